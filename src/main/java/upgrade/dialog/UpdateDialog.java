/*
 * Shows an optional upgrade prompt that the user can accept or close, and on acceptance passes the
 * download to DownloadService instead of running it in the dialog. Chained setters store the
 * texts, URL, save location, icon, silent flag and checksum before show(). onCreate inflates the
 * layout, finds the views, fills them and wires the two buttons. startDownload debounces taps,
 * checks connectivity, packs the stored values into an Intent, starts the service and closes the
 * dialog, so the download is not tied to this window.
 */
package upgrade.dialog;

import app.upgrade.UpgradeHelper;
import app.netutil.NetworkUtils;
import app.lib.core.upgrade.res.LayoutIds;
import app.lib.core.upgrade.res.ViewIds;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.talsavel.aky.StringDecoder;
import com.talsavel.youzy.upgrade.service.DownloadService;

public class UpdateDialog extends Dialog {

    public static final int DEFAULT_CODE = 0x00;

    /**
     * Set through the chained setters; the display texts are read once in bindData, and the
     * download values are read in startDownload.
     */
    private String titleText, descText, timeText, sizeText, fileName, versionText, savePath, downloadUrl, checksum;

    /**
     * Stays false unless setSilentDownload is called, and is passed unchanged to the service.
     */
    private boolean silentDownload = false;

    /**
     * Resource id passed to the service as an extra; it is 0 when setIcon is never called.
     */
    private int icon;

    private View rootView;
    private TextView titleView, timeView, versionView, sizeView, descView, networkStateView;

    private UpgradeHelper.UpgradeListener listener;

    private Button updateButton;
    private Button noUpdateButton;
    private Context context;

    /**
     * Time of the last accepted tap; it starts at 0, so the first tap always passes the 1000 ms
     * guard.
     */
    private long lastClickTime;

    public UpdateDialog(Context context) {
        super(context);
        // Window features must be requested before content is set, and content is set later in
        // onCreate.
        setupWindow();
        setCanceledOnTouchOutside(false);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(context).inflate(LayoutIds.update_dialog_layout, null);
        setContentView(rootView);
        findViews();
        bindData();
        bindListeners();
    }

    private void bindListeners() {
        // The listener is notified before the Activity check, so it fires even when no download is
        // started.
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onShow();
                if (context instanceof Activity) startDownload();
            }
        });
        // Closes the dialog without calling the listener; since onBackPressed is not overridden,
        // the default back handling of Dialog can also cancel it.
        noUpdateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void setupWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Runs once from onCreate, so the texts must be set before show(); null values appear as the
     * text "null".
     */
    private void bindData() {
        titleView.setText(String.format("%s", titleText));
        timeView.setText(StringDecoder.decode("") + timeText);
        versionView.setText(StringDecoder.decode("") + versionText);
        sizeView.setText(StringDecoder.decode("") + sizeText);
        descView.setText(String.format("%s", descText));
        refreshNetworkState();
    }

    private void findViews() {
        titleView = rootView.findViewById(ViewIds.updateTitle);
        timeView = rootView.findViewById(ViewIds.updateTime);
        versionView = rootView.findViewById(ViewIds.updateVersion);
        sizeView = rootView.findViewById(ViewIds.updateSize);
        descView = rootView.findViewById(ViewIds.updateDesc);
        networkStateView = rootView.findViewById(ViewIds.updateNetworkState);
        updateButton = rootView.findViewById(ViewIds.update);
        noUpdateButton = rootView.findViewById(ViewIds.noUpdate);
    }

    /**
     * Wi-Fi is checked before mobile; the final branch hides the label when a network is connected
     * but matches neither type.
     */
    private void refreshNetworkState() {
        if (NetworkUtils.isWifiConnected(context)) {
            networkStateView.setText(StringDecoder.decode(""));
            networkStateView.setTextColor(Color.parseColor(StringDecoder.decode("")));
        } else if (NetworkUtils.isMobileConnected(context)) {
            networkStateView.setText(StringDecoder.decode(""));
            networkStateView.setTextColor(Color.parseColor(StringDecoder.decode("")));
        } else if (!NetworkUtils.isNetworkConnected(context)) {
            networkStateView.setText(StringDecoder.decode(""));
            networkStateView.setTextColor(Color.RED);
        } else {
            networkStateView.setVisibility(View.GONE);
        }
    }

    public UpdateDialog setSilentDownload(boolean silent) {
        this.silentDownload = silent;
        return this;
    }

    public UpdateDialog setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public UpdateDialog setTime(String time) {
        this.timeText = time;
        return this;
    }

    public UpdateDialog setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public void startDownload() {
        // Ignore repeated taps within a short interval
        if (System.currentTimeMillis() - lastClickTime < 1000) return;
        // If a tap was accepted at 5,000 ms, a tap at 5,800 ms is dropped (800 < 1000), while one
        // at 6,100 ms proceeds and resets the reference.
        lastClickTime = System.currentTimeMillis();
        refreshNetworkState();
        if (!NetworkUtils.isNetworkConnected(context)) {
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent service = new Intent(context, DownloadService.class);
        // Every stored value is added as an extra, including nulls for anything never set; icon
        // defaults to 0 and silentDownload to false.
        service.putExtra(StringDecoder.decode(""), downloadUrl);
        service.putExtra(StringDecoder.decode(""), savePath);
        service.putExtra(StringDecoder.decode(""), fileName);
        service.putExtra(StringDecoder.decode(""), icon);
        service.putExtra(StringDecoder.decode(""), silentDownload);
        service.putExtra(StringDecoder.decode(""), checksum);
        // From Android O onward, a service may need to be started with startForegroundService,
        // which then expects the service to call startForeground promptly; older versions use
        // startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.startForegroundService(service);
        else context.startService(service);
        // The dialog closes only after the service has been started; the early returns above leave
        // it open so the user can retry.
        dismiss();
        Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
    }

    public UpdateDialog setUpdateTitle(String title) {
        this.titleText = title;
        return this;
    }

    public UpdateDialog setChecksum(String checksum) {
        this.checksum = checksum;
        return this;
    }

    public UpdateDialog setVersion(String version) {
        this.versionText = version;
        return this;
    }

    public UpdateDialog setDescription(String text) {
        this.descText = text;
        return this;
    }

    public UpdateDialog setListener(UpgradeHelper.UpgradeListener listener) {
        this.listener = listener;
        return this;
    }

    public UpdateDialog setSize(String size) {
        this.sizeText = size;
        return this;
    }

    public UpdateDialog setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public UpdateDialog setSavePath(String savePath) {
        this.savePath = savePath;
        return this;
    }
}
