/*
 * Builds and sends the two requests behind a screen that takes a mobile number: sendSmsCode asks
 * the message service to send an SMS code, and validateMobile asks AppRepository to validate the
 * number. Both read the public mobile field when they run, so callers set it first. Progress and
 * failures go to the progress LiveData inherited from BaseViewModel. Results go to smsSentLiveData
 * or validateOutputLiveData for the screen to observe.
 */
package com.talsavel.aky.mvvm.login;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.body.SendSMSOAuthCodeInput;
import com.talsavel.aky.bean.body.ValidateUserMobileInput;
import com.talsavel.aky.bean.entity.TypeBooleanDto;
import com.talsavel.aky.bean.entity.login.ValidateUserMobileOutput;
import com.talsavel.aky.bean.entity.result.HttpResult;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.data.retrofit.ApiException;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import app.constants.AppConfig;

public class LoginAndRegisterLoginResetPasswordFillInMobileActivityViewModel extends BaseViewModel {
    /**
     * Must be assigned before either request method is called, because each call copies its
     * current value into a fresh input object.
     */
    public String mobile;

    private MutableLiveData<Boolean> smsSentLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> getSmsSentLiveData() {
        return smsSentLiveData;
    }

    public void sendSmsCode(boolean isLogin) {
        // A progress state is posted before the request is built, so the observer can react before
        // any network callback arrives.
        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
        SendSMSOAuthCodeInput input = new SendSMSOAuthCodeInput();
        input.setMobile(mobile);
        RequestHelper.newBuilder(lifecycleProvider,
                AppRepository.getInstance().messageService.sendSmsAuthCode(input))
                .cacheKey(StringDecoder.decode(""))
                .body(input, AppConfig.RequestMode.DEFAULT_REQUEST_MODE)
                .sync(false)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new ResultCallback<HttpResult<TypeBooleanDto>>() {

                    @Override
                    public void onError(Throwable e) {
                        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                    }

                    @Override
                    public void onSuccess(HttpResult<TypeBooleanDto> result) {
                        // Success needs two checks: the HttpResult envelope must succeed and the
                        // boolean inside it must be true. A successful envelope holding false
                        // becomes an ApiException with API_OTHER_ERROR. A failed envelope passes
                        // the server message along inside a plain Exception.
                        if (result.isSuccess()) {
                            if (result.getResult().isValue()){
                                // Posts the caller's isLogin flag instead of a fixed true, so the
                                // observer can tell which flow asked for the code.
                                getSmsSentLiveData().setValue(isLogin);
                                getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                            }else {
                                getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode(""),
                                        new ApiException(ErrorMode.API_OTHER_ERROR)));
                            }
                        } else {
                            getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode(""), new Exception(result.getMessage())));
                        }
                    }
                });
    }

    private MutableLiveData<ValidateUserMobileOutput> validateOutputLiveData=new MutableLiveData<>();

    public MutableLiveData<ValidateUserMobileOutput> getValidateOutputLiveData() {
        return validateOutputLiveData;
    }

    public void validateMobile() {
        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
        ValidateUserMobileInput input = new ValidateUserMobileInput();
        input.setMobile(mobile);
        // Unlike sendSmsCode, this request carries the validate flag set to true along with the
        // number.
        input.setIsValidate(true);
        AppRepository.getInstance().validateUserMobile(lifecycleProvider, input, new ResultCallback<ValidateUserMobileOutput>() {
            @Override
            public void onSuccess(ValidateUserMobileOutput data) {
                // Only the validation output is posted here; no progress state is set on success
                // in this method.
                getValidateOutputLiveData().setValue(data);
            }

            @Override
            public void onError(Throwable throwable) {
                // The parent callback runs first, and then the shared handleError path of the base
                // view model processes the failure.
                super.onError(throwable);
                handleError(throwable);
            }
        });
    }
}
