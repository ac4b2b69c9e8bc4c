/*
 * Entry login screen that offers three ways in: one-tap login through a GeetestThirdLoginView
 * passed to the view model, WeChat login through ThirdPartySdk, and a card login screen. The view
 * model reports back through four LiveData streams: progress, error, check-phone result and login
 * result. The observers in initListeners turn these into loading UI, stored credentials in
 * LookupKeys, and navigation through SessionHelper or Router. Event-bus messages can close the
 * screen or carry a WeChat user back into the view model's WeChat login. The start button stays
 * disabled while one-tap login runs and is turned back on by the error and result observers.
 */
package com.talsavel.aky.mvvm.login;

import app.core.common.lib.base.LookupKeys;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.auth.login.LoginListener;
import com.talsavel.aky.auth.login.ThirdPartySdk;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.bean.entity.jiyan.OneLoginCheckPhoneOutput;
import com.talsavel.aky.bean.entity.login.UserLoginValidateOutput;
import com.talsavel.aky.bean.entity.third.WeiXinUserBean;
import com.talsavel.aky.data.objectbox.model.UserBriefHolder;
import com.talsavel.aky.databinding.ActivityLoginDistributionBinding;
import com.talsavel.aky.dialog.DialogAgreementPrivacyTip;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.login.observer.ModelObserver;
import com.talsavel.aky.mvvm.login.view.GeetestThirdLoginView;
import com.talsavel.aky.mvvm.login.view.LoginAndRegisterPrivacyView;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;

import app.SessionHelper;

@Route(path = "login/distribution")
public class LoginDistributionActivity extends BaseActivity<ActivityLoginDistributionBinding> {
    /**
     * Assigned only in createViewModel; every listener and lifecycle method here dereferences it.
     */
    private LoginDistributionViewModel viewModel;
    private DialogAgreementPrivacyTip dialog;
    @Override
    protected void initListeners() {
        super.initListeners();

        // Dispatches on the progress message. One message shows loading and another hides it. A
        // third re-posts a new ErrorInfo carrying a RuntimeException, so it loops back into this
        // observer under another message. The last branch hides loading, toasts the cause's
        // message and re-enables the start button, so it needs a non-null cause.
        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo errorInfo) {
                if (StringDecoder.decode("").equals(errorInfo.message)) {
                    showLoading();
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    dismissLoading();
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode(""), new RuntimeException(StringDecoder.decode(""))));
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    dismissLoading();
                    ToastUtils.showShort(getContext(), errorInfo.cause.getMessage());
                    binding.startButton.setEnabled(true);
                }
            }
        });

        // Any error on this stream falls back to the manual mobile-entry screen and re-enables the
        // start button that one-tap login disabled.
        viewModel.getError().observe(this, new Observer<Throwable>() {
            @Override
            public void onChanged(Throwable throwable) {
                dismissLoading();
                Router.forClass(LoginAndRegisterEnterMobileActivity.class).navigate();
                binding.startButton.setEnabled(true);
            }
        });

        viewModel.getCheckPhoneResult().observe(this, new Observer<OneLoginCheckPhoneOutput>() {
            @Override
            public void onChanged(OneLoginCheckPhoneOutput oneLoginCheckPhoneOutput) {
                dismissLoading();
                // On status 200 the user id and access token are stored under two keys before user
                // info is fetched, so the fetch can use them. The other known statuses, 400, 700
                // and 800, and any other value each post their own ErrorInfo. That ErrorInfo is
                // then handled by the progress observer above.
                if (oneLoginCheckPhoneOutput.getStatus() == 200) {
                    //记录登录token
                    LookupKeys.getHelper().put(StringDecoder.decode(""), oneLoginCheckPhoneOutput.getUser().getId());
                    LookupKeys.getHelper().put(StringDecoder.decode(""), oneLoginCheckPhoneOutput.getUserToken().getAccessToken());
                    binding.startButton.setEnabled(true);
                    SessionHelper.fetchUserInfoForLogin(new ModelObserver() {
                        @Override
                        public void onSuccess(UserBriefHolder userBriefHolder) {
                            dismissLoading();
                            Bundle bundle = new Bundle();
                            // Passes the one-tap result's new-user flag to the post-login routing.
                            bundle.putBoolean(StringDecoder.decode(""),oneLoginCheckPhoneOutput.isNew());
                            SessionHelper.routeAfterLogin(userBriefHolder,bundle);
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            dismissLoading();
                            ToastUtils.showShort(getContext(), throwable.getLocalizedMessage());
                        }
                    });
                } else if (oneLoginCheckPhoneOutput.getStatus() == 400) {
                    viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode(""), new RuntimeException(StringDecoder.decode(""))));
                } else if (oneLoginCheckPhoneOutput.getStatus() == 700) {
                    viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode(""), new RuntimeException(StringDecoder.decode(""))));
                } else if (oneLoginCheckPhoneOutput.getStatus() == 800) {
                    viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode(""), new RuntimeException(StringDecoder.decode(""))));
                } else {
                    viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode(""), new RuntimeException(StringDecoder.decode(""))));
                }
            }
        });

        viewModel.getLoginResult().observe(this, new Observer<UserLoginValidateOutput>() {
            @Override
            public void onChanged(UserLoginValidateOutput data) {
                // Status 200 stores only the access token and then routes after the user fetch.
                // Status 600 sends the WeChat user's openid, nickname and avatar URL to the
                // mobile-entry screen with int 4. That branch reads viewModel.weiXinUser, which
                // onMessageEvent assigns before starting the WeChat login.
                if (data.getLoginStatus()==200){
                    LookupKeys.getHelper().put(StringDecoder.decode(""), data.getAccessToken());
                    SessionHelper.fetchUserInfoForLogin(new ModelObserver() {
                        @Override
                        public void onSuccess(UserBriefHolder userBriefHolder) {
                            SessionHelper.routeAfterLogin(userBriefHolder,new Bundle());
                        }

                        @Override
                        public void onFailure(Throwable throwable) {

                        }
                    });
                } else if (data.getLoginStatus()==600){
                    dismissLoading();
                    Router.forClass(LoginAndRegisterEnterMobileActivity.class)
                            .withInt(StringDecoder.decode(""),4)
                            .withString(StringDecoder.decode(""),viewModel.weiXinUser.getOpenid())
                            .withString(StringDecoder.decode(""),viewModel.weiXinUser.getNickname())
                            .withString(StringDecoder.decode(""),viewModel.weiXinUser.getHeadimgurl())
                            .navigate();
                }else {
                    dismissLoading();
                    ToastUtils.showShort(getContext(),data.getMessage());
                }
            }
        });
    }

    @Override
    protected void onLoadData() {
        setupImmersiveStatusBar();
        super.onLoadData();
        binding.privacyView.setOnLoginAndRegisterPrivacyViewCallBack(new LoginAndRegisterPrivacyView.PrivacyCallBack() {
            @Override
            public void onAgreed() {
                // The callback checks the agreement state again, so WeChat login starts only after
                // the privacy checkbox is agreed; otherwise the ask dialog is shown and nothing
                // else happens.
                if (!binding.privacyView.isAgreed()){
                    binding.privacyView.showAskDialog(LoginDistributionActivity.this);
                    return;
                }
                ThirdPartySdk.getInstance().loginWeixin(bindToLifecycle(),false,LoginDistributionActivity.this, loginCallback );
            }
        });
        binding.startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                // One GeetestThirdLoginView is reused across clicks. Before reuse it is detached
                // from its previous parent, because Android refuses to add a view that already has
                // a parent.
                if (geetestView==null){
                    geetestView = new GeetestThirdLoginView(getContext());
                }else {
                    if (geetestView.getParent()!=null){
                        ((ViewGroup)geetestView.getParent()).removeView(geetestView);
                    }
                }
                // The callback is set again on every click. Mode 1 opens card login; any other
                // mode goes through the same privacy check before WeChat login.
                geetestView.setOnGeetestThirdLoginViewCallBack(new GeetestThirdLoginView.OnThirdLoginCallBack() {
                    @Override
                    public void onThirdLoginClick(int mode) {
                        if (mode == 1) {
                            Router.forClass(LoginAndRegisterLoginByCardActivity.class).navigate();
                        } else {
                            if(!binding.privacyView.isAgreed()){
                                binding.privacyView.showAskDialog(LoginDistributionActivity.this);
                                return ;
                            }
                            ThirdPartySdk.getInstance().loginWeixin(bindToLifecycle(), false, LoginDistributionActivity.this, loginCallback);
                        }
                    }
                });
                viewModel.startOneLoginAuth(geetestView);
                // Disabled after the auth call starts and re-enabled by the observers on error or
                // result, which blocks repeated taps while a flow is pending.
                binding.startButton.setEnabled(false);
            }
        });
        // Applies the same mode handling as the one-tap view's callback to the third-party row
        // shown on this screen.
        binding.thirdLoginView.setOnGeetestThirdLoginViewCallBack(new GeetestThirdLoginView.OnThirdLoginCallBack() {
            @Override
            public void onThirdLoginClick(int mode) {
                if (mode == 1) {
                    Router.forClass(LoginAndRegisterLoginByCardActivity.class).navigate();
                } else {
                    if(!binding.privacyView.isAgreed()){
                        binding.privacyView.showAskDialog(LoginDistributionActivity.this);
                        return ;
                    }
                    ThirdPartySdk.getInstance().loginWeixin(bindToLifecycle(), false, LoginDistributionActivity.this, loginCallback);
                }
            }
        });
    }

    private GeetestThirdLoginView geetestView;
    /**
     * Shared by all three WeChat login entry points. onStart and onCancel only toggle loading.
     * onError wraps the SDK message in a RuntimeException for the progress observer. onSuccess
     * passes the token, type and openId, with int 4, to the mobile-entry screen.
     */
    private LoginListener loginCallback = new LoginListener() {

        @Override
        public void onError(int errCode, String errMsg) {
            viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode(""), new RuntimeException(errMsg)));
        }

        @Override
        public void onSuccess(String token, String openId, String type) {
            dismissLoading();
            Router.forClass(LoginAndRegisterEnterMobileActivity.class)
                    .withInt(StringDecoder.decode(""),4)
                    .withString(StringDecoder.decode(""),token)
                    .withString(StringDecoder.decode(""),type)
                    .withString(StringDecoder.decode(""),openId)
                    .navigate();
        }

        @Override
        public void onCancel() {
            dismissLoading();
        }

        @Override
        public void onStart() {
            showLoading();
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_distribution;
    }

    @Override
    protected void initViews() {
        // Swipe-to-go-back is turned off for this screen.
        setSwipeBackEnable(false);

        // The background video is muted, set to loop, and started only once async preparation
        // finishes. Any exception during setup is printed and the screen carries on without the
        // video.
        try {
            binding.backgroundVideo.setRawData(R.raw.main_x264);
            binding.backgroundVideo.setVolume(0f, 0f);
            binding.backgroundVideo.setLooping(true);
            binding.backgroundVideo.prepareAsync(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    binding.backgroundVideo.start();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The link text is drawn in white with the opaque ARGB accent 0xFF6665EB.
        binding.privacyView. setLinkText(StringDecoder.decode(""), Color.WHITE, 0xFF6665EB);

    }

    @Override
    protected BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(LoginDistributionViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_in_zoom, R.anim.slide_out_zoom);
        // Hands the activity to the view model after the base onCreate has run.
        viewModel.setActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog!=null){
            dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onMessageEvent(EventBusMessage eventBusMessage) {
        super.onMessageEvent(eventBusMessage);
        // Tag -26 closes this screen. Tag -65578 carries a WeiXinUserBean, and the cast assumes
        // that payload type.
        if (eventBusMessage.getTag() == -26) {
            finish();
        }

        if (eventBusMessage.getTag() == -65578) {
            WeiXinUserBean weiXinUserBean = (WeiXinUserBean) eventBusMessage.getMessage();
            // An empty openid is reported through the error stream, whose observer routes to
            // mobile-entry. No login request is made in that case.
            if (StringUtils.isEmpty(weiXinUserBean.getOpenid())) {
                viewModel.getError().setValue(new RuntimeException(StringDecoder.decode("")));
                return;
            }
            viewModel.weiXinUser = weiXinUserBean;
            viewModel.loginWithWeiXin();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // On pause the logo slides up by 110 dp and the start button slides down by 60 dp, both
        // converted to pixels, together over 500 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.logoImage, StringDecoder.decode(""), 0, -ScreenUtils2.dp2px(110.0F));
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(binding.startButton, StringDecoder.decode(""), 0, ScreenUtils2.dp2px(60.0F));
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animator, animator1);
        set.setDuration(500);
        set.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On resume both views animate from those offset positions back to 0, reversing the
        // onPause motion.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.logoImage, StringDecoder.decode(""), -ScreenUtils2.dp2px(110.0F), 0);
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(binding.startButton, StringDecoder.decode(""), ScreenUtils2.dp2px(60.0F), 0);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animator, animator1);
        set.setDuration(500);
        set.start();

    }
}
