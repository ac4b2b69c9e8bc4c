/*
 * Password login screen: it keeps the typed account and password in a shared view model, enables
 * the login button only when both fields hold text, and starts the captcha step once the privacy
 * terms are agreed. Any value from the inherited failed or message LiveData makes the activity
 * call login. The login result LiveData either shows the server's message or stores the access
 * token, fetches the user info and routes onward. A progress LiveData drives the loading dialog
 * and the error toasts.
 */
package com.talsavel.aky.mvvm.login;

import app.core.common.lib.base.LookupKeys;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.SessionHelper;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.bean.entity.login.UserLoginValidateOutput;
import com.talsavel.aky.data.objectbox.model.UserBriefHolder;
import com.talsavel.aky.databinding.ActivityLoginAndRegisterLoginByAccountBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.login.observer.ModelObserver;
import com.talsavel.aky.mvvm.login.view.LoginAndRegisterPrivacyView;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.widget.SimpleEditTextByPasswordStyle;
import com.talsavel.aky.widget.SimpleEditTextWithDelete;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.youzy.youlib.utils.KeyboardUtils;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;

/**
 * 登录:密码登录
 */
@Route(path = "login/account")
public class LoginAndRegisterLoginByAccountActivity extends BaseActivity<ActivityLoginAndRegisterLoginByAccountBinding> {

    /**
     * Assigned only in createViewModel; every other method here dereferences it, so the base
     * activity must call createViewModel before any of them.
     */
    private LoginAndRegisterLoginByAccountActivityViewModel viewModel;

    @Override
    protected void initData() {
        super.initData();

        // Prefills the account from an intent extra read under a decoded key; it is null when the
        // extra is absent, and initViews copies it into the field only when it is non-empty.
        viewModel.account = getIntent().getStringExtra(StringDecoder.decode(""));
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo errorInfo) {
                // Matches the progress message against four decoded keys: the first shows the
                // loading dialog, the second only dismisses it, and the last two dismiss it and
                // toast the cause's localized message; any other message is ignored.
                if (StringDecoder.decode("").equals(errorInfo.message)) {
                    showLoading();
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    dismissLoading();
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    dismissLoading();
                    ToastUtils.showShort(getContext(), errorInfo.cause.getLocalizedMessage());
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    dismissLoading();
                    ToastUtils.showShort(getContext(),errorInfo.cause.getLocalizedMessage());
                }
            }
        });

        viewModel.getFailed().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The Boolean value is ignored; any emission starts a password login with the
                // current account and password.
                viewModel.login();
            }
        });

        viewModel.getMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // As with the failed LiveData, the String is ignored and any emission triggers
                // login.
                viewModel.login();
            }
        });

        viewModel.getLoginResult().observe(this, new Observer<UserLoginValidateOutput>() {
            @Override
            public void onChanged(UserLoginValidateOutput userLoginValidateOutput) {
                // Only login status 200 counts as success; any other status toasts the server's
                // message and goes no further.
                if (userLoginValidateOutput.getLoginStatus() != 200) {
                    ToastUtils.showShort(getContext(),userLoginValidateOutput.getMessage());
                } else {
                    // Stores the access token under a decoded key, then fetches the user's brief
                    // info; both callbacks close the loading dialog, with success routing onward
                    // with an empty Bundle and failure toasting the error.
                    LookupKeys.getHelper().put(StringDecoder.decode(""), userLoginValidateOutput.getAccessToken());
                    SessionHelper.fetchUserInfoForLogin(new ModelObserver() {
                        @Override
                        public void onSuccess(UserBriefHolder userBrief) {
                            dismissLoading();
                            SessionHelper.routeAfterLogin(userBrief, new Bundle());
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            dismissLoading();
                            ToastUtils.showShort(getContext(), t.getLocalizedMessage());
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();

        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.privacyView.setOnLoginAndRegisterPrivacyViewCallBack(new LoginAndRegisterPrivacyView.PrivacyCallBack() {
            @Override
            public void onAgreed() {
                // Agreeing through the privacy view starts the captcha for the current account,
                // the same step the login button takes once agreement is given.
                viewModel.startCaptcha(viewModel.account);
            }
        });

        binding.smsLoginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like the back button, the SMS-login link just finishes this activity.
                finish();
            }
        });

        binding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without privacy agreement the button only shows the consent dialog and does not
                // start the captcha.
                if (!binding.privacyView.isAgreed()) {
                    binding.privacyView.showAskDialog(LoginAndRegisterLoginByAccountActivity.this);
                } else {
                    viewModel.startCaptcha(viewModel.account);
                }
            }
        });

        binding.etMobile.setOnSimpleEditTextWithDeleteCallBack(new SimpleEditTextWithDelete.DeleteCallBack() {
            @Override
            public void onEditableChanged(Editable s) {
                // Keeps the view model's account in step with the field on every edit, so login
                // always reads the latest text.
                viewModel.account = s.toString();
                updateLoginButtonState();
            }

            @Override
            public void onClear() {
                // Clearing re-evaluates the button from the field contents, which leaves it
                // disabled once the mobile field is empty.
                updateLoginButtonState();
            }
        });

        binding.etPassword.setOnSimpleEditTextByPasswordStyleCallBack(new SimpleEditTextByPasswordStyle.PasswordStyleCallBack() {
            @Override
            public void onEditableChanged(Editable s) {
                viewModel.password = s.toString();

                // Uses the plain typeface while the field is empty and bold once text is present.
                binding.etPassword.setTypeface(StringUtils.isEmpty(s) ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
                updateLoginButtonState();
            }
        });

        binding.forgotPasswordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.forClass(LoginAndRegisterLoginResetPasswordFillInMobileActivity.class).start();
            }
        });
    }

    /**
     * Enables the login button only when both the mobile and password fields have non-null,
     * non-empty text; for example, a filled mobile number with an empty password leaves it
     * disabled.
     */
    private void updateLoginButtonState() {
        if (null != binding.etMobile.getText() && !StringUtils.isEmpty(binding.etMobile.getText().toString())) {
            if (null != binding.etPassword.getText() && !StringUtils.isEmpty(binding.etPassword.getText().toString())) {
                binding.loginButton.setEnabled(true);
            } else {
                binding.loginButton.setEnabled(false);
            }
        } else {
            binding.loginButton.setEnabled(false);
        }
    }


    @Override
    protected void initViews() {
        // Starts with the plain typeface to match an empty password field, as the password
        // listener does.
        binding.etPassword.setTypeface(Typeface.DEFAULT);
        if (!StringUtils.isEmpty(viewModel.account)) {
            binding.etMobile.setText(viewModel.account);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_and_register_login_by_account;
    }

    @Override
    protected BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(LoginAndRegisterLoginByAccountActivityViewModel.class);
        return viewModel;
    }

    @Override
    public boolean isSecureWindow() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, which must already have produced the view model through
        // createViewModel; otherwise this call throws a NullPointerException.
        viewModel.initGeetest(this);
    }

    @Override
    protected void onDestroy() {
        viewModel.release();
        super.onDestroy();
    }

    @Override
    public void onMessageEvent(EventBusMessage eventBusMessage) {
        super.onMessageEvent(eventBusMessage);

        // Every message first goes to the base handler; only tag -26 additionally finishes this
        // screen.
        if (eventBusMessage.getTag() == -26) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard and clears focus from the mobile field whenever the screen leaves the
        // foreground.
        KeyboardUtils.hideSoftInputAndBlur(binding.etMobile, getContext());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the keyboard for the mobile field again each time the screen returns to the
        // foreground.
        KeyboardUtils.showSoftInputOnFocus(binding.etMobile, getContext());
    }
}
