/*
 * Displays an HTML fragment wrapped in fixed markup and reports events to three optional
 * listeners: page load and page size go to WebViewCallback, image taps from a JavaScript bridge go
 * to ImageClickListener, and link taps go to UrlClickListener instead of navigating. Every
 * constructor calls initSettings, which enables JavaScript, registers two bridge objects and
 * installs a caching client. setRichData builds the page through buildRichHtml and sanitizeHtml.
 * Touch dispatch takes horizontal drags away from the parent. clearWebData and destroy tear the
 * view down, and destroy also drops the page callback.
 */
package com.talsavel.aky.widget.richWeb;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.widget.webview.CachingWebViewClient;
import com.talsavel.aky.widget.webview.imagebridge.ImageClickListener;
import com.talsavel.aky.widget.webview.imagebridge.ImageJsInterface;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.lang.reflect.Field;

public class RichWebView extends WebView implements ImageClickListener {

  public interface WebViewCallback {
    void onPageLoaded();

    void onPageSizeChanged(int width, int height);
  }

  public interface UrlClickListener {
    void onUrlClick(String url);
  }

  private final static String defaultTag = StringDecoder.decode("");

  private ImageClickListener imageClickCallback;
  private UrlClickListener urlClickCallback;
  private WebViewCallback webViewCallback;

  /**
   * Position of the last ACTION_DOWN, which each ACTION_MOVE compares against to find the drag
   * direction.
   */
  float touchStartX = 0;
  float touchStartY = 0;
  /**
   * Latest vertical scroll offset, updated in onScrollChanged and returned by getCurrentY.
   */
  private int scrollY;

  /**
   * 设置图片点击监听器
   *
   * @param callback 图片，在js方法调用后，会触发callback
   */
  public RichWebView(Context context, ImageClickListener callback) {
    super(context);

    // Stored before initSettings, but it is only read later, when onImageClick is called.
    this.imageClickCallback = callback;


    initSettings();
  }

  /**
   * Joins a decoded prefix, the head, a further decoded piece, the sanitized content and a closing
   * piece, in that order. A null content throws inside sanitizeHtml.
   */
  private String buildRichHtml(String content) {

    String head = StringDecoder.decode("");
    String body = StringDecoder.decode("");
    body += head;
    body += StringDecoder.decode("");
    body += sanitizeHtml(content);
    body += StringDecoder.decode("");

    return body;
  }

  /**
   * 初始化WebView的设置
   */
  @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
  private void initSettings() {
    // Any exception is printed and swallowed, so a failure part way through leaves the later
    // settings, the bridges and the client unapplied.
    try {
      WebSettings webSetting = this.getSettings();
      // 适配屏幕
      webSetting.setLoadWithOverviewMode(true);
      //启用支持javascript
      webSetting.setJavaScriptEnabled(true);
      //设置是否支持变焦
      webSetting.setBuiltInZoomControls(false);
      //是否显示缩放按钮
      webSetting.setDisplayZoomControls(false);
      //设置是否支持捏掐
      webSetting.setSupportZoom(false);
      // 禁止滚动条
      this.setHorizontalScrollBarEnabled(false);
      // 禁止滚动条
      this.setVerticalScrollBarEnabled(false);
      //启用DOM存储
      webSetting.setDomStorageEnabled(true);
      //设置默认字体大小
      webSetting.setDefaultFontSize(14);
      // 设置可以与 Js 交互
      this.addJavascriptInterface(new ImageJsInterface(this), StringDecoder.decode(""));
      // webViewCallback is read when the page script calls the bridge, not when it is registered,
      // so a callback set after construction still receives size changes.
      this.addJavascriptInterface(new Object() {
                                    @JavascriptInterface
                                    public void pageSizeChange(final int width,
                                                               final int height) {
                                      if (webViewCallback != null) {
                                        webViewCallback.onPageSizeChanged(width, height);
                                      }
                                    }
                                  },
          StringDecoder.decode(""));
      // Field initializers run after super() returns and before the constructor body, so
      // webViewClient is already assigned when initSettings runs.
      this.setWebViewClient(webViewClient);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 对内容做字符串替换
   */
  private String sanitizeHtml(String content) {
    // replaceAll treats the first argument as a regular expression and the second as a replacement
    // in which $ and \ are special. The three passes run in order, each on the previous result.
    content = content.replaceAll(StringDecoder.decode(""), StringDecoder.decode(""));
    content = content.replaceAll(StringDecoder.decode(""), StringDecoder.decode(""));
    content = content.replaceAll(StringDecoder.decode(""), StringDecoder.decode(""));
    return content;
  }

  /**
   * 清除文件夹
   *
   * @param fileOrDirectory 文件或者文件夹对象
   */
  public void deleteRecursive(File fileOrDirectory) {
    // Contents are deleted depth-first before the directory itself, because File.delete does not
    // remove a non-empty directory. The return values of delete are ignored, so failures go
    // unreported.
    if (fileOrDirectory.exists()) {
      if (fileOrDirectory.isFile()) {
        fileOrDirectory.delete();
      } else if (fileOrDirectory.isDirectory()) {
        File[] filelist = fileOrDirectory.listFiles();
        for (int i = 0; i < filelist.length; i++) {
          deleteRecursive(filelist[i]);
        }

      }

      fileOrDirectory.delete();
    }
  }

  /**
   * 清除WebView缓存
   */
  public void clearWebData() {
    // Removes the app cache directory tree, then detaches the client, so later page events no
    // longer reach the callbacks.
    deleteRecursive(getContext().getCacheDir().getAbsoluteFile());

    this.setWebViewClient(null);
    this.clearHistory();
    this.clearCache(true);
    this.clearFormData();

    //  清除WebView缓存
    getContext().getCacheDir().delete();
  }

  @Override
  public void destroy() {
    // The cast assumes the parent is a ViewGroup. Removing the view from its parent first keeps
    // the layout from holding it after super.destroy().
    if (getParent() != null) {
      ((ViewGroup) getParent()).removeView(this);
    }

    stopLoading();
    removeAllViews();
    // With null this clears the reflected reference, but only on API 15 and below. On newer levels
    // it returns at once.
    setConfigCallback(null);

    webViewCallback = null;
    super.destroy();
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // Example: DOWN at (100,100) and MOVE to (130,110) gives cX=30 and cY=10, so the parent is
    // told not to intercept. A MOVE to (105,140) is mostly vertical, so the parent may intercept
    // again. Each MOVE is measured from the DOWN point, so one gesture can switch between the two.
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        touchStartX = event.getX();
        touchStartY = event.getY();
        break;
      case MotionEvent.ACTION_MOVE:
        float cX = event.getX() - touchStartX;
        float cY = event.getY() - touchStartY;
        if (Math.abs(cX) > Math.abs(cY) && Math.abs(cX) > 0) {
          // 告知父View，我的手势处理你别管
          getParent().requestDisallowInterceptTouchEvent(true);
        } else {
          // 告知父View，你来处理你的手势吧
          getParent().requestDisallowInterceptTouchEvent(false);
        }
        break;
    }
    // super is always called, so the web content still receives every event whatever the parent
    // was told.
    return super.dispatchTouchEvent(event);
  }

  public int getCurrentY() {
    return scrollY;
  }

  @Override
  public void onImageClick(final String imageHref, final String[] imageUrls,
                           final int[] imageIndexs, Rect startRect) {
    if (imageClickCallback != null) {
      imageClickCallback.onImageClick(imageHref, imageUrls, imageIndexs, startRect);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int height = heightMeasureSpec;

    if (heightMeasureSpec < 1000) {
      height = 1000;
    }

    invalidate();
    super.onMeasure(widthMeasureSpec, height);
  }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    // t is the new top scroll offset.
    this.scrollY = t;
  }

  /**
   * 通过反射设置内部的配置回调
   *
   * @param windowManager 窗口管理器
   */
  public void setConfigCallback(WindowManager windowManager) {
    try {
      // Returns immediately above ICE_CREAM_SANDWICH_MR1 (API 15). Below that, it follows a field
      // on WebView, a field of that field's type and a static field of that type's type, and read
      // via get(null), then sets a field on the object found. Any missing field throws, and the
      // exception is printed and ignored.
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
        return;
      }
      Field field = WebView.class.getDeclaredField(StringDecoder.decode(""));
      Class sysSdkBuildClass = field.getType();
      field = sysSdkBuildClass.getDeclaredField(StringDecoder.decode(""));
      Class sdkWebChromeClientClass = field.getType();
      Field sysChromeClientField = sdkWebChromeClientClass.getDeclaredField(StringDecoder.decode(""));
      sysChromeClientField.setAccessible(true);
      Object sysWebChromeClient = sysChromeClientField.get(null);
      if (sysWebChromeClient == null) {
        return;
      }
      Field configCallback = sysChromeClientField.getType().getDeclaredField(StringDecoder.decode(""));
      configCallback.setAccessible(true);
      configCallback.set(sysWebChromeClient, windowManager);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 设置点击图片接口回调
   *
   * @param callback 回调
   */
  public void setOnImageClickCallBack(ImageClickListener callback) {
    this.imageClickCallback = callback;
  }

  /**
   * 设置webView刷新接口回调
   *
   * @param callback 回调
   */
  public void setOnWebViewCallback(WebViewCallback callback) {
    this.webViewCallback = callback;
  }

  public void setOnWebViewClickUrlCallback(UrlClickListener clickUrlCallback) {
    this.urlClickCallback = clickUrlCallback;
  }

  /**
   * 加载RichWebView的内容
   *
   * @param content 数据源
   */
  public void setRichData(String content) {
    // A null base URL and a null history URL are passed, and the built page is supplied as data.
    this.loadDataWithBaseURL(null, buildRichHtml(content), StringDecoder.decode(""),
        StringDecoder.decode(""), null);
  }

  /**
   * shouldOverrideUrlLoading returns true for every URL, so the view never navigates on its own. A
   * link tap only reaches urlClickCallback and is dropped if no listener is set. onPageFinished
   * notifies webViewCallback before issuing its two loadUrl calls.
   */
  private WebViewClient webViewClient = new CachingWebViewClient() {
    // 设置结束加载函数
    @Override
    public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      if (webViewCallback != null) {
        webViewCallback.onPageLoaded();
      }
      RichWebView.this.loadUrl(StringDecoder.decode(""));

      RichWebView.this.loadUrl(StringDecoder.decode(""));

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      if (urlClickCallback != null) {
        urlClickCallback.onUrlClick(url);
      }
      return true;
    }

    @Override
    protected boolean isCacheEnabled() {
      // Caching is enabled for every request this view makes.
      return true;
    }

  };

  /**
   * These constructors run the same setup without an image listener. Until setOnImageClickCallBack
   * is called, image taps are ignored.
   */
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  public RichWebView(Context context) {
    super(context);
    initSettings();
  }

  public RichWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initSettings();
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public RichWebView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initSettings();
  }
}
