/*
 * Base activity for screens that show one web page in a WebViewLayout under a title bar with an
 * optional share menu. initIntent reads the page address, the title and the share fields from the
 * intent, may override them from a delimited parameter string, and appends user info to the
 * address; initViews then finds the views, attaches the JS bridge and loads the address. The
 * bridge is built in the constructor by the subclass's createWebController, and the activity
 * forwards its pause, resume and destroy calls to it. Back navigation walks the web history first
 * and closes the activity only when no page is left to go back to.
 */
package com.talsavel.aky.mvvm.ui.webview;

import app.core.common.lib.base.LookupKeys;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.widget.titlebar.TitleBar;
import com.talsavel.aky.widget.webview.WebViewLayout;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;
import com.talsavel.youzy.youzy.youlib.utils.LogUtils;

import util.helper.UserInfoHelper;

import java.util.HashMap;

public abstract class BaseWebViewActivity<B extends ViewDataBinding> extends BaseActivity<B> {

    protected TitleBar titleBar2;

    protected String title;
    protected String url;
    protected String params;
    protected String shareUrl;
    protected String shareImage;
    protected String shareDesc;
    protected WebViewLayout webViewLayout;

    protected WebJsBridge webController;

    /**
     * Platform codes offered for sharing: defaults to {0, 1, 6, 7} from the constructor, replaced
     * only when the parameter string carries a non-empty platform list, and handed to the bridge
     * at the end of initIntent.
     */
    protected int[] sharePlatforms;
    protected boolean shareMenuEnabled;
    /**
     * Read from the intent, defaulting to true; when true, initIntent runs the page address
     * through appendUserParams after the share address has been fixed.
     */
    protected boolean needAppendInfo;
    /**
     * Returns the address with a user-info segment added only when shouldAppendParams is true, the
     * address is non-null, it contains one decoded token and lacks another; otherwise, including
     * for null, it comes back unchanged. The inner test picks one of two decoded prefixes for the
     * segment.
     */
    protected String appendUserParams(String url) {
        if (shouldAppendParams() && url != null && url.contains(StringDecoder.decode("")) && !url.contains(StringDecoder.decode(""))) {
            if (url.contains(StringDecoder.decode(""))) {
                // The segment joins a string from the LookupKeys helper with the user's real name.
                url += StringDecoder.decode("") + LookupKeys.getHelper().getString(StringDecoder.decode("")) + StringDecoder.decode("") + UserInfoHelper.getRealName();
            } else {
                url += StringDecoder.decode("") + LookupKeys.getHelper().getString(StringDecoder.decode("")) + StringDecoder.decode("") + UserInfoHelper.getRealName();
            }
        }

        return url;
    }

    /**
     * This runs before any subclass field initializer, so createWebController must not depend on
     * subclass state; sharePlatforms is assigned only after the bridge exists.
     */
    public BaseWebViewActivity() {
        webController = createWebController();
        sharePlatforms = new int[]{0, 1, 6, 7};
    }

    @Override
    public void scrollToFinishActivity() {
        super.scrollToFinishActivity();

        // A swipe-to-close also goes through the back logic, so the web history is tried before
        // the activity closes.
        onBackIntercepted();
    }

    public int getCustomLayoutId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        // A return value of 0 from getCustomLayoutId selects the default web view layout.
        return getCustomLayoutId() == 0 ? R.layout.activity_webview : getCustomLayoutId();
    }

    @Override
    protected void initIntent() {
        super.initIntent();
        title = getIntent().getStringExtra(StringDecoder.decode(""));
        shareImage = getIntent().getStringExtra(StringDecoder.decode(""));
        shareDesc = getIntent().getStringExtra(StringDecoder.decode(""));
        shareMenuEnabled = getIntent().getBooleanExtra(StringDecoder.decode(""), false);

        params = getIntent().getStringExtra(StringDecoder.decode(""));
        url = getIntent().getStringExtra(StringDecoder.decode(""));

        needAppendInfo = getIntent().getBooleanExtra(StringDecoder.decode(""), true);

        // With no address, both addresses become empty strings and the parameter string is
        // ignored.
        if (StringUtils.isEmpty(url)) {
            url = "";
            shareUrl = "";
        } else {
            if (!StringUtils.isEmpty(params)) {
                HashMap<String, String> qry = new HashMap<>();
                // The parameter string is split into entries, and each entry is split again into a
                // key and a value.
                String[] parArray = params.split(StringDecoder.decode(""));

                for (int i = 0; i < parArray.length; i++) {
                    String[] a = parArray[i].split(StringDecoder.decode(""));

                    // Only entries that split into exactly two parts are kept; for a duplicate key
                    // the later entry wins.
                    if (a.length == 2) {
                        qry.put(a[0], a[1]);
                    }
                }

                // Any valid pair turns the share menu on and replaces the title, the description
                // and the image with map values; a key that is missing gives null and overwrites
                // the intent value.
                if (qry.size() > 0) {
                    shareMenuEnabled = true;
                    title = qry.get(StringDecoder.decode(""));
                    shareDesc = qry.get(StringDecoder.decode(""));
                    shareImage = qry.get(StringDecoder.decode(""));

                    shareUrl = qry.get(StringDecoder.decode(""));

                    // A share address from the parameters gets user info of its own; without one,
                    // sharing falls back to the page address as it was before user info was
                    // appended below.
                    if (!StringUtils.isEmpty(shareUrl)) {
                        shareUrl = appendUserParams(shareUrl);
                    } else {
                        shareUrl = url;
                    }

                    String platformList = qry.get(StringDecoder.decode(""));
                    // Each platform entry must be numeric, because Integer.valueOf throws
                    // NumberFormatException on anything else and initIntent stops there.
                    String[] platforms = StringUtils.isEmpty(platformList) ? new String[0] : platformList.split(StringDecoder.decode(""));
                    if (platforms.length > 0) {
                        sharePlatforms=new int[platforms.length];

                        for (int i = 0; i < platforms.length; i++) {
                            sharePlatforms[i] = Integer.valueOf(platforms[i]);
                        }
                    }
                }
            } else {
                // The share address is copied before the block below runs, so it never carries the
                // appended user info.
                shareUrl = url;
            }
        }

        if (needAppendInfo) {
            // 追加用户信息
            url = appendUserParams(url);
        }

        LogUtils.d(title, url, shareUrl);

        webController.setSharePlatform(sharePlatforms);
    }

    protected void updateTitleBar() {
        // INVISIBLE hides the menus without giving up their space in the title bar.
        titleBar2.setTitleStr(title);

        if (shareMenuEnabled) {
            titleBar2.setRightImgMenuVisible(View.VISIBLE);
            titleBar2.setRightTextMenuVisible(View.VISIBLE);
        } else {
            titleBar2.setRightImgMenuVisible(View.INVISIBLE);
            titleBar2.setRightTextMenuVisible(View.INVISIBLE);
        }
    }

    //region LifeCycle
    @Override
    public boolean isBackInterceptEnabled() {
        return true;
    }

    @Override
    public void onBackIntercepted() {
        super.onBackIntercepted();
        if (webViewLayout != null) {
            // goBack returns false when there is no history left, and only then does the activity
            // close.
            if (!webViewLayout.goBack()) {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page slides in from the bottom while the previous screen stays in place.
        this.overridePendingTransition(R.anim.slide_in_bottom, R.anim.activity_stay);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webController != null) {
            webController.clear();
        }
        // Clearing the field makes any later null-checked bridge call skip.
        webController = null;

        webViewLayout.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webViewLayout.pauseWebView();

        if (webController != null) {
            webController.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        webViewLayout.resumeWebView();

        if (webController != null) {
            webController.onResume();
        }
    }
    //endregion

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        immersionBar.keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE).init();
    }

    @Override
    protected void initViews() {
        titleBar2 = binding.getRoot().findViewById(R.id.titleBar);
        webViewLayout = binding.getRoot().findViewById(R.id.web_view);
        // The layout must be set up before the bridge is attached and the address loaded, because
        // both calls go through it.
        webViewLayout.initWithActivity(this, titleBar2, needLoginCheck());

        webViewLayout.addJsInterface(webController);
        webController.setTitleBar(titleBar2);

        updateTitleBar();
        loadUrl();
    }

    /**
     * Overridable hook that loads the address prepared in initIntent.
     */
    protected void loadUrl() {
        webViewLayout.loadUrl(url);
    }

    protected abstract WebJsBridge createWebController();

    /**
     * Passed to the WebViewLayout setup.
     */
    public boolean needLoginCheck() {
        return false;
    }

    /**
     * 是否需要追加URL参数
     * @return 默认需要追加
     */
    public boolean shouldAppendParams() {
        return true;
    }
}
