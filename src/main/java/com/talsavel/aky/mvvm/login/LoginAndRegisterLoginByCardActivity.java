/*
 * Runs card-number login: the user types a card number and password, the login button is enabled
 * only when both are filled, and a tap (after privacy consent) starts a captcha through the view
 * model. Either captcha outcome, from getFailed or getMessage, calls viewModel.login(), and its
 * reply arrives on getLoginResult. Status 600 forwards the card credentials to the mobile-entry
 * screen. Status 200 stores the access token, fetches user info and routes onward, and any other
 * status toasts the server message.
 */
package com.talsavel.aky.mvvm.login;

import app.core.common.lib.base.LookupKeys;
import app.SessionHelper;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.bean.entity.login.UserLoginValidateOutput;
import com.talsavel.aky.data.objectbox.model.UserBriefHolder;
import com.talsavel.aky.databinding.ActivityLoginAndRegisterLoginByCardBinding;
import com.talsavel.aky.dialog.DialogCardTip;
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

@Route(path = "login/card")
public class LoginAndRegisterLoginByCardActivity extends BaseActivity<ActivityLoginAndRegisterLoginByCardBinding> {


    /**
     * Assigned in createViewModel; every listener and lifecycle method below dereferences it.
     */
    private LoginAndRegisterLoginByCardActivityViewModel viewModel;

    /**
     * Created on the first forgot-password tap and reused after that; onDestroy dismisses it if it
     * exists.
     */
    private DialogCardTip cardTipDialog;

    @Override
    public boolean isSecureWindow() {
        // Reports this screen, which shows a password, as needing a secure window; the base
        // activity acts on the flag.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_and_register_login_by_card;
    }

    @Override
    protected void initViews() {

        // Starts the empty password field in the regular typeface; the password callback below
        // switches it to bold while text is present.
        binding.passwordEdit.setTypeface(Typeface.DEFAULT);
    }

    @Override
    protected BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(LoginAndRegisterLoginByCardActivityViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate and needs viewModel to be assigned by then, or this call
        // throws on a null field.
        viewModel.initGeetest(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases view-model resources first; dismissAllowingStateLoss avoids an exception if the
        // activity state has already been saved.
        viewModel.release();

        if (cardTipDialog != null)
            cardTipDialog.dismissAllowingStateLoss();
    }

    @Override
    public void onMessageEvent(EventBusMessage event) {
        super.onMessageEvent(event);

        // Event tag -26 closes this screen; other tags are handled only by the base class.
        if (event.getTag() == -26)
            finish();
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo errorInfo) {
                // Four decoded tags pick the reaction: one shows the loading indicator, one hides
                // it, and the other two hide it and toast the cause's localized message. Events
                // that reach those two branches must carry a non-null cause. A message that
                // matches none of the tags is ignored.
                if (StringDecoder.decode("").equals(errorInfo.message)) {
                    showLoading();

                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    hideLoading();

                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    hideLoading();
                    ToastUtils.showShort(getActivityContext(), errorInfo.cause.getLocalizedMessage());

                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    hideLoading();
                    ToastUtils.showShort(getActivityContext(), errorInfo.cause.getLocalizedMessage());

                }
            }
        });

        // This Boolean outcome and the String outcome below both lead to the same login call; the
        // delivered values are ignored.
        viewModel.getFailed().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                viewModel.login();
            }
        });

        viewModel.getMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                viewModel.login();
            }
        });

        viewModel.getLoginResult().observe(this, new Observer<UserLoginValidateOutput>() {
            @Override
            public void onChanged(UserLoginValidateOutput userLoginValidateOutput) {
                // Status 600 does not log in here. It opens the mobile-entry screen with an int
                // flag of 3 plus the card number and password held by the view model.
                if (userLoginValidateOutput.getLoginStatus() == 600) {
                    Router.forClass(LoginAndRegisterEnterMobileActivity.class)
                            .withInt(StringDecoder.decode(""), 3)
                            .withString(StringDecoder.decode(""), viewModel.cardNo)
                            .withString(StringDecoder.decode(""), viewModel.cardPassword)
                            .navigate();

                } else if (userLoginValidateOutput.getLoginStatus() == 200) {
                    // The token is saved under a decoded key before the user-info request is
                    // issued.
                    LookupKeys.getHelper().putString(StringDecoder.decode(""), userLoginValidateOutput.getAccessToken());

                    SessionHelper.fetchUserInfoForLogin(new ModelObserver() {
                        @Override
                        public void onSuccess(UserBriefHolder userBriefHolder) {

                            // Loading is hidden in both callbacks, so the indicator clears whether
                            // the fetch succeeds or fails.
                            hideLoading();

                            SessionHelper.routeAfterLogin(userBriefHolder, new Bundle());
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            hideLoading();
                            ToastUtils.showShort(getActivityContext(), e.getLocalizedMessage());
                        }
                    });

                } else
                    ToastUtils.showShort(getActivityContext(), userLoginValidateOutput.getMessage());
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

                // Agreeing through the privacy view goes straight into the captcha, the same step
                // the login button takes when consent is already given.
                viewModel.startCaptcha(null);
            }
        });

        binding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without consent, the ask dialog is shown and no captcha starts.
                if (!binding.privacyView.isAgreed()) {

                    binding.privacyView.showAskDialog(LoginAndRegisterLoginByCardActivity.this);
                    return;
                }

                viewModel.startCaptcha(null);
            }
        });

        binding.cardEdit.setOnSimpleEditTextWithDeleteCallBack(new SimpleEditTextWithDelete.DeleteCallBack() {
            @Override
            public void onEditableChanged(Editable s) {
                // Keeps viewModel.cardNo in step with the field, because login() reads the view
                // model's fields, not the views.
                viewModel.cardNo = s.toString();
                refreshLoginButton();
            }

            @Override
            public void onClear() {
                refreshLoginButton();
            }
        });

        binding.passwordEdit.setOnSimpleEditTextByPasswordStyleCallBack(new SimpleEditTextByPasswordStyle.PasswordStyleCallBack() {
            @Override
            public void onEditableChanged(Editable s) {
                viewModel.cardPassword = s.toString();

                binding.passwordEdit.setTypeface(StringUtils.isEmpty(s) ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);

                refreshLoginButton();
            }
        });

        binding.forgotCardPasswordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (cardTipDialog == null)
                    cardTipDialog = new DialogCardTip();

                cardTipDialog.showDialog(getSupportFragmentManager());
            }
        });
    }

    private void refreshLoginButton() {

        // Enables the button only when both fields are non-null and non-empty; for example, a card
        // number with an empty password leaves it disabled. The null checks come before each
        // toString, so toString is never called on a null Editable.
        if (binding.passwordEdit.getText() == null)
            binding.loginButton.setEnabled(false);

        else if (StringUtils.isEmpty(binding.passwordEdit.getText().toString()))
            binding.loginButton.setEnabled(false);

        else if (binding.cardEdit.getText() == null)
            binding.loginButton.setEnabled(false);

        else if (StringUtils.isEmpty(binding.cardEdit.getText().toString()))
            binding.loginButton.setEnabled(false);

        else
            binding.loginButton.setEnabled(true);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard and clears focus from the card field on pause; onResume below reopens
        // the keyboard on the same field.
        KeyboardUtils.hideSoftInputAndBlur(binding.cardEdit, getActivityContext());
    }

    @Override
    protected void onResume() {
        super.onResume();
        KeyboardUtils.showSoftInputOnFocus(binding.cardEdit, getActivityContext());
    }
}
