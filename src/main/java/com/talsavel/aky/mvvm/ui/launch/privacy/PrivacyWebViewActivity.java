/*
 * Shows the user agreement and privacy policy in the shared web view screen, opened by its route
 * path. Its bridge takes its share targets from this screen, and no user parameters are added to
 * the link.
 */
package com.talsavel.aky.mvvm.ui.launch.privacy;

import android.view.View;

import com.talsavel.aky.R;
import com.talsavel.aky.databinding.ActivityPrivacyWebviewBinding;
import com.talsavel.aky.mvvm.ui.webview.BaseWebViewActivity;
import com.talsavel.aky.mvvm.ui.webview.WebJsBridge;
import com.talsavel.youzy.annotation.route.Route;

/**
 * 用户协议和隐私政策页面，在同意隐私协议前由提示框打开，链接不追加用户参数
 */
@Route(path = "launch/privacy")
public class PrivacyWebViewActivity extends BaseWebViewActivity<ActivityPrivacyWebviewBinding> {

    @Override
    protected WebJsBridge createWebController() {
        // The anonymous bridge hands back the activity's sharePlatforms array as it stands
        // whenever the bridge asks for share targets.
        return new WebJsBridge(this) {
            @Override
            protected int[] createSharePlatform() {
                return PrivacyWebViewActivity.this.sharePlatforms;
            }
        };
    }

    @Override
    public int getCustomLayoutId() {
        return R.layout.activity_privacy_webview;
    }

    @Override
    public boolean shouldAppendParams() {
        return false;
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();

        // Set after the base load step has run; the title bar's back button only finishes this
        // screen.
        titleBar2.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
