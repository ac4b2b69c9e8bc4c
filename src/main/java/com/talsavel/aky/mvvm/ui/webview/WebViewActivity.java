/*
 * General web page activity for the "web/webview" route, which has no login authority set. Its
 * title-bar back button closes the screen at once, and the menu opens a share dialog with item set
 * 5 and the current share fields. An event with tag -346 reloads the page.
 */
package com.talsavel.aky.mvvm.ui.webview;

import android.view.View;

import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.databinding.ActivityWebviewBinding;
import com.talsavel.aky.dialog.DialogShareAndForward;
import com.talsavel.aky.widget.webview.WebViewLayout;
import com.talsavel.youzy.annotation.route.Route;

@Route(path = "web/webview")
public class WebViewActivity extends BaseWebViewActivity<ActivityWebviewBinding> {
    private DialogShareAndForward shareDialog;
    boolean pageLoaded;

    @Override
    protected WebJsBridge createWebController() {
        return new WebJsBridge(this) {
            @Override
            protected int[] createSharePlatform() {
                // The bridge reads sharePlatforms when it asks, after initIntent has run.
                return WebViewActivity.this.sharePlatforms;
            }
        };
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();

        titleBar2.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        titleBar2.setMenuListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is made once and reused, and its items and content are set again on
                // every tap.
                if (shareDialog == null) {
                    shareDialog = new DialogShareAndForward();
                }

                shareDialog.setShareItems(5);

                shareDialog.showWithContent(getSupportFragmentManager(), shareUrl, title, shareDesc, shareImage);
            }
        });

        webViewLayout.setOnWebViewLayoutCallBack(new WebViewLayout.ProgressCallback() {
            @Override
            public void onProgress(int progress) {

                if (progress == 100) {
                    if (!pageLoaded) {
                        pageLoaded = true;
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed after the base teardown has released the web view and the
        // bridge.
        super.onDestroy();

        if (shareDialog != null) {
            shareDialog.dismiss();
        }

        shareDialog = null;
    }

    @Override
    public void onMessageEvent(EventBusMessage message) {
        super.onMessageEvent(message);

        // reload the page when this event tag arrives
        if (message.getTag() == -346) {
            // binding.webView is the data-binding field for the web_view id, the same view that
            // initViews stored in webViewLayout.
            binding.webView.reloadPage();
        }
    }
}
