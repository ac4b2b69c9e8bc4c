/*
 * Hosts a web page as a home tab, using a JS bridge that returns an empty share-platform list.
 * ImmersionBar fits the title bar below the status bar, which uses dark icons. The page reloads
 * when an EventBus message with tag -346 arrives.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.webview;

import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.databinding.ActivityWebviewBinding;
import com.talsavel.aky.mvvm.ui.webview.BaseWebViewFragment;
import com.talsavel.aky.mvvm.ui.webview.WebJsBridge;
import com.gyf.immersionbar.ImmersionBar;

public class HomeTabWebViewFragment extends BaseWebViewFragment<ActivityWebviewBinding> {

    @Override
    protected WebJsBridge createWebController() {
        return new WebJsBridge(getActivity()) {
            @Override
            protected int[] createSharePlatform() {
                return new int[0];
            }
        };
    }

    @Override
    protected void initView() {
        super.initView();
        ImmersionBar.with(this)
                .titleBar(binding.titleBar)
                .navigationBarWithKitkatEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void onMessageEvent(EventBusMessage message) {
        super.onMessageEvent(message);
        // The base handler runs first for every message; this only adds a reload for that one tag.
        if (message.getTag() == -346) {
            binding.webView.reloadPage();
        }
    }
}
