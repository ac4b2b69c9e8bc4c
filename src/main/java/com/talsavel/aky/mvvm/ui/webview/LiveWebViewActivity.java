/*
 * Activity for the login-only "web/live" route that shows a live room page. initIntent first runs
 * the base parsing, then replaces the page and share addresses with ones built from an environment
 * prefix chosen by AppConfig.useQaEnvironment and the room id from the intent. The menu opens a
 * share dialog built once with sharing disabled and item set 10: item 10 copies a decoded text to
 * the clipboard and shows a toast, while items 0 and 1 share a web page to WeChat through
 * ShareManager.
 */
package com.talsavel.aky.mvvm.ui.webview;

import app.constants.AppConfig;

import share.sdk.platform.ShareManager;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.view.WindowManager;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.live.PolyvChannelDeatilDto;
import com.talsavel.aky.databinding.ActivityWebviewBinding;
import com.talsavel.aky.dialog.DialogShareAndForward;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.annotation.route.authorityEnum;
import com.talsavel.youzy.youshare.bean.ShareContentWebpage;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;
import com.talsavel.youzy.youzy.youlib.utils.LogUtils;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;

import util.helper.UserInfoHelper;

@Route(authority = authorityEnum.LOGIN, path = "web/live")
public class LiveWebViewActivity extends BaseWebViewActivity<ActivityWebviewBinding> {
    private String liveId;
    private DialogShareAndForward shareDialog;

    private PolyvChannelDeatilDto channelDetail;

    private String shareTitle;
    private String shareDesc2;
    private String shareImage2;
    private String roomId;

    @Override
    protected WebJsBridge createWebController() {
        return new WebJsBridge(this) {
            @Override
            protected int[] createSharePlatform() {
                // The share list is read when the bridge asks for it, after initIntent has run.
                return LiveWebViewActivity.this.sharePlatforms;
            }
        };
    }

    @Override
    protected void initIntent() {
        super.initIntent();

        roomId = getIntent().getStringExtra(StringDecoder.decode(""));
        // Both prefixes pass through the decoder, and the flag picks which one is used.
        String env = StringDecoder.decode(AppConfig.useQaEnvironment ? "" : "");
        // This overwrites the address from the base class, so any user info appended there is
        // dropped; this one adds the room id, the real name, the app id and the batch, the batch
        // only when it is non-empty.
        url = env + StringDecoder.decode("") + roomId + StringDecoder.decode("") + UserInfoHelper.getRealName() + StringDecoder.decode("") + UserInfoHelper.getAppId() + (StringUtils.isEmpty(UserInfoHelper.getBatch()) ? "" : StringDecoder.decode("") + UserInfoHelper.getBatch());
        // The share address has only the prefix and the room id, so no user data goes out with it.
        shareUrl = env + StringDecoder.decode("") + roomId;

        LogUtils.d(url);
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
                // The dialog and its click listener are set up only once, on the first tap; later
                // taps just show it again.
                if (shareDialog == null) {
                    shareDialog = new DialogShareAndForward();
                    shareDialog.setShareEnabled(false).setShareItems(10);
                    shareDialog.setItemClickListener(new DialogShareAndForward.OnItemClickListener() {
                        @Override
                        public void onItemClick(int item) {
                            switch (item) {
                                case 10:
                                    // The system service is looked up by a decoded name and cast
                                    // to ClipboardManager.
                                    ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(StringDecoder.decode(""));
                                    ClipData clip = ClipData.newPlainText(null, StringDecoder.decode(""));
                                    clipboard.setPrimaryClip(clip);
                                    ToastUtils.showShort(getContext(), StringDecoder.decode(""));
                                    break;

                                case 0:
                                case 1:
                                    // The clicked item code is passed on as is, so the same call
                                    // serves both items 0 and 1, and the dialog is passed along
                                    // with it.
                                    ShareManager.getInstance().shareToWeChat(LiveWebViewActivity.this, new ShareContentWebpage(
                                            shareTitle,
                                            shareDesc2,
                                            shareUrl,
                                            shareImage2,
                                            R.mipmap.ic_launcher
                                    ), item, shareDialog);
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                }

                shareDialog.show3(getSupportFragmentManager());
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();

        // This runs after the base initViews, so it replaces the menu icon on a title bar that has
        // already been set up.
        titleBar2.setRightImgMenuRes(R.mipmap.icon_more);
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        immersionBar.keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE).init();
    }

    private void setShareInfo(String title, String desc, String imageUrl) {
    }

    @Override
    protected int getLayoutId() {
        // A fixed layout is used, so getCustomLayoutId has no effect here.
        return R.layout.activity_webview;
    }
}
