/*
 * Sends the card-login validation request built from the card number and password that the
 * activity copies into the public fields, then publishes the server reply on loginResult. Progress
 * events bracket the request: one decoded tag is posted before sending, another on error, and
 * another after a reply.
 */
package com.talsavel.aky.mvvm.login;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.login.UserLoginValidateInput;
import com.talsavel.aky.bean.entity.login.UserLoginValidateOutput;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.login.jiyan.OnePassViewModel;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import app.constants.AppConfig;

import util.helper.TextCodec;

public class LoginAndRegisterLoginByCardActivityViewModel extends OnePassViewModel {

    /**
     * 准考证号码
     */
    public String cardNo;
    /**
     * 准考证密码
     */
    public String cardPassword;

    private MutableLiveData<UserLoginValidateOutput> loginResult = new MutableLiveData<>();

    public void login() {

        // Posts the starting progress tag, so the activity's progress observer can react before
        // the request is built.
        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));

        final UserLoginValidateInput loginForm = new UserLoginValidateInput();
        loginForm.setCardNo(cardNo);
        loginForm.setValidateType(3);
        // The password is sent encoded by TextCodec, not as typed; the validate type is fixed at
        // 3.
        loginForm.setCardPassword(TextCodec.encode(cardPassword));

        RequestHelper.newBuilder(lifecycleProvider, AppRepository.getInstance().messageService.validateUserLogin(loginForm))
                .tag(StringDecoder.decode(""))
                .params(loginForm, AppConfig.loginValidateKey)
                .useToken(true)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new ResultCallback<UserLoginValidateOutput>() {
                    @Override
                    public void onError(Throwable e) {
                        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                    }

                    @Override
                    public void onSuccess(UserLoginValidateOutput data) {
                        // The result is published before the closing progress event, so observers
                        // receive the login reply first.
                        getLoginResult().setValue(data);

                        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                    }
                });
    }

    public MutableLiveData<UserLoginValidateOutput> getLoginResult() {
        return loginResult;
    }
}
