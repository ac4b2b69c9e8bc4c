/*
 * Collects a mobile number, enables the next button only while the text matches RegexUtils'
 * pattern, and drives a login or registration flow through the view model's LiveData. Extras read
 * in initData are kept on the view model and forwarded, with the entered number, to
 * LoginAndRegisterEnterCodeActivity when the navigate event fires. Tapping next, once the privacy
 * view is agreed, calls startCaptcha; the inherited failed and message LiveData then trigger
 * validateMobile, whose result leads to a lock or freeze error, an SMS code request, or a direct
 * login. A successful login stores a token, fetches user info and hands routing to SessionHelper.
 */
package com.talsavel.aky.mvvm.login;

import app.SessionHelper;
import app.core.common.lib.base.LookupKeys;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.data.objectbox.model.UserBriefHolder;
import com.talsavel.aky.databinding.ActivityLoginAndRegisterEnterMobileBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.login.observer.ModelObserver;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.youzy.youlib.utils.KeyboardUtils;
import com.talsavel.youzy.youzy.youlib.utils.RegexUtils;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;

@Route(path = "login/mobile")
public class LoginAndRegisterEnterMobileActivity extends BaseActivity<ActivityLoginAndRegisterEnterMobileBinding> {
    /**
     * Assigned only in createViewModel; every other member dereferences it, so it must already be
     * set when the base class calls initData, initListeners, onLoadData and initViews.
     */
    private LoginAndRegisterEnterMobileActivityViewModel viewModel;

    /**
     * Only afterTextChanged does work; it is added in onLoadData and removed in onDestroy.
     */
    private TextWatcher mobileTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateNextButtonState();
        }
    };

    /**
     * viewModel.mobile changes only on a matching edit, so after a non-matching edit the button is
     * disabled but the field still holds the last valid number, which the account-login link and
     * the privacy callback still read.
     */
    private void updateNextButtonState() {
        if (!RegexUtils.isMatchPattern(binding.etMobile.getText().toString())) {
            binding.nextButton.setEnabled(false);
        } else {
            viewModel.mobile = binding.etMobile.getText().toString();
            binding.nextButton.setEnabled(true);
        }
    }

    @Override
    protected void initData() {
        super.initData();

        // Defaults to 2 when the extra is absent; the value picks the subtitle, hides the
        // account-login link unless it is 2, and makes 3 or 4 always request an SMS code for an
        // existing user.
        viewModel.loginType = getIntent().getIntExtra(StringDecoder.decode(""), 2);
        // These strings stay null when their extras are absent and are forwarded unchanged to the
        // code screen.
        viewModel.passedArea =
                getIntent().getStringExtra(StringDecoder.decode(""));
        viewModel.passedName =
                getIntent().getStringExtra(StringDecoder.decode(""));
        viewModel.passedCode =
                getIntent().getStringExtra(StringDecoder.decode(""));
        viewModel.passedData =
                getIntent().getStringExtra(StringDecoder.decode(""));
        viewModel.passedFlag =
                getIntent().getStringExtra(StringDecoder.decode(""));
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // The ErrorInfo message is matched against decoded tags: the first shows the loader, the
        // second hides it, and the last two hide it and toast the cause's localized message; an
        // unmatched message does nothing.
        viewModel.getProgressLiveData().observe(this, errorInfo -> {
            if (StringDecoder.decode("").equals(errorInfo.message)) {
                showLoading();
            } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                hideLoading();
            } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                hideLoading();
                ToastUtils.showShort(getActivityContext(), errorInfo.cause.getLocalizedMessage());
            } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                hideLoading();
                ToastUtils.showShort(getActivityContext(),
                        errorInfo.cause.getLocalizedMessage());
            }
        });

        // present is the flag passed to sendSmsCode, true when validation found an existing user
        // and false otherwise, and it is sent as the final extra.
        viewModel.getNavigateEvent().observe(this, present -> {
            ToastUtils.showShort(getActivityContext(),
                    StringDecoder.decode(""));
            Router
                    .forClass(LoginAndRegisterEnterCodeActivity.class)
                    .withExtra(StringDecoder.decode(""), viewModel.loginType)
                    .withExtra(StringDecoder.decode(""), viewModel.mobile)
                    .withExtra(StringDecoder.decode(""), viewModel.passedArea)
                    .withExtra(StringDecoder.decode(""), viewModel.passedName)
                    .withExtra(StringDecoder.decode(""), viewModel.passedCode)
                    .withExtra(StringDecoder.decode(""), viewModel.passedData)
                    .withExtra(StringDecoder.decode(""), viewModel.passedFlag)
                    .withExtra(StringDecoder.decode(""), present)
                    .navigate();
        });

        // On failure validation runs with geetestSuccess false and no code, so an existing,
        // unlocked user with loginType 2 still gets an SMS code instead of a direct login.
        viewModel.getFailed().observe(this, failed -> {
            viewModel.validateMobile(false, null);
        });
        // The message becomes the output's vCode and is used as the auth code if validation
        // reaches loginWithAuthCode.
        viewModel.getMessage().observe(this, message -> {
            //  验证用户是否存在
            viewModel.validateMobile(true, message);
        });

        // Example traces: an existing, unlocked, unfrozen user with loginType 2 and a received
        // message calls loginWithAuthCode(message); the same user with loginType 3 calls
        // sendSmsCode(true); a number with no user calls sendSmsCode(false).
        viewModel.getValidateResult().observe(this, present -> {
            hideLoading();

            if (present.isIsExist()) {
                if (present.getUser() != null) {
                    // The id and token are stored before the lock and freeze checks, so they are
                    // saved even for a locked or frozen user.
                    LookupKeys.getHelper().put(StringDecoder.decode(""), present.getUser().getId());

                    if (present.getUserToken() != null) {
                        LookupKeys.getHelper().put(StringDecoder.decode(""), present.getUserToken().getAccessToken());
                    }
                }

                //  用户被锁
                if (present.isIsLocked()) {
                    // The Throwable gives the progress observer a cause whose localized message it
                    // can toast.
                    viewModel.getProgressLiveData().setValue(new ErrorInfo(
                            StringDecoder.decode(""), new Throwable(StringDecoder.decode(""))));
                    //  用户被冻结
                } else if (present.isIsFreeze()) {
                    viewModel.getProgressLiveData().setValue(
                            new ErrorInfo(StringDecoder.decode(""), new Throwable(StringDecoder.decode(""))));
                } else {
                    if (viewModel.loginType == 3 || viewModel.loginType == 4) {
                        viewModel.sendSmsCode(true);
                    } else {
                        if (present.isGeetestSuccess()) {
                            viewModel.loginWithAuthCode(present.getvCode());
                        } else {
                            viewModel.sendSmsCode(true);
                        }
                    }
                }
            } else {
                viewModel.sendSmsCode(false);
            }
        });

        // A status other than 200 only toasts the server message; otherwise the token is stored
        // before user info is fetched.
        viewModel.getLoginResult().observe(this, present -> {
            if (present.getLoginStatus() != 200) {
                ToastUtils.showShort(getActivityContext(), present.getMessage());
            } else {
                //  记录token
                LookupKeys.getHelper().put(StringDecoder.decode(""), present.getAccessToken());
                // Both outcomes hide the loader and re-enable the next button.
                SessionHelper.fetchUserInfoForLogin(new ModelObserver() {
                    @Override
                    public void onSuccess(UserBriefHolder holder) {
                        hideLoading();
                        binding.nextButton.setEnabled(true);

                        SessionHelper.routeAfterLogin(holder, new Bundle());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        hideLoading();
                        binding.nextButton.setEnabled(true);
                    }
                });

            }
        });
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();

        binding.etMobile.addTextChangedListener(mobileTextWatcher);

        binding.titleBar.setBackListener(view -> finish());

        // The privacy callback starts the same verification as the next button, using the current
        // viewModel.mobile.
        binding.privacyView.setOnLoginAndRegisterPrivacyViewCallBack(() -> viewModel.startCaptcha(viewModel.mobile));

        binding.nextButton.setOnClickListener(v -> {
            // Without agreement the tap only shows the ask dialog and starts nothing.
            if (!binding.privacyView.isAgreed()) {
                binding.privacyView.showAskDialog(this);
                return;
            }

            viewModel.startCaptcha(viewModel.mobile);
        });

        // Passes the last number that matched the pattern, or null if none did.
        binding.clickLoginByAccount.setOnClickListener(v -> {
            Router
                    .forClass(LoginAndRegisterLoginByAccountActivity.class)
                    .withExtra(StringDecoder.decode(""), viewModel.mobile)
                    .navigate();
        });
    }

    @Override
    protected void initViews() {
        if (viewModel.loginType != 2) {
            binding.clickLoginByAccount.setVisibility(View.GONE);
        }

        // The subtitle depends only on whether loginType is 2.
        binding.subtitleText.setText(StringDecoder.decode(viewModel.loginType == 2 ? "" : ""));
    }

    @Override
    protected BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(LoginAndRegisterEnterMobileActivityViewModel.class);
        return viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_and_register_enter_mobile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and uses viewModel, so that call must already have assigned
        // it.
        viewModel.initGeetest(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view model is released first, then the watcher is detached.
        viewModel.release();
        binding.etMobile.removeTextChangedListener(mobileTextWatcher);
    }

    @Override
    public void onMessageEvent(EventBusMessage message) {
        super.onMessageEvent(message);
        // Tag -26 closes this screen; every tag also reaches the base handler first.
        if (message.getTag() == -26) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The keyboard is hidden on pause and requested again on resume.
        KeyboardUtils.hideSoftInputAndBlur(binding.etMobile, getActivityContext());
    }

    @Override
    protected void onResume() {
        super.onResume();
        KeyboardUtils.showSoftInputOnFocus(binding.etMobile, getActivityContext());
    }
}
