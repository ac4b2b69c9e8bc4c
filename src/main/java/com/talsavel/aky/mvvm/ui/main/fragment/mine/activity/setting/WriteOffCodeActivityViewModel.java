/*
 * Drives the network work of the account write-off screen: it sends an SMS verification code to
 * the stored mobile number and submits the write-off request. The screen sets the public fields
 * reason, mobileAuthCode and appVersion, then calls submitWriteOff. Every outcome of that request,
 * success or failure, arrives as one HttpResult on the write-off LiveData. sendAuthCode reports
 * its start and each outcome only through the progress LiveData inherited from BaseViewModel, as
 * ErrorInfo values. Both requests are tied to lifecycleProvider and skip both the cache and the
 * builder's loading indicator.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.mine.activity.setting;

import androidx.lifecycle.MutableLiveData;

import app.constants.AppConfig;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.bean.body.SendSMSOAuthCodeInput;
import com.talsavel.aky.bean.body.WriteOffUserInput;
import com.talsavel.aky.bean.entity.TypeBooleanDto;
import com.talsavel.aky.bean.entity.login.SendSMSAuthCodeOutput;
import com.talsavel.aky.bean.entity.result.HttpResult;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.data.retrofit.ApiException;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import util.helper.UserInfoHelper;

public class WriteOffCodeActivityViewModel extends BaseViewModel {

    private MutableLiveData<SendSMSAuthCodeOutput> authCodeLiveData;
    private MutableLiveData<HttpResult<TypeBooleanDto>> writeOffLiveData;

    /**
     * Sent unchanged in the write-off request and read when submitWriteOff runs, so it must be
     * assigned before that call.
     */
    public String reason;

    public String mobileAuthCode;
    public String appVersion;

    /**
     * Builds the request from the stored user details plus the public fields, so callers assign
     * those fields first. A null field is passed along as it is.
     */
    public void submitWriteOff() {
        WriteOffUserInput input = new WriteOffUserInput();
        input.setId(UserInfoHelper.getRealName());
        input.setMobile(UserInfoHelper.getMobile());
        input.setMobileAuthCode(mobileAuthCode);
        input.setReason(reason);

        input.setPlatform(2);
        input.setDevice(2);
        input.setAppVersion(appVersion);

        // Each call builds and subscribes a new request, even if an earlier one is still running.
        // NO_CACHE means every call goes to the network.
        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().messageService.writeOffUser(input))
                .setTag(StringDecoder.decode(""))
                .setBody(input)
                .setLoading(false)
                .setCacheMode(CacheMode.NO_CACHE)
                .subscribe(new ResultCallback<HttpResult<TypeBooleanDto>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Wraps the failure in the same HttpResult shape as a response, with an
                        // empty TypeBooleanDto and the exception's localized message, so observers
                        // handle one stream for both outcomes. That message may be null.
                        HttpResult<TypeBooleanDto> result = new HttpResult<>();
                        result.setResult(new TypeBooleanDto());
                        result.setMessage(e.getLocalizedMessage());
                        // postValue hands the value to the main thread asynchronously, so
                        // observers see it after this returns and only the latest of several quick
                        // posts.
                        getWriteOffLiveData().postValue(result);
                    }

                    @Override
                    public void onSuccess(HttpResult<TypeBooleanDto> result) {
                        // The server result goes to observers unfiltered, whether or not its
                        // success flag is set.
                        getWriteOffLiveData().postValue(result);
                    }
                });
    }

    /**
     * Created on the first call, with the same instance returned afterwards, so posters and
     * observers share one object.
     */
    public MutableLiveData<SendSMSAuthCodeOutput> getAuthCodeLiveData() {
        if (authCodeLiveData == null){
            authCodeLiveData = new MutableLiveData<>();
        }
        return authCodeLiveData;
    }

    public MutableLiveData<HttpResult<TypeBooleanDto>> getWriteOffLiveData() {
        if (writeOffLiveData == null){
            writeOffLiveData = new MutableLiveData<>();
        }
        return writeOffLiveData;
    }

    /**
     * Pushes a starting ErrorInfo before the request is built. Because setValue is used here, this
     * must be called on the main thread.
     */
    public void sendAuthCode() {
        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));

        SendSMSOAuthCodeInput input = new SendSMSOAuthCodeInput();
        input.setMobile(UserInfoHelper.getMobile());
        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().messageService.sendSmsAuthCode(input))
                .setTag(StringDecoder.decode(""))
                .setParams(input, AppConfig.sendAuthCodeType)
                .setLoading(false)
                .setCacheMode(CacheMode.NO_CACHE)

                .subscribe(new ResultCallback<HttpResult<TypeBooleanDto>>() {
                    @Override
                    public void onError(Throwable e) {
                        // A transport failure produces an ErrorInfo with no exception attached,
                        // unlike the failure cases handled in onSuccess.
                        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                    }

                    @Override
                    public void onSuccess(HttpResult<TypeBooleanDto> result) {
                        // Handles three cases. Success with a true value gives an ErrorInfo
                        // without an exception. Success with a false value attaches an
                        // ApiException of API_OTHER_ERROR. A non-success result attaches an
                        // Exception that carries the server message. getResult is expected to be
                        // non-null whenever isSuccess is true.
                        if (result.isSuccess()){
                            if (result.getResult().isValue()){
                                getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                            }else {
                                getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode(""), new ApiException(ErrorMode.API_OTHER_ERROR)));
                            }
                        }else {
                            getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode(""), new Exception(result.getMessage())));
                        }
                    }
                });

    }
}
