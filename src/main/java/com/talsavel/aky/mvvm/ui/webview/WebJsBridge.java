/*
 * Exposes methods a web page can call through a WebView JavaScript interface. These methods close
 * the host activity, open share and confirmation dialogs, copy text, launch a mini program or
 * another app, route to an in-app page and change the title. Each page-facing method posts its
 * work to a main-looper Handler, because bridge calls arrive off the UI thread, and the posted
 * code reads the shared activity, dialog and title bar fields. Subclasses supply the share
 * platform list. The host forwards onPause and calls clear when the page goes away, which drops
 * pending posts and releases the activity.
 */
package com.talsavel.aky.mvvm.ui.webview;

import app.constants.AppConfig;
import app.constants.ShareTemplates;
import share.sdk.platform.ShareManager;
import share.sdk.text.ShareListener;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.dialog.DialogShareAndForward;
import com.talsavel.aky.mvvm.dialog.common.DialogAsk;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.widget.titlebar.TitleBar;
import com.talsavel.youzy.youshare.bean.ShareContentMiniProgram;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

public abstract class WebJsBridge {
    /**
     * Host activity used for dialogs, system services and starting activities; clear() sets it to
     * null.
     */
    private FragmentActivity activity;

    /**
     * Created on the first share and reused for every later share.
     */
    private DialogShareAndForward shareDialog;

    /**
     * One confirmation dialog shared by openMPAction and openWeChatAction, created on first use;
     * whichever call shows it last sets its texts and listeners.
     */
    private DialogAsk askDialog;
    /**
     * Target of updateUrlTitle; while it is null, title updates from the page are ignored.
     */
    private TitleBar titleBar;

    /**
     * Main-looper handler that the bridge methods post through; clear() empties its queue and
     * nulls it.
     */
    private Handler handler;

    /**
     * Platform codes handed to the share dialog; never null or empty after construction or
     * setSharePlatform.
     */
    private int[] sharePlatforms;

    public WebJsBridge(FragmentActivity activity) {
        this.activity = activity;
        // createSharePlatform runs inside the base constructor, before any subclass field
        // initializers, so an implementation must not rely on its own instance fields; a null or
        // empty result falls back to the default list below.
        sharePlatforms = createSharePlatform();
        if (sharePlatforms == null || sharePlatforms.length == 0) {
            sharePlatforms = new int[]{0, 1, 6, 7};
        }
        // Binding to the main looper makes posted runnables run on the UI thread whichever thread
        // created the bridge.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
    }

    /**
     * Returns the platform codes for the share dialog; null or empty selects the four-code
     * default.
     */
    protected abstract int[] createSharePlatform();

    /**
     * Dismisses both dialogs with state loss allowed, removes every pending runnable so no queued
     * bridge work runs against the released activity, then drops the handler and activity.
     */
    public void clear() {
        if (askDialog != null) {
            askDialog.dismissAllowingStateLoss();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (shareDialog != null) {
            shareDialog.dismissAllowingStateLoss();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
        activity = null;
    }

    /**
     * Closes the host activity on the UI thread; once clear() has run, activity is null and the
     * call does nothing.
     */
    @JavascriptInterface
    public void finish() {
        if (activity != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    activity.finish();
                }
            });
        }
    }

    /**
     * setShareItems runs on every show, so a setSharePlatform call takes effect on the next share;
     * note the dialog receives url before title, unlike this method's parameter order.
     */
    @JavascriptInterface
    public void shareAction(final String title, final String url, final String imageUrl, final String content) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (shareDialog == null) {
                    shareDialog = new DialogShareAndForward();
                }
                shareDialog.setShareItems(sharePlatforms);
                shareDialog.showWithContent(activity.getSupportFragmentManager(), url,
                        title, content, imageUrl);
            }
        });
    }

    /**
     * The page path is appended to ShareTemplates.siteBaseUrl with no separator added, so for path
     * "pages/a" the link is the base URL immediately followed by "pages/a".
     */
    @JavascriptInterface
    public void shareMiniProgramAction(final String userName, final String path, final String title, final String desc, final String imageUrl) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ShareContentMiniProgram shareContentMiniProgram = new ShareContentMiniProgram(title, desc, ShareTemplates.siteBaseUrl + path,
                        imageUrl, path, R.mipmap.ic_launcher);
                // The share way is taken from the content object itself, and every listener
                // callback is empty, so the share outcome never reaches the page.
                ShareManager.getInstance().shareToWeChatMiniProgram(activity, shareContentMiniProgram, shareContentMiniProgram.getShareWay(), new ShareListener() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(int platform, String error) {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        });
    }

    /**
     * Asks for confirmation with the page's title and description, then launches the mini program
     * at the given path through the share manager's WX API.
     */
    @JavascriptInterface
    public void openMPAction(final String userName, final String path, final String title, final String desc) {
        //打开小程序
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (askDialog == null) {
                    askDialog = new DialogAsk();
                }
                askDialog.show5(activity.getSupportFragmentManager(), new DialogAsk.ClickListener() {
                            @Override
                            public void onCancel(DialogAsk dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onOkay(DialogAsk dialog) {
                                dialog.dismiss();
                                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                req.userName = StringDecoder.decode("");
                                req.path = path;
                                // Type 1 is requested instead of 0 only while
                                // AppConfig.debugOverride is set.
                                req.miniprogramType = AppConfig.debugOverride ? 1 : 0;
                                ShareManager.getInstance().getWxApi().sendReq(req);
                            }
                        }, new DialogAsk.OnShowListener() {
                            @Override
                            public void onShow(DialogAsk dialog, TextView titleTv, TextView descTv, TextView cancelTv, TextView okayTv) {
                                titleTv.setText(title);
                                descTv.setText(desc);
                                okayTv.setText(StringDecoder.decode(""));
                                cancelTv.setText(StringDecoder.decode(""));
                            }
                        }
                );
            }
        });
    }

    /**
     * The text goes to the clipboard right away, before the dialog appears, so it is there whether
     * the user confirms or cancels.
     */
    @JavascriptInterface
    public void openWeChatAction(final String copyText, final String title, final String desc) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ClipboardManager manager = (ClipboardManager) activity.getSystemService(StringDecoder.decode(""));
                manager.setPrimaryClip(ClipData.newPlainText(null, copyText));
                if (askDialog == null) {
                    askDialog = new DialogAsk();
                }
                askDialog.show5(activity.getSupportFragmentManager(), new DialogAsk.ClickListener() {
                            @Override
                            public void onCancel(DialogAsk dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onOkay(DialogAsk dialog) {
                                dialog.dismiss();
                                try {
                                    // Starts an explicit component in a new task; if that activity
                                    // does not exist the ActivityNotFoundException is caught and
                                    // only logged, so the user stays on the page.
                                    Intent intent = new Intent(StringDecoder.decode(""));
                                    ComponentName cn = new ComponentName(StringDecoder.decode(""), StringDecoder.decode(""));
                                    intent.addCategory(StringDecoder.decode(""));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setComponent(cn);
                                    activity.startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, new DialogAsk.OnShowListener() {
                            @Override
                            public void onShow(DialogAsk dialog, TextView titleTv, TextView descTv, TextView cancelTv, TextView okayTv) {
                                titleTv.setText(title);
                                descTv.setText(desc);
                                okayTv.setText(StringDecoder.decode(""));
                                cancelTv.setText(StringDecoder.decode(""));
                            }
                        }
                );
            }
        });
    }

    /**
     * Hands the path to Router on the UI thread; resolving the path is left entirely to Router.
     */
    @JavascriptInterface
    public void openAppPageAction(final String path) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Router.forPath(path).navigate();
            }
        });
    }

    /**
     * Does nothing when no title bar has been set or the title is empty, so the current title
     * stays.
     */
    @JavascriptInterface
    public void updateUrlTitle(final String title) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (titleBar != null && !StringUtils.isEmpty(title)) {
                    titleBar.setTitleStr(title);
                }
            }
        });
    }

    /**
     * Closes open dialogs when the host pauses; dismissAllowingStateLoss avoids an
     * IllegalStateException if the activity state has already been saved.
     */
    public void onPause() {
        if (shareDialog != null) {
            shareDialog.dismissAllowingStateLoss();
        }
        if (askDialog != null) {
            askDialog.dismissAllowingStateLoss();
        }
    }

    public void onResume() {

    }

    /**
     * Keeps the caller's array itself, so later changes to it show up on the next share; null or
     * empty restores the four-code default.
     */
    public void setSharePlatform(int[] sharePlatform) {
        this.sharePlatforms = sharePlatform;
        if (this.sharePlatforms == null || this.sharePlatforms.length == 0) {
            this.sharePlatforms = new int[]{0, 1, 6, 7};
        }
    }

    /**
     * Enables updateUrlTitle; passing null turns title updates off again.
     */
    public void setTitleBar(TitleBar titleBar) {
        this.titleBar = titleBar;
    }
}
