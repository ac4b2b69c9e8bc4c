/*
 * Runs the first step of a password reset: the user enters a mobile number, and the button is
 * enabled only for a non-empty number that matches RegexUtils.isMatchPattern. A tap asks the view
 * model to validate the number. The validation reply rejects unknown, locked or frozen accounts by
 * posting an error event to the progress LiveData, and otherwise requests an SMS code. When the
 * view model reports the SMS as sent, the screen shows a toast and opens code entry with the
 * number.
 */
package com.talsavel.aky.mvvm.login;

import android.text.Editable;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.bean.entity.login.ValidateUserMobileOutput;
import com.talsavel.aky.databinding.ActivityLoginAndRegisterResetPasswordBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.widget.SimpleEditTextWithDelete;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.youzy.youlib.utils.KeyboardUtils;
import com.talsavel.youzy.youzy.youlib.utils.RegexUtils;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;

@Route(path = "login/reset")
public class LoginAndRegisterLoginResetPasswordFillInMobileActivity extends BaseActivity<ActivityLoginAndRegisterResetPasswordBinding> {

    /**
     * Assigned in createViewModel; also holds the typed mobile number that the SMS request and
     * navigation read.
     */
    private LoginAndRegisterLoginResetPasswordFillInMobileActivityViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_and_register_reset_password;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(LoginAndRegisterLoginResetPasswordFillInMobileActivityViewModel.class);
        return viewModel;
    }

    @Override
    public void onMessageEvent(EventBusMessage event) {
        super.onMessageEvent(event);

        // Tags -26 and -378 each close this screen. The two tests are independent, and any event
        // matches at most one of them.
        if (event.getTag() == -26)
            finish();

        if (event.getTag() == -378)
            finish();
    }


    @Override
    protected void initListeners() {
        super.initListeners();

        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo errorInfo) {
                // Four decoded tags: one shows loading, one hides it, and two hide it and toast
                // the cause's localized message. Events routed to those two branches need a
                // non-null cause, so the rejections below each supply a Throwable.
                if (StringDecoder.decode("").equals(errorInfo.message))
                    showLoading();
                else if (StringDecoder.decode("").equals(errorInfo.message))
                    hideLoading();
                else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    hideLoading();
                    ToastUtils.showShort(getActivityContext(), errorInfo.cause.getLocalizedMessage());

                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    hideLoading();
                    ToastUtils.showShort(getActivityContext(), errorInfo.cause.getLocalizedMessage());
                }

            }
        });

        viewModel.getSmsSentLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                // Toasts a decoded text, then opens code entry with an int flag of 1 and the
                // number from viewModel.mobile.
                ToastUtils.showShort(getActivityContext(), StringDecoder.decode(""));

                Router.forClass(LoginAndRegisterEnterCodeActivity.class)
                        .withInt(StringDecoder.decode(""), 1)
                        .withString(StringDecoder.decode(""), viewModel.mobile)
                        .navigate();
            }
        });

        viewModel.getValidateOutputLiveData().observe(this, new Observer<ValidateUserMobileOutput>() {
            @Override
            public void onChanged(ValidateUserMobileOutput validateUserMobileOutput) {
                // Loading is hidden first, before any branch either requests an SMS or posts an
                // error event.
                hideLoading();
                if (validateUserMobileOutput.isIsExist()) {
                    // Locked is checked before frozen, so an account that is both gets the locked
                    // error.
                    if (validateUserMobileOutput.isIsLocked()) {
                        viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode(""), new Throwable(StringDecoder.decode(""))));
                        return;
                    }

                    if (validateUserMobileOutput.isIsFreeze()) {
                        viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode(""), new Throwable(StringDecoder.decode(""))));
                        return;
                    }

                    // Only an existing account that is neither locked nor frozen reaches the SMS
                    // request.
                    viewModel.sendSmsCode(true);
                } else {
                    // An unknown number posts an error event too, with its text carried by a
                    // RuntimeException.
                    viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode(""), new RuntimeException(StringDecoder.decode(""))));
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

        binding.sendCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button only starts validation; the SMS is requested later from the
                // validation observer.
                viewModel.validateMobile();
            }
        });

        binding.mobileEdit.setOnSimpleEditTextWithDeleteCallBack(new SimpleEditTextWithDelete.DeleteCallBack() {
            @Override
            public void onEditableChanged(Editable s) {
                // Updates viewModel.mobile on every edit, so refreshNextButton and later requests
                // read the current text.
                viewModel.mobile = s.toString();
                refreshNextButton();
            }

            @Override
            public void onClear() {
                refreshNextButton();
            }
        });
    }

    private void refreshNextButton() {

        // The empty check runs first, so the pattern is never tested against a null or empty
        // number. An empty field disables the button, and so does a number that fails the pattern.
        if (StringUtils.isEmpty(viewModel.mobile))
            binding.sendCodeButton.setEnabled(false);

        else if (!RegexUtils.isMatchPattern(viewModel.mobile))
            binding.sendCodeButton.setEnabled(false);

        else
            binding.sendCodeButton.setEnabled(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard and blurs the mobile field on pause; onResume below shows the
        // keyboard on the same field.
        KeyboardUtils.hideSoftInputAndBlur(binding.mobileEdit, getActivityContext());
    }

    @Override
    protected void onResume() {
        super.onResume();
        KeyboardUtils.showSoftInputOnFocus(binding.mobileEdit, getActivityContext());
    }
}
