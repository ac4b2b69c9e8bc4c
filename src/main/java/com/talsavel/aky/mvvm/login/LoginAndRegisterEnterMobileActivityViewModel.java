/*
 * Holds the entered number and forwarded extras for the mobile-entry screen and runs three
 * requests whose results reach the activity only through LiveData. validateMobile checks the
 * number and copies the verification flag and code onto the output; sendSmsCode requests an SMS
 * code and on a true result publishes navigateEvent with its flag; loginWithAuthCode posts the
 * number with an auth code and publishes the login output. Each request sets a progress ErrorInfo
 * at the start and another when it ends, which the activity maps to showing or hiding the loader
 * and to toasts.
 */
package com.talsavel.aky.mvvm.login;

import com.talsavel.aky.network.callback.ResultCallback;

import androidx.lifecycle.MutableLiveData;

import app.constants.AppConfig;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.body.SendSMSOAuthCodeInput;
import com.talsavel.aky.bean.body.ValidateUserMobileInput;
import com.talsavel.aky.bean.entity.TypeBooleanDto;
import com.talsavel.aky.bean.entity.login.UserLoginValidateInput;
import com.talsavel.aky.bean.entity.login.UserLoginValidateOutput;
import com.talsavel.aky.bean.entity.login.ValidateUserMobileOutput;
import com.talsavel.aky.bean.entity.result.HttpResult;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.data.retrofit.ApiException;
import com.talsavel.aky.mvvm.login.jiyan.OnePassViewModel;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.widget.progressview.ErrorInfo;

public class LoginAndRegisterEnterMobileActivityViewModel extends OnePassViewModel {

    /**
     * Matches the activity's default when no type extra is passed.
     */
    public int loginType = 2;
    /**
     * Set by the activity only when the text matches the pattern; all three requests read it.
     */
    public String mobile;
    //  传递的内容
    public String passedArea;
    public String passedName;
    public String passedCode;
    public String passedData;
    public String passedFlag;

    /**
     * Starts at zero, so the first sendSmsCode call always passes the one-second check.
     */
    long lastSendTime;

    /**
     * Its value is the flag given to sendSmsCode.
     */
    private MutableLiveData<Boolean> navigateEvent = new MutableLiveData<>();
    private MutableLiveData<ValidateUserMobileOutput> validateResult = new MutableLiveData<>();

    private MutableLiveData<UserLoginValidateOutput> loginResult = new MutableLiveData<>();

    /**
     * present is not sent to the server; it is passed unchanged to navigateEvent on success.
     */
    public void sendSmsCode(boolean present) {

        //  ignore repeated requests within one second
        if (System.currentTimeMillis() - lastSendTime <= 1000) {
            return;
        }

        // Updated before the request runs, so a failed request still blocks retries within the
        // window.
        lastSendTime = System.currentTimeMillis();

        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
        SendSMSOAuthCodeInput input = new SendSMSOAuthCodeInput();
        input.setMobile(mobile);
        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().messageService.sendSmsAuthCode(input))
                .tag(StringDecoder.decode(""))
                .params(input, AppConfig.requestKey)
                .showLoading(false)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new ResultCallback<HttpResult<TypeBooleanDto>>() {
                    @Override
                    public void onSuccess(HttpResult<TypeBooleanDto> data) {
                        // Three outcomes: success with a true value navigates, success with a
                        // false value reports API_OTHER_ERROR, and an unsuccessful result reports
                        // the server message as the cause.
                        if (data.isSuccess()) {
                            if (data.getResult().isValue()) {
                                // Navigation is published before the progress update that ends the
                                // request.
                                getNavigateEvent().setValue(present);
                                getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                            } else {
                                getProgressLiveData().setValue(
                                        new ErrorInfo(StringDecoder.decode(""),
                                                new ApiException(ErrorMode.API_OTHER_ERROR)));
                            }
                        } else {
                            getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode(""),
                                    new Exception(data.getMessage())));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                    }
                });
    }

    public MutableLiveData<ValidateUserMobileOutput> getValidateResult() {
        return validateResult;
    }

    /**
     * success and message are not sent; they are copied onto the output in onSuccess for the
     * activity's decision.
     */
    public void validateMobile(boolean success, String message) {
        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
        ValidateUserMobileInput input = new ValidateUserMobileInput();
        input.setMobile(mobile);
        input.setIsValidate(true);
        AppRepository.getInstance().validateUserMobile(lifecycleProvider, input, new ResultCallback<ValidateUserMobileOutput>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Errors go to the inherited handleError, not to validateResult, so the activity's
                // validation observer runs only on success.
                LoginAndRegisterEnterMobileActivityViewModel.this.handleError(throwable);
            }

            @Override
            public void onSuccess(ValidateUserMobileOutput data) {
                data.setvCode(message);
                data.setGeetestSuccess(success);
                getValidateResult().setValue(data);
            }
        });
    }

    public void loginWithAuthCode(String authCode) {
        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
        UserLoginValidateInput input = new UserLoginValidateInput();
        input.setMobile(mobile);
        // The validate type is fixed at 1, with the code from the verification step as the auth
        // code.
        input.setValidateType(1);
        input.setAuthCode(authCode);

        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().messageService.validateUserLogin(input))
                .tag(StringDecoder.decode(""))
                .params(input, AppConfig.requestKey)
                .showLoading(true)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new ResultCallback<UserLoginValidateOutput>() {
                    @Override
                    public void onSuccess(UserLoginValidateOutput data) {
                        // Published whatever the login status; the activity checks the status
                        // itself.
                        getLoginResult().setValue(data);
                        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                    }
                });
    }

    public MutableLiveData<UserLoginValidateOutput> getLoginResult() {
        return loginResult;
    }

    public MutableLiveData<Boolean> getNavigateEvent() {
        return navigateEvent;
    }
}
