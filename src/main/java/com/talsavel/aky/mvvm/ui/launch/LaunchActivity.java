/*
 * Shows a splash view, then decides where to go. If a stored key is absent from LookupKeys, a
 * privacy dialog appears first and the login check waits until the user agrees; otherwise the
 * check starts at once. checkLoginStatus starts bottom bar loading, then either fetches user info
 * for a stored session or opens the login screen. Every branch ends by finishing this activity.
 * Two event bus tags also close it, and onDestroy dismisses the dialog and releases the splash
 * view.
 */
package com.talsavel.aky.mvvm.ui.launch;

import app.core.common.lib.base.LookupKeys;

import android.os.Bundle;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.network.subscriber.BottomBarLoader;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.data.objectbox.model.UserBriefHolder;
import com.talsavel.aky.databinding.ActivityLaunchBinding;
import com.talsavel.aky.dialog.DialogAgreementPrivacyTip;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.login.LoginDistributionActivity;
import com.talsavel.aky.mvvm.login.observer.ModelObserver;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.widget.SplashView;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;

import app.SessionHelper;

@Route(path = "ui/launch")
public class LaunchActivity extends BaseActivity<ActivityLaunchBinding> {

    private DialogAgreementPrivacyTip privacyDialog;
    private SplashView splashView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launch;
    }

    @Override
    protected void initViews() {
        setSwipeBackEnable(false);

        splashView = new SplashView(this);
        // The listener's callbacks are empty, so navigation never waits for the splash to finish;
        // it depends only on the dialog and the login check.
        splashView.show(rootView, this, 0, R.mipmap.jp00001, new SplashView.SplashListener() {
            @Override
            public void onFinished(boolean justSkip) {

            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onMessage(String msg) {

            }
        });

        if (!LookupKeys.getHelper().contains(StringDecoder.decode(""))) {
            // The dialog and its agree listener are created once and reused if initViews runs
            // again. Agreeing is the only path to checkLoginStatus in this branch.
            if (privacyDialog == null) {
                privacyDialog = new DialogAgreementPrivacyTip();
                privacyDialog.setAgreeListener(new DialogAgreementPrivacyTip.OnAgreeListener() {
                    @Override
                    public void onAgree() {
                        checkLoginStatus();
                    }
                });
            }
            privacyDialog.showDialog(getSupportFragmentManager());
        } else {
            checkLoginStatus();
        }
    }

    //check user login status
    private void checkLoginStatus() {
        //load data
        BottomBarLoader.load();

        // A non-empty stored value is taken as a saved session; null or empty goes straight to
        // login.
        if (!StringUtils.isEmpty(LookupKeys.getHelper().getValue(StringDecoder.decode("")))) {
            //has login
            SessionHelper.fetchUserInfoForLogin(new ModelObserver() {
                @Override
                public void onSuccess(UserBriefHolder holder) {
                    dismissLoading();
                    // On success the fetched user holder and an empty Bundle are handed to
                    // routeAfterLogin before this screen finishes.
                    SessionHelper.routeAfterLogin(holder,new Bundle());
                    finish();
                }

                @Override
                public void onFailure(Throwable e) {
                    dismissLoading();
                    // A failed fetch shows the error's localized message, then falls back to the
                    // login screen instead of leaving the user on the launch screen.
                    ToastUtils.showShort(getContext(),e.getLocalizedMessage());
                    Router.forClass(LoginDistributionActivity.class).launch();
                    finish();
                }
            });
        } else {
            //go to login
            Router.forClass(LoginDistributionActivity.class).launch();
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Entering uses no animation (0), and the screen being left uses slide_out_zoom.
        overridePendingTransition(0, R.anim.slide_out_zoom);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (privacyDialog != null) {
            // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss can throw
            // after state has been saved.
            privacyDialog.dismissAllowingStateLoss();
        }
        //取消splash view
        if (splashView != null) {
            splashView.release();
        }
        // Cleared so no later call reaches a released splash view.
        splashView = null;
    }

    @Override
    public void onMessageEvent(EventBusMessage message) {
        super.onMessageEvent(message);
        // Either tag closes the screen; all tags, including these, are first passed to the base
        // handler.
        if (message.getTag() == -858) {
            finish();
        }
        if (message.getTag() == -26) {
            finish();
        }
    }
}
