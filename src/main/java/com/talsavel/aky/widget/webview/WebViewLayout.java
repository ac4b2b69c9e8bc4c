/*
 * A vertical LinearLayout that inflates a web view with a progress bar and a tap-to-reload error
 * panel, configures it, and exposes load, reload, back, lifecycle and release calls. One of
 * initWithActivity or initWithFragment must run first: each stores the host activity, the title
 * bar and the reload flag, then calls initWebView, and the other methods that touch webView assume
 * it exists. The view client switches between the page and the error panel and hands links outside
 * two URL prefixes to an Intent. The chrome client drives the progress bar, fills an empty title
 * and moves fullscreen content into a black container on the window's decor view. It records the
 * window flags it turns on so that hiding that content can turn them off again. Images tapped in
 * the page reach a JavaScript bridge that opens a preview at the tapped index.
 */
package com.talsavel.aky.widget.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.route.ActivityLauncher;
import com.talsavel.aky.widget.titlebar.TitleBar;
import com.talsavel.aky.widget.webview.imagebridge.ImageClickListener;
import com.talsavel.aky.widget.webview.imagebridge.ImageJsInterface;
import com.talsavel.youzy.youzy.youlib.utils.RegexUtils;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * description 封装Webview布局
 */
public class WebViewLayout extends LinearLayout {
    public static final String TAG = StringDecoder.decode("");

    /**
     * Host used to start intents, change orientation and window flags, and read system services.
     * Either init method sets it, and it stays null if initWithFragment gets a null fragment or a
     * fragment whose getActivity returns null.
     */
    private Activity activity;
    private Fragment fragment;
    private WebView webView;
    /**
     * The fullscreen view passed to onShowCustomView. It is non-null exactly while that view is
     * shown, so onHideCustomView uses it to decide whether there is anything to undo.
     */
    private View customView;
    /**
     * 全屏显示的容器
     */
    private ViewGroup fullscreenContainer;
    /**
     * 用于全屏、退出全屏改变显示的Flag
     */
    private Set<Pair<Integer, Integer>> windowFlagChanges;
    /**
     * Inflated from the layout; clicking it reloads the page.
     */
    private LinearLayout errorView;
    private ProgressBar progressBar;
    private TitleBar titleBar;

    /**
     * 页面加载完成后是否再加载一次地址
     */
    private boolean loadOnFinish;


    private ProgressCallback progressCallback;


    public interface ProgressCallback {
        void onProgress(int progress);
    }

    private WebViewClient webViewClient = new CachingWebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // When loadOnFinish is set, every finished page load is followed by a load of the
            // fixed address.
            if (loadOnFinish) {
                view.loadUrl(StringDecoder.decode(""));
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            // A new load hides any earlier error panel, so a retry from the panel brings the page
            // back.
            if (errorView != null) {
                errorView.setVisibility(GONE);
                webView.setVisibility(VISIBLE);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

            // Only main-frame failures switch to the error panel, and codes equal to -1 are
            // ignored. A failed sub-resource such as an image leaves the page showing.
            if (request.isForMainFrame() && (error.getErrorCode() != -1)) {
                if (errorView != null) {
                    webView.setVisibility(GONE);
                    errorView.setVisibility(VISIBLE);
                }
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            try {
                // Links that start with neither prefix are given to the system as an Intent, and
                // returning true stops the WebView from loading them. Any exception here, such as
                // a null activity or no app able to handle the Intent, returns false so the
                // WebView loads the URL itself.
                if (!(request.getUrl().toString().startsWith(StringDecoder.decode(""))) &&
                        !(request.getUrl().toString().startsWith(StringDecoder.decode("")))) {
                    Intent intent = new Intent(StringDecoder.decode(""),
                            Uri.parse(request.getUrl().toString()));
                    activity.startActivity(intent);
                    return true;
                }

            } catch (Exception e) {
                return false;
            }

            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urls) {

            try {
                if (!(urls.toString().startsWith(StringDecoder.decode(""))) &&
                        !(urls.startsWith(StringDecoder.decode("")))) {
                    Intent intent = new Intent(StringDecoder.decode(""),
                            Uri.parse(urls));
                    activity.startActivity(intent);
                    return true;
                }

            } catch (Exception e) {
                return false;
            }

            return super.shouldOverrideUrlLoading(view, urls);
        }


        @Override
        protected boolean isCacheEnabled() {
            return true;
        }
    };


    private WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);

            if (progressBar != null) {
                // A value of 100 hides the bar; any other value, for example 40, shows it at that
                // level. The callback below receives every value, including 100.
                if (newProgress == 100) {
                    progressBar.setVisibility(GONE);
                } else {
                    progressBar.setVisibility(VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }

            if (progressCallback != null) {
                progressCallback.onProgress(newProgress);
            }

        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            // The page title is used only when the bar has no title yet, the new title is
            // non-empty and RegexUtils.isValidFormatB rejects it. A title already set by the
            // caller is therefore never overwritten.
            if (StringUtils.isEmpty(titleBar.getTitleStr()) && !StringUtils.isEmpty(title) && !RegexUtils.isValidFormatB(title)) {
                titleBar.setTitleStr(title);
            }
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            // Landscape is requested before the flags are changed. Each change is recorded so that
            // onHideCustomView can undo it.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            final Window window = activity.getWindow();
            if (windowFlagChanges == null) {
                windowFlagChanges = new HashSet<Pair<Integer, Integer>>();
            }
            // A flag that is already on is not recorded, so hiding clears only flags that this
            // method turned on. Each record is (flag, 0); for example, keep-screen-on being off
            // adds (FLAG_KEEP_SCREEN_ON, 0).
            if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) == 0) {
                Pair<Integer, Integer> keepScreenOn = new Pair(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 0);
                window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                windowFlagChanges.add(keepScreenOn);
            }
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED) == 0) {
                    Pair<Integer, Integer> hwaccelerated = new Pair(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, 0);
                    window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                    windowFlagChanges.add(hwaccelerated);
                }
            }
            // If a custom view is already showing, the new one is dismissed at once through its
            // callback, although the orientation and flags above have already been applied.
            if (customView != null) {
                customViewCallback.onCustomViewHidden();
                return;
            }
            if (webView != null) {
                webView.setVisibility(GONE);
            }
            // The black container is created once, added to the decor view and reused for later
            // fullscreen sessions.
            if (fullscreenContainer == null) {
                FrameLayout viewGroup = (FrameLayout) activity.getWindow().getDecorView();
                fullscreenContainer = new FrameLayout(activity);
                fullscreenContainer.setBackgroundColor(0xFF000000);
                viewGroup.addView(fullscreenContainer);
            }
            customView = view;
            fullscreenContainer.addView(customView);
            fullscreenContainer.setVisibility(VISIBLE);
        }


        @Override
        public void onHideCustomView() {
            if (customView == null) {
                return;
            }
            // 退出全屏恢复竖屏
            if (activity != null && activity.getRequestedOrientation() != ActivityInfo
                    .SCREEN_ORIENTATION_PORTRAIT) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            // 恢复全屏时修改的窗口Flag
            if (!windowFlagChanges.isEmpty()) {
                for (Pair<Integer, Integer> pair : windowFlagChanges) {
                    // setFlags(value, mask) with value 0 and the recorded flag as mask clears only
                    // that flag, for example setFlags(0, FLAG_KEEP_SCREEN_ON).
                    activity.getWindow().setFlags(pair.second, pair.first);
                }
                windowFlagChanges.clear();
            }
            // 隐藏视频控制视图布局
            customView.setVisibility(GONE);
            if (fullscreenContainer != null && customView != null) {
                fullscreenContainer.removeView(customView);
            }
            if (fullscreenContainer != null) {
                fullscreenContainer.setVisibility(GONE);
            }
            customView = null;
            if (webView != null) {
                webView.setVisibility(VISIBLE);
            }
        }
    };


    public WebViewLayout(Context context) {
        // Delegates to the three-argument constructor, which already sets vertical orientation.
        this(context, null);
        this.setOrientation(LinearLayout.VERTICAL);
    }

    public WebViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebViewLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setOrientation(LinearLayout.VERTICAL);

    }

    private void initWebView() {

        // Inflation happens only while both views are null. Later init calls reuse the existing
        // views but apply settings, clients and the image bridge again.
        if (progressBar == null && webView == null) {
            final View view = LayoutInflater.from(getContext()).inflate(R.layout.web_layout, null);
            progressBar = view.findViewById(R.id.progress);

            webView = view.findViewById(R.id.web_view);

            errorView = (LinearLayout) view.findViewById(R.id.error_click);
            errorView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    reloadPage();
                }
            });

            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        // settings reads activity, so the init method must have stored a non-null activity before
        // this call.
        settings(webView);

        webView.setWebChromeClient(this.webChromeClient);
        webView.setWebViewClient(this.webViewClient);

        webView.addJavascriptInterface(new ImageJsInterface(new ImageClickListener() {
            @Override
            public void onImageClick(String clickUrl, String[] urls, int[] locationInfo, Rect previewRect) {
                // Finds the index of the first URL equal to the tapped one, and stays 0 when
                // clickUrl is empty or not in the list. For urls [a, b, c] and a click on b, the
                // index is 1.
                int selectIndex = 0;
                for (int i = 0; i < urls.length; i++) {
                    if (!StringUtils.isEmpty(clickUrl) && clickUrl.equals(urls[i])) {
                        selectIndex = i;
                        break;
                    }
                }

                List<String> urlLists = new ArrayList(urls.length);
                Collections.addAll(urlLists, urls);

                // Passes the full URL list, the tap rectangle, the WebView and its current
                // vertical scroll offset to the preview launcher.
                ActivityLauncher.previewImageFromRect(activity, selectIndex, urlLists,
                        previewRect, webView, webView.getScrollY());
            }
        }), StringDecoder.decode(""));
    }


    /**
     * 初始化WebView的属性
     */
    private void settings(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持javascript
        webSettings.setJavaScriptEnabled(true);
        // 设置可以支持缩放
        webSettings.setSupportZoom(true);
        // 不显示内置缩放控件
        webSettings.setBuiltInZoomControls(false);
        // 不保存密码
        webSettings.setSavePassword(false);

        // The cache mode depends on connectivity. With a connected active network, pages load
        // normally; without one, cached copies are used whenever they exist, even if expired.
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(StringDecoder.decode(""));
        boolean netWorkAvailable = false;
        if (cm != null) {
            NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();
            if (activeNetInfo != null && activeNetInfo.isConnected()) {
                netWorkAvailable = true;
            }
        }

        if (netWorkAvailable) {
            // 设置缓存模式
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        } else {
            // 设置缓存模式
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        // API 19 and above get a hardware layer and lower levels a software layer; for example,
        // API 18 falls to the last branch.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else if (android.os.Build.VERSION.SDK_INT < android.os.Build
                .VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        //字体大小
        webSettings.setTextZoom(100);

        // 打开本地缓存提供JS调用
        webSettings.setDatabaseEnabled(true);

        //设置是否开启应用缓存
        webSettings.setAppCacheEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setBlockNetworkImage(false);

        // 允许访问文件
        webSettings.setAllowFileAccess(true);

        // File access is allowed, but from API 16 scripts in file URLs may not read other files or
        // any other origin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // SINGLE_COLUMN is used from API 19 and NORMAL below that.
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        } else {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        webSettings.setLoadWithOverviewMode(false);

        webSettings.setUseWideViewPort(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setNeedInitialFocus(true);

        webSettings.setDefaultTextEncodingName(StringDecoder.decode(""));
        webSettings.setDefaultFontSize(16);
        webSettings.setMinimumFontSize(12);
        webSettings.setGeolocationEnabled(true);
    }

    public void loadHtml(String html) {

        // Loads the markup with a null base URL and a null history URL; webView must already
        // exist.
        webView.loadDataWithBaseURL(null, html, StringDecoder.decode(""),
                StringDecoder.decode(""), null);
    }

    public void reloadPage() {
        webView.reload();
    }

    /**
     * Loads the given URL.
     *
     * @param url The URL of the resource to load.
     */
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public WebViewLayout addJsInterface(Object obj) {
        // Returns this so that calls can be chained; webView must already exist.
        webView.addJavascriptInterface(obj, StringDecoder.decode(""));
        return this;
    }

    public void resumeWebView() {
        if (webView != null) {
            webView.onResume();
        }
    }


    public void pauseWebView() {
        if (webView != null) {
            webView.onPause();
        }
    }

    /**
     * Detaches the bridge and both clients, empties and drops the fullscreen container, and
     * discards the flag records without restoring them. Finally it removes this layout's children.
     */
    public void release() {

        if (webView != null) {
            webView.removeJavascriptInterface(StringDecoder.decode(""));
            webView.setWebViewClient(null);
            webView.setWebChromeClient(null);
        }

        if (fullscreenContainer != null) {
            fullscreenContainer.removeAllViews();
            fullscreenContainer = null;
        }

        if (windowFlagChanges != null) {
            windowFlagChanges.clear();
            windowFlagChanges = null;
        }
        removeAllViews();
    }

    /**
     * webView可以返回时返回上一页
     */
    public boolean goBack() {
        // Returns true only when history was consumed, so a caller's back handling can continue
        // when it returns false.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public WebViewLayout initWithFragment(Fragment fragment, TitleBar titleBar, boolean loadOnFinish) {
        this.fragment = fragment;
        // With a null fragment, activity keeps whatever value it had before.
        if(fragment != null){
            this.activity = fragment.getActivity();
        }
        this.titleBar = titleBar;
        this.loadOnFinish = loadOnFinish;
        initWebView();
        return this;
    }

    public WebViewLayout initWithActivity(Activity activity, TitleBar titleBar, boolean loadOnFinish) {
        this.activity = activity;
        this.titleBar = titleBar;
        this.loadOnFinish = loadOnFinish;
        initWebView();
        return this;
    }

    public void setOnWebViewLayoutCallBack(ProgressCallback webViewLayoutCallback) {
        // The callback receives every progress value reported by the chrome client.
        this.progressCallback = webViewLayoutCallback;
    }
}
