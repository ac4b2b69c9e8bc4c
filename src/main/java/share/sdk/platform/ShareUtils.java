/*
 * Sharing helpers: a check that an activity is still usable, the app name from AppInfo, and a
 * transaction id built from a type plus the current time in milliseconds.
 */
package share.sdk.platform;

import android.app.Activity;
import android.content.Context;

import com.talsavel.youzy.youzy.youlib.utils.AppInfo;

/**
 * 分享工具
 */
public class ShareUtils {

    public static boolean isActivityValid(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static String getAppName(Context context) {
        return AppInfo.getAppName(context);
    }

    /**
     * 微信请求的唯一标识
     */
    public static String buildTransaction(String type) {
        // "img" gives "img" followed by the millisecond count; two calls in the same millisecond
        // get the same id.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
