/*
 * Holds the typed account and password for the password-login screen and sends them to the login
 * validation service, reporting progress and the server's reply through LiveData. The captcha and
 * progress state come from OnePassViewModel. Login builds the request, and its callbacks post to
 * the progress LiveData and, on success, to loginResult.
 */
package com.talsavel.aky.mvvm.login;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.bean.entity.login.UserLoginValidateInput;
import com.talsavel.aky.bean.entity.login.UserLoginValidateOutput;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.login.jiyan.OnePassViewModel;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import app.constants.AppConfig;
import util.helper.TextCodec;

/**
 * account and password are public and written directly by the activity on each edit; login reads
 * them at call time.
 */
public class LoginAndRegisterLoginByAccountActivityViewModel extends OnePassViewModel {

    //账号
    public String account;
    //密码
    public String password;


    /**
     * Receives each validation reply, successful or not; the activity checks the login status
     * itself.
     */
    private MutableLiveData<UserLoginValidateOutput> loginResult = new MutableLiveData<>();

    /**
     * 密码登录：进行登录
     */
    public void login() {
        // Posts a progress message before the request is built; the activity maps it to its
        // loading-dialog handling.
        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));

        UserLoginValidateInput loginValidateInput = new UserLoginValidateInput();
        loginValidateInput.setMobile(account);
        // Marks the request as validate type 2 and sends the password only in TextCodec-encoded
        // form.
        loginValidateInput.setValidateType(2);
        loginValidateInput.setPassword(TextCodec.encode(password));

        // The request is bound to lifecycleProvider, retried on failure and never cached, and the
        // input is sent using the request body type set in AppConfig.
        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().messageService.validateUserLogin(loginValidateInput))
                .cacheKey(StringDecoder.decode(""))
                .params(loginValidateInput, AppConfig.REQUEST_BODY_TYPE)
                .retryOnFailure(true)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new ResultCallback<UserLoginValidateOutput>() {
                    @Override
                    public void onError(Throwable e) {
                        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                    }

                    @Override
                    public void onSuccess(UserLoginValidateOutput output) {
                        // Sets the result before the progress update; setValue notifies active
                        // observers at once, so the activity's result handler runs first.
                        getLoginResult().setValue(output);
                        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                    }
                });
    }

    public MutableLiveData<UserLoginValidateOutput> getLoginResult() {
        return loginResult;
    }
}
