/*
 * Static helpers that query ConnectivityManager and WifiManager for the current network, start an
 * activity from a fixed action, and read Wi-Fi connection info and scan results. Methods fetch
 * their system service from the Context on each call and keep no state.
 */
package app.netutil;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.talsavel.aky.StringDecoder;

import java.util.List;

public class NetworkUtils {

    /**
     * The private constructor keeps the class static-only.
     */
    private NetworkUtils() {}

    /**
     * Judge network connected or not
     *
     * @param context 上下文
     * @return {@code true}: 是的<br>{@code false}: 不是的
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // True only when there is an active network, it reports isConnected, and its state is
            // CONNECTED; a null active network gives false.
            return !(activeNetworkInfo == null || !activeNetworkInfo.isConnected())
                    && activeNetworkInfo.getState() == NetworkInfo.State.CONNECTED;
        }
        return false;
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // Checks the active network's type, not its connection state; a null active network gives
        // false.
        return activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }


    public static boolean isMobileConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // Same rule as isWifiConnected, for mobile data.
        return activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * Open the settings of wireless
     *
     * @param context 上下文
     */
    public static void openSettings(Context context) {
        Intent intent = new Intent(StringDecoder.decode(""));
        // No FLAG_ACTIVITY_NEW_TASK is set, so callers pass an Activity context.
        context.startActivity(intent);
    }

    /**
     * Return the wifi infomation
     *
     * @param context 上下文
     * @return wifi信息
     */
    public static WifiInfo getWifiInfo(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(StringDecoder.decode(""));
        return wifiManager.getConnectionInfo();
    }

    /**
     * 扫描wifi列表
     */
    public static List<ScanResult> scanWifiNetworks(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(StringDecoder.decode(""));
        List<ScanResult> wifiList = null;
        // startScan only requests a scan and results arrive later, so both branches return the
        // results of the last finished scan.
        if (!wifiManager.startScan()) {
            // 扫描被拒（如频率限制）时返回上次的扫描结果
            wifiList = wifiManager.getScanResults();
        } else {
            wifiList = wifiManager.getScanResults();
        }
        return wifiList;
    }
}
