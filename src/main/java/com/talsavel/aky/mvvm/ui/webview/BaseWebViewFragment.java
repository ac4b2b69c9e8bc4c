/*
 * Fragment counterpart of the web view activity. handleArguments reads the address from the
 * arguments and always appends user info, and initData hides the back button and menu, sets up the
 * layout, loads the address and only then attaches the JS bridge. The bridge comes from
 * createWebController in the constructor and follows the fragment's pause, resume and destroy
 * calls.
 */
package com.talsavel.aky.mvvm.ui.webview;

import app.core.common.lib.base.LookupKeys;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.mvvm.base.fragment.BaseFragment;
import com.talsavel.aky.widget.titlebar.TitleBar;
import com.talsavel.aky.widget.webview.WebViewLayout;

import util.helper.UserInfoHelper;

public abstract class BaseWebViewFragment<B extends ViewDataBinding> extends BaseFragment<B> {
    protected TitleBar titleBar;
    protected WebViewLayout webViewLayout;

    protected String url;
    
    protected WebJsBridge webController;

    public BaseWebViewFragment() {
        webController = createWebController();
    }

    protected abstract WebJsBridge createWebController();

    /**
     * Unlike the activity version, this one has no shouldAppendParams switch or null test, so it
     * needs a non-null address.
     */
    private String appendUserParams(String url) {
        if (url.contains(StringDecoder.decode("")) && !url.contains(StringDecoder.decode(""))) {
            if (url.contains(StringDecoder.decode(""))) {
                url += StringDecoder.decode("") + LookupKeys.getHelper().getString(StringDecoder.decode("")) + StringDecoder.decode("") + UserInfoHelper.getRealName();
            } else {
                url += StringDecoder.decode("") + LookupKeys.getHelper().getString(StringDecoder.decode("")) + StringDecoder.decode("") + UserInfoHelper.getRealName();
            }
        }

        return url;
    }

    public int getCustomLayoutId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return getCustomLayoutId() == 0 ? R.layout.activity_webview : getCustomLayoutId();
    }

    @Override
    protected void initData() {
        titleBar = binding.getRoot().findViewById(R.id.titleBar);
        webViewLayout = binding.getRoot().findViewById(R.id.web_view);
        titleBar.setLeftVisible(View.GONE);
        titleBar.setRightImgMenuVisible(View.GONE);

        // Loading starts in this chained call, before the bridge is added on the next line.
        webViewLayout.initWithFragment(this, titleBar, needLoginCheck()).loadUrl(url);
        webViewLayout.addJsInterface(webController);
    }

    public boolean needLoginCheck() {
        return false;
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        url = arguments.getString(StringDecoder.decode(""));
        url = appendUserParams(url);
    }

    //region LifeCycle

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webController != null) {
            webController.clear();
        }
        // Clearing the field makes onPause and onResume skip the bridge from here on.
        webController = null;

        // The layout is set only in initData, so it may still be null here.
        if (webViewLayout != null) {
            webViewLayout.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        webViewLayout.pauseWebView();

        if (webController != null) {
            webController.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        webViewLayout.resumeWebView();

        if (webController != null) {
            webController.onResume();
        }
    }
    //endregion
}
