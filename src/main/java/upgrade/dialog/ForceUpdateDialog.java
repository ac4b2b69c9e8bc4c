/*
 * Shows an upgrade prompt that cannot be dismissed and offers only two ways out: quit the process,
 * or download and install an APK. Callers configure it through chained setters before show().
 * onCreate then inflates the layout, looks up the views, copies the stored strings into them and
 * wires the two buttons. Tapping update runs startDownload, which debounces taps and checks
 * connectivity. It then either installs an existing saved file or downloads through
 * FileDownloader, whose callbacks drive the progress bar and button state and pass the finished
 * file to ApkInstaller.
 */
package upgrade.dialog;

import app.upgrade.UpgradeHelper;
import app.upgrade.callback.DownloadListener;
import app.download.FileDownloader;
import app.netutil.ApkInstaller;
import app.netutil.NetworkUtils;
import app.lib.core.upgrade.res.LayoutIds;
import app.lib.core.upgrade.res.ViewIds;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.talsavel.aky.StringDecoder;
import com.talsavel.youzy.upgrade.views.NumberProgressBar;

import java.io.File;

public class ForceUpdateDialog extends Dialog {

    /**
     * Set only through the chained setters and read in bindData and startDownload; a value set
     * after onCreate never reaches the labels, because bindData runs once.
     */
    private String titleText, descText, url, size, fileName, version, savePath, time;

    private View rootView;
    private TextView titleView, timeView, versionView, sizeView, descView, networkStateView;

    private NumberProgressBar progressBar;

    private UpgradeHelper.UpgradeListener listener;

    private Button exitButton, updateButton;

    /**
     * Used for inflation, network checks, toasts and installation; the exit button casts it to
     * Activity to finish it.
     */
    public Context context;

    /**
     * Time of the last accepted tap in startDownload; it starts at 0, so the first tap always
     * passes the 500 ms guard.
     */
    private long lastClickTime;

    public ForceUpdateDialog(Context context) {
        super(context);
        // Window features must be requested before any content is set, and content is only set
        // later in onCreate, so the window is prepared here in the constructor.
        setupWindow();
        // Together with the empty onBackPressed, this leaves the two buttons as the only way to
        // react to the dialog, and no code here calls dismiss.
        setCanceledOnTouchOutside(false);
        this.context = context;
    }

    /**
     * Checks Wi-Fi before mobile, so a device that reports both gets the Wi-Fi label; the final
     * branch hides the label when a network is connected but neither Wi-Fi nor mobile matched.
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

    /**
     * Runs once from onCreate after findViews, so the setters must be called before show(); a null
     * title or description is shown as the text "null" by String.format, and a null time, version
     * or size is appended as "null".
     */
    private void bindData() {
        titleView.setText(String.format("%s", titleText));
        timeView.setText(StringDecoder.decode("") + time);
        versionView.setText(StringDecoder.decode("") + version);
        sizeView.setText(StringDecoder.decode("") + size);
        descView.setText(String.format("%s", descText));
        refreshNetworkState();
    }

    private void setupWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * The exit button notifies the listener, finishes the host activity and then ends the whole
     * process with System.exit. The update button starts a download only when the context is an
     * Activity.
     */
    private void bindListeners() {
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onConfirm();
                ((Activity) context).finish();
                System.exit(0);
            }
        });
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onCancel();
                if (context instanceof Activity) startDownload();
            }
        });
    }

    /**
     * Must run after setContentView in onCreate, since every other method that touches these
     * fields expects them to be non-null.
     */
    private void findViews() {
        titleView = rootView.findViewById(ViewIds.forceUpdateTitle);
        timeView = rootView.findViewById(ViewIds.forceUpdateTime);
        versionView = rootView.findViewById(ViewIds.forceUpdateVersion);
        sizeView = rootView.findViewById(ViewIds.forceUpdateSize);
        descView = rootView.findViewById(ViewIds.forceUpdateDesc);
        networkStateView = rootView.findViewById(ViewIds.forceUpdateNetworkState);
        progressBar = rootView.findViewById(ViewIds.forceUpdateProgress);
        exitButton = rootView.findViewById(ViewIds.exitApp);
        updateButton = rootView.findViewById(ViewIds.forceUpdate);
    }

    public ForceUpdateDialog setDescription(String text) {
        this.descText = text;
        return this;
    }

    public ForceUpdateDialog setTitle(String text) {
        this.titleText = text;
        return this;
    }

    public ForceUpdateDialog setUrl(String url) {
        this.url = url;
        return this;
    }

    public ForceUpdateDialog setVersion(String version) {
        this.version = version;
        return this;
    }

    public void startDownload() {
        // Ignore repeated taps within a short interval
        if (System.currentTimeMillis() - lastClickTime < 500) return;
        // If a tap was accepted at 10,000 ms, a tap at 10,300 ms is dropped (300 < 500), while one
        // at 10,600 ms passes and becomes the new reference time.
        lastClickTime = System.currentTimeMillis();
        // The label is refreshed before the connectivity check, so it shows the current state even
        // when the tap is rejected below.
        refreshNetworkState();
        if (!NetworkUtils.isNetworkConnected(context)) {
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
            return;
        }

        // When the button's trimmed text equals this decoded label and a file already exists at
        // savePath/fileName, that file is installed directly and no download starts.
        if (StringDecoder.decode("").equals(updateButton.getText().toString().trim())) {
            File file = new File(savePath, fileName);
            if (file.exists()) {
                ApkInstaller.install(context, file);
                return;
            }
        }

        // The bar is revealed only once a download is actually about to begin, after the early
        // returns above.
        progressBar.setVisibility(View.VISIBLE);
        FileDownloader.download(url, savePath, fileName, new DownloadListener() {
            @Override
            public void onProgress(long progress, long max) {
                // Each progress callback keeps the button disabled so taps cannot start a second
                // download, and casts the long byte counts to int for the bar.
                updateButton.setEnabled(false);
                updateButton.setText(StringDecoder.decode(""));
                progressBar.setProgress((int) progress);
                progressBar.setMax((int) max);
            }

            @Override
            public void onSuccess(File file) {
                // Re-enabling the button and changing its label here lets a later tap reach the
                // existing-file branch above.
                updateButton.setEnabled(true);
                updateButton.setText(StringDecoder.decode(""));
                ApkInstaller.install(context, file);
            }

            @Override
            public void onFailure(String error) {
                // On failure the button is re-enabled so the user can tap again and retry the
                // whole download.
                updateButton.setEnabled(true);
                updateButton.setText(StringDecoder.decode(""));
            }
        });
    }


    public ForceUpdateDialog setListener(UpgradeHelper.UpgradeListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Left empty so the back key never closes this dialog.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the root's layout parameters are not resolved against a
        // parent view before setContentView.
        rootView = LayoutInflater.from(context).inflate(LayoutIds.force_update_dialog_layout, null);
        setContentView(rootView);
        findViews();
        bindData();
        bindListeners();
    }

    public ForceUpdateDialog setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public ForceUpdateDialog setTime(String time) {
        this.time = time;
        return this;
    }

    public ForceUpdateDialog setSize(String size) {
        this.size = size;
        return this;
    }

    public ForceUpdateDialog setSavePath(String savePath) {
        this.savePath = savePath;
        return this;
    }
}
