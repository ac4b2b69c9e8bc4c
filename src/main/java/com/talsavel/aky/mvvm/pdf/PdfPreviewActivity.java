/*
 * Shows a remote document inside the activity. initViews reads the title, URL and extension from
 * the launching intent, builds a cache path under the app root directory and passes it to
 * downloadFile. downloadFile either reuses the cached file or streams the response into it through
 * OkHttp. openWithReader then asks QbSdk whether it can open the file and, if so, shows it in a
 * TbsReaderView. Failures along the way fall back to an empty-state view whose button starts an
 * activity for fileUrl. downloadCall and readerView are shared across these callbacks, and
 * onDestroy cancels the pending call and closes the reader.
 */
package com.talsavel.aky.mvvm.pdf;

import app.constants.AppConfig;

import app.core.common.lib.base.AppDirs;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.databinding.ActivityPdfPreviewBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.youzy.youlib.utils.ActivityManagerUtils;
import com.talsavel.youzy.youzy.youlib.utils.LogUtils;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;
import com.tencent.smtt.sdk.TbsReaderView;
import com.tencent.smtt.sdk.ValueCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Base64;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Registered under a route path so other screens can open it by path and pass the title, URL and
 * extension as intent extras.
 */
@Route(path = "pdf/preview")
public class PdfPreviewActivity extends BaseActivity<ActivityPdfPreviewBinding> {
    /**
     * Created on the first successful canOpenFile check and then reused, so later opens do not add
     * a second view to tbsReaderViewParent.
     */
    private TbsReaderView readerView;
    private boolean backPressed;
    /**
     * Holds the latest request; downloadFile cancels it before starting another and onDestroy
     * cancels it, so only the newest download keeps running.
     */
    private Call downloadCall;
    /**
     * Set from the intent in initViews; the empty-state button opens this remote address rather
     * than the local cache path.
     */
    private String fileUrl = "";
    /**
     * Appended to the cache file name; initViews puts in a default when the intent supplies none.
     */
    private String fileExtension = "";

    /**
     * This touches views, so callers running on OkHttp threads wrap it in runOnUiThread.
     */
    private void showEmptyState() {
        binding.processView.setEmptyState(ContextCompat.getDrawable(getContext(), R.mipmap.icon_empty),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setAction(StringDecoder.decode(""));
                        //Url 就是你要打开的网址
                        intent.setData(Uri.parse(fileUrl));
                        startActivity(intent);
                    }
                });
    }

    /**
     * If localPdf already exists as a regular file it is opened at once, so each URL is downloaded
     * only once; otherwise the request's body is handed to saveResponseBody, which writes it to
     * that path.
     */
    private void downloadFile(String pdfUrl, String localPdf) {
        binding.processView.hideEmptyState();

        final File file = new File(localPdf);
        if (file.exists() && file.isFile()) {
            openWithReader(file);
        } else {
            OkHttpClient client = new OkHttpClient();

            Request request = new Request.Builder().url(pdfUrl).build();//创建Request 对象。
            Call call;
            // Cancelling the earlier call keeps an older response from racing the new one for the
            // same screen.
            if (downloadCall != null) {
                call = downloadCall;
                call.cancel();
            }

            (downloadCall = client.newCall(request)).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // onFailure runs on an OkHttp worker thread, which is why the empty state is
                    // posted to the UI thread.
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showEmptyState();
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // isSuccessful covers codes 200 to 299; any other status closes the response
                    // and reuses onFailure with the code as the message, so a 404 reply arrives as
                    // IOException("404").
                    if (response.isSuccessful()) {
                        saveResponseBody(file, response);
                    } else {
                        response.close();
                        onFailure(call, new IOException(String.valueOf(response.code())));
                    }
                }
            });
        }
    }

    /**
     * Only when QbSdk reports the file as supported does this attach the reader view, register a
     * result callback with openFileReader and open the file through a Bundle holding the app root
     * directory and the file path.
     */
    private void openWithReader(File file) {
        QbSdk.canOpenFile(this, file.getAbsolutePath(), new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean aBoolean) {
                if (aBoolean) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    map.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    if (readerView == null) {
                        readerView = new TbsReaderView(getContext(), new TbsReaderView.ReaderCallback() {
                            @Override
                            public void onCallBackAction(Integer integer, Object o, Object o1) {

                            }
                        });
                        binding.tbsReaderViewParent.addView(readerView);
                        readerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    }

                    QbSdk.openFileReader(getContext(), file.getAbsolutePath(), map, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            LogUtils.log(s);
                            // Two of the reader results close the activity, one shows the error
                            // view and one falls back to the empty state; any other result is only
                            // logged.
                            if (StringDecoder.decode("").equals(s)) {
                                finish();
                            } else if (StringDecoder.decode("").equals(s)) {
                                finish();
                            } else if (StringDecoder.decode("").equals(s)) {
                                binding.processView.showError();
                            } else if (StringDecoder.decode("").equals(s)) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showEmptyState();
                                    }
                                });
                            }
                        }
                    });

                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decode(""), AppDirs.getRootDir());
                    bundle.putString(StringDecoder.decode(""), file.getAbsolutePath());

                    readerView.openFile(bundle);
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // While AppConfig.debugModeEnabled is set, the empty-state button
                            // finishes every activity through ActivityManagerUtils instead of
                            // opening the URL.
                            if (AppConfig.debugModeEnabled) {
                                binding.processView.setEmptyState(ContextCompat.getDrawable(getContext(), R.mipmap.icon_empty),
                                        StringDecoder.decode(""),
                                        StringDecoder.decode(""),
                                        StringDecoder.decode(""), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                ActivityManagerUtils.getInstance().finishAllActivities();
                                            }
                                        });
                            } else {
                                showEmptyState();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Runs on the OkHttp callback thread, copying the body in 10240-byte chunks until read returns
     * -1, then opening the file with the reader.
     */
    private void saveResponseBody(File localFile, Response response) {
        InputStream is = null;
        byte[] buf = new byte[1024 * 10];
        int len = 0;
        OutputStream os = null;
        is = response.body().byteStream();
        try {
            os = new FileOutputStream(localFile);
            while ((len = is.read(buf)) != -1) {
                os.write(buf, 0, len);
            }

            openWithReader(localFile);
        } catch (Exception e) {
            e.printStackTrace();
            // The partial file must go because downloadFile treats any existing file as a complete
            // cached copy and would never download it again.
            localFile.delete();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showEmptyState();
                }
            });
        } finally {
            // Both streams are closed whether the copy succeeded or failed; errors while closing
            // are only printed.
            try {
                if (is != null)
                    is.close();
                if (os != null)
                    os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdf_preview;
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();

        // The title bar's back button closes the screen.
        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initViews() {
        // An empty URL stops this method with the empty state, before any SDK setup or download.
        binding.titleBar.setTitleStr(getIntent().getStringExtra(StringDecoder.decode("")));
        fileUrl = getIntent().getStringExtra(StringDecoder.decode(""));
        fileExtension = getIntent().getStringExtra(StringDecoder.decode(""));
        if (StringUtils.isEmpty(fileExtension)) {
            fileExtension = StringDecoder.decode("");
        }

        if (StringUtils.isEmpty(fileUrl)) {
            showEmptyState();
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(""), true);
        map.put(StringDecoder.decode(""), true);
        // X5 setup runs only while debugModeEnabled is false; onInstallFinish with code 200 sets
        // that static flag to true, so later runs in the same process skip this block.
        if (!AppConfig.debugModeEnabled) {
            QbSdk.setTbsListener(new TbsListener() {
                @Override
                public void onDownloadFinish(int i) {
                }

                @Override
                public void onInstallFinish(int i) {
                    Log.e("", i + StringDecoder.decode(""));
                    if (i == 200) {
                        AppConfig.debugModeEnabled = true;
                    }
                }

                @Override
                public void onDownloadProgress(int i) {
                    Log.e(StringDecoder.decode(""), "" + i);
                }
            });

            QbSdk.initX5Environment(getContext(), new QbSdk.PreInitCallback() {
                @Override
                public void onCoreInitFinished() {
                }

                @Override
                public void onViewInitFinished(boolean b) {
                }
            });
        }

        // The local file name is the URL-safe Base64 of the URL plus the extension
        try {
            String localPdf = AppDirs.getRootDir() + StringDecoder.decode("") + Base64.getUrlEncoder().encodeToString(fileUrl.getBytes()) + fileExtension;
            // Rejects a derived path that resolves outside the root directory; getCanonicalPath
            // may throw IOException, which the catch below prints.
            if (!isInsideDir(AppDirs.getRootDir(), localPdf)) {
                showEmptyState();
                return;
            }
            downloadFile(fileUrl, localPdf);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Compares canonical paths, which resolve . and .. segments and symbolic links. It also
     * requires a separator after the base, so a sibling sharing its prefix fails: with base
     * /data/app, /data/app/x.pdf passes but /data/app2/x.pdf does not.
     */
    private static boolean isInsideDir(String baseDir, String path) throws IOException {
        String base = new File(baseDir).getCanonicalPath();
        String target = new File(path).getCanonicalPath();
        return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling the pending call stops a download from continuing after the activity is gone;
        // closeFileReader then releases the X5 reader.
        if (downloadCall != null) {
            downloadCall.cancel();
        }

        QbSdk.closeFileReader(getContext());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only records that back was pressed; returning super's result keeps the default back
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backPressed = true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
