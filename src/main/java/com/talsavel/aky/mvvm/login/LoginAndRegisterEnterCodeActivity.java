/*
 * Screen where the user enters a four-character SMS code and, depending on the flow, a password.
 * Intent extras fill the view model in initData; initViews then masks the phone number, starts a
 * 60-second resend countdown and shows or hides the password field; onLoadData wires the inputs
 * and the next button. Each keystroke copies text into the view model and recomputes whether next
 * is enabled. The next button calls a view-model method chosen by registerStep and skipPassword,
 * and LiveData observers registered in initListeners react to the results by storing the access
 * token, validating login, routing on, or closing the screen.
 */
package com.talsavel.aky.mvvm.login;

import app.span.SpanBuilder;
import app.span.SpanOptions;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.data.objectbox.model.UserBriefHolder;
import com.talsavel.aky.databinding.ActivityLoginAndRegisterEnterCodeBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.login.observer.ModelObserver;
import com.talsavel.aky.mvvm.login.view.LoginAndRegisterCodeView;
import com.talsavel.aky.widget.SimpleEditTextByPasswordStyle;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.youzy.youlib.utils.KeyboardUtils;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;
import com.talsavel.youzy.youzy.youlib.utils.LogUtils;
import com.talsavel.youzy.youzy.youlib.utils.RegexUtils;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;

import app.SessionHelper;

import app.core.common.lib.base.LookupKeys;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

@Route(path = "login/code")
public class LoginAndRegisterEnterCodeActivity
        extends BaseActivity<ActivityLoginAndRegisterEnterCodeBinding> {
    /**
     * The four TYPE values are what registerStep is compared against in onLoadData and initViews;
     * any other step leaves the next button with no action.
     */
    public static final int TYPE_LOGIN_CODE = 1;
    public static final int TYPE_CHANGE_PASSWORD = 2;
    public static final int TYPE_BIND_PHONE = 3;
    public static final int TYPE_RESET_PASSWORD = 4;

    private LoginAndRegisterEnterCodeActivityViewModel viewModel;
    /**
     * Holds the running countdown so a restart or onDestroy can dispose it; without disposing the
     * old one, two intervals would write to resendText at once.
     */
    private DisposableObserver<Long> countdownDisposable;

    /**
     * Disables resend and starts a fresh one-second ticker, first stopping any ticker still
     * running, so calling it again after a resend restarts the count cleanly.
     */
    private void startCountdown() {
        binding.resendText.setText(StringDecoder.decode(""));
        binding.resendText.setEnabled(false);
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        countdownDisposable = new DisposableObserver<Long>() {

            @Override
            public void onNext(Long data) {
                // interval emits 0, 1, 2, ... and the label shows 59 - data, so tick 0 shows 59
                // and tick 59 shows 0; tick 60 is the first to land here, about 60 seconds after
                // start.
                if (data > 59) {
                    // 倒计时完毕
                    binding.resendText.setText(StringDecoder.decode(""));
                    binding.resendText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_6665EB));
                    binding.resendText.setEnabled(true);
                    // Disposing from inside onNext ends the interval, so resend stays enabled and
                    // no later tick overwrites the label.
                    if (!isDisposed()) {
                        dispose();
                    }
                } else {
                    // 更新进度
                    binding.resendText.setText((59 - data) + StringDecoder.decode(""));
                    binding.resendText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_999999));
                    binding.resendText.setEnabled(false);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        // Ticks are delivered on the main thread, which lets onNext touch the views directly; the
        // first tick arrives one second after subscribing.
        Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(countdownDisposable);
    }

    /**
     * 更新提交按钮
     */
    public void updateSubmitButton() {
        // 密码框显示时，需要输入有效密码
        if (binding.etPassword.getVisibility() == View.VISIBLE
                && (StringUtils.isEmpty(viewModel.password) || !RegexUtils.isValidFormatE(viewModel.password))) {
            // Reached when the password field is visible and the password is empty or fails
            // RegexUtils.isValidFormatE; returning early keeps next disabled even if the code is
            // complete.
            binding.clickNext.setEnabled(false);
            return;
        }
        // The code must be exactly four characters: "123" disables next, "1234" passes on to
        // enabling it, provided the password check above did not return.
        if (StringUtils.isEmpty(viewModel.authCode) || viewModel.authCode.length() != 4) {
            binding.clickNext.setEnabled(false);
            return;
        }

        binding.clickNext.setEnabled(true);
    }

    /**
     * 数据封装使用此方法完成
     */
    @Override
    protected void initData() {
        super.initData();
        // registerStep keeps the view model's current value when the extra is absent, while
        // skipPassword defaults to false, which shows the password field in initViews.
        viewModel.registerStep = getIntent().getIntExtra(StringDecoder.decode(""), viewModel.registerStep);
        viewModel.mobile = getIntent().getStringExtra(StringDecoder.decode(""));
        viewModel.extraOne = getIntent().getStringExtra(StringDecoder.decode(""));
        viewModel.extraTwo = getIntent().getStringExtra(StringDecoder.decode(""));
        viewModel.extraThree = getIntent().getStringExtra(StringDecoder.decode(""));
        viewModel.extraFour = getIntent().getStringExtra(StringDecoder.decode(""));
        viewModel.extraFive = getIntent().getStringExtra(StringDecoder.decode(""));
        viewModel.skipPassword = getIntent().getBooleanExtra(StringDecoder.decode(""), false);

        LogUtils.logValues(viewModel.extraOne, viewModel.extraTwo);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The progress LiveData drives the loading dialog: one message shows it, one dismisses it,
        // and two more dismiss it and toast the cause's localized message; any other message is
        // ignored.
        viewModel.getProgressLiveData().observe(this, errorInfo -> {
            // 显示或关闭进度加载框
            if (StringDecoder.decode("").equals(errorInfo.message)) {
                showLoading();
            } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                dismissLoading();
            } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                dismissLoading();
                ToastUtils.showShort(getContext(), errorInfo.cause.getLocalizedMessage());
            } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                dismissLoading();
                ToastUtils.showShort(getContext(), errorInfo.cause.getLocalizedMessage());
            }
        });
        // A successful SMS send toasts and restarts the countdown; the resend button wired in
        // onLoadData only requests the send and does not start the countdown itself.
        viewModel.getSmsSentSuccess().observe(this, isSent -> {
            ToastUtils.showShort(getContext(), StringDecoder.decode(""));
            startCountdown();
        });
        // After registration the token is stored before validateLogin(true) runs; the bind-account
        // path below does the same but passes false.
        viewModel.getRegisterResult().observe(this, result -> {
            // 保存登录token
            LookupKeys.getHelper().putString(StringDecoder.decode(""), result.getAccessToken());
            viewModel.validateLogin(true);
        });
        viewModel.getAccountBindResult().observe(this, result -> {
            // 保存登录token
            LookupKeys.getHelper().putString(StringDecoder.decode(""), result.getAccessToken());
            viewModel.validateLogin(false);
        });
        viewModel.getResetPasswordSuccess().observe(this, isSuccess -> {
            EventBus.getDefault().post(new EventBusMessage(-378));
            finish();
        });
        viewModel.getLoginValidateResult().observe(this, loginResult -> {
            // Any status other than 200 only shows the server message and leaves the user on this
            // screen; on 200 the token is saved and user info is fetched before routing.
            if (loginResult.getLoginStatus() != 200) {
                ToastUtils.showShort(getContext(), loginResult.getMessage());
            } else {
                // 保存登录token
                LookupKeys.getHelper().putString(StringDecoder.decode(""), loginResult.getAccessToken());
                // 处理返回信息
                SessionHelper.fetchUserInfoForLogin(new ModelObserver() {
                    @Override
                    public void onSuccess(UserBriefHolder userBrief) {
                        dismissLoading();
                        Bundle bundle = new Bundle();
                        // The isNew flag from the login result travels in the bundle to
                        // routeAfterLogin along with the fetched user brief; both callbacks
                        // dismiss loading so the dialog closes on success or failure.
                        bundle.putBoolean(StringDecoder.decode(""), loginResult.isNew());
                        SessionHelper.routeAfterLogin(userBrief, bundle);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        ToastUtils.showShort(getContext(), t.getLocalizedMessage());
                    }
                });
            }
        });
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();

        binding.titleBar.setBackListener(v -> finish());

        binding.resendText.setOnClickListener(v -> viewModel.sendSmsCode());

        // 点击下一步，验证
        binding.clickNext.setOnClickListener(v -> {
            // Step 1 calls resetPassword; step 2 validates login directly when skipPassword is set
            // and registers otherwise; steps 3 and 4 bind the account when skipPassword is set and
            // register otherwise. For example step 3 with skipPassword false calls register.
            if (viewModel.registerStep == TYPE_LOGIN_CODE) {
                viewModel.resetPassword();
            } else if (viewModel.registerStep == TYPE_CHANGE_PASSWORD) {
                if (viewModel.skipPassword) {
                    viewModel.validateLogin(false);
                } else {
                    viewModel.register();
                }
            } else if (viewModel.registerStep == TYPE_BIND_PHONE || viewModel.registerStep == TYPE_RESET_PASSWORD) {
                if (viewModel.skipPassword) {
                    viewModel.bindAccount();
                } else {
                    viewModel.register();
                }
            }
        });

        binding.etPassword.setOnSimpleEditTextByPasswordStyleCallBack(new SimpleEditTextByPasswordStyle.PasswordStyleCallBack() {
            @Override
            public void onEditableChanged(Editable s) {
                // Inputs are copied into the view model on every change because updateSubmitButton
                // and the view-model calls read them from there, not from the views.
                viewModel.password = s.toString();
                updateSubmitButton();
            }
        });

        binding.codeView.setOnLoginAndRegisterCodeViewCallBack(new LoginAndRegisterCodeView.OnCodeChangeCallBack() {
            @Override
            public void onCodeChanged(String code) {
                viewModel.authCode = code;
                updateSubmitButton();
            }
        });
    }

    @Override
    protected void initViews() {
        binding.etPassword.setTypeface(Typeface.DEFAULT);

        // Only an 11-character number is masked: characters 0 to 2 and 7 to 10 are kept and the
        // middle four replaced, so "12345678901" keeps "123" and "8901". Other lengths leave
        // tipText untouched; mobile must already be set by initData.
        if (viewModel.mobile.length() == 11) {
            String encodePhone = viewModel.mobile.substring(0, 3) + StringDecoder.decode("") + viewModel.mobile.substring(7, 11);
            String hand = StringDecoder.decode("") + encodePhone;
            SpanOptions options = new SpanOptions();
            options.text = encodePhone;
            options.relativeSize = 1.2f;
            options.startColor = 1;
            options.size = ContextCompat.getColor(getContext(), R.color.text_333333);
            SpannableString spannableString = SpanBuilder.getInstance().buildSpannable(hand, options);
            binding.tipText.setText(spannableString);
        }

        // The countdown starts as soon as the screen is built, so resend is disabled for the first
        // 60 seconds; later successful sends restart it from the SMS-success observer.
        startCountdown();

        //登录显示密码框，不需要密码则隐藏密码框
        if (viewModel.registerStep == TYPE_LOGIN_CODE) {
            // Step 1 always shows the password field and its tip; other steps hide both only when
            // skipPassword is set, which also makes updateSubmitButton skip the password check.
            binding.etPassword.setVisibility(View.VISIBLE);
            binding.tip.setVisibility(View.VISIBLE);
        } else if (viewModel.skipPassword) {
            binding.etPassword.setVisibility(View.GONE);
            binding.tip.setVisibility(View.GONE);
        } else {
            binding.etPassword.setVisibility(View.VISIBLE);
            binding.tip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 绑定 View Model
     * @return 返回绑定的 ViewModel
     */
    @Override
    protected BaseViewModel createViewModel() {
        // Scoped to this activity through ViewModelProvider, so the same instance survives
        // configuration changes; the field is assigned here because every other method reads
        // viewModel directly.
        viewModel = new ViewModelProvider(this)
                .get(LoginAndRegisterEnterCodeActivityViewModel.class);
        return viewModel;
    }

    /**
     * 关闭时关闭倒计时
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticker so no later tick writes to views of a destroyed activity; the field is
        // non-null only once startCountdown has run in initViews.
        if (!countdownDisposable.isDisposed()) countdownDisposable.dispose();
    }

    /**
     * 收到指定消息时关闭页面
     */
    @Override
    public void onMessageEvent(EventBusMessage eventBusMessage) {
        super.onMessageEvent(eventBusMessage);
        // Closes the screen when a message tagged -26 arrives, alongside whatever handling the
        // superclass does first.
        if (eventBusMessage.getTag() == -26) {
            finish();
        }
    }

    /**
     * 失去焦点关闭键盘
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard and clears focus from codeView when leaving, and onResume reopens it
        // on codeView, so code entry is ready whenever the screen returns.
        KeyboardUtils.hideSoftInputAndBlur(binding.codeView, getContext());
    }

    /**
     * 获得焦点打开键盘
     */
    @Override
    protected void onResume() {
        super.onResume();
        KeyboardUtils.showSoftInputOnFocus(binding.codeView, getContext());
    }

    /**
     * 返回绑定界面的layout ID
     * @return layout ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_and_register_enter_code;
    }
}
