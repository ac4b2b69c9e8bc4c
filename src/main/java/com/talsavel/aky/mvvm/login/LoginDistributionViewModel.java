/*
 * Sends a login-validation request built from the third-party user held in weiXinUser and
 * publishes the server's answer through loginResult for the screen to observe. Progress states go
 * through the inherited progress LiveData. Because it extends the one-tap login view model, one
 * screen can observe both login paths.
 */
package com.talsavel.aky.mvvm.login;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.bean.entity.login.UserLoginValidateInput;
import com.talsavel.aky.bean.entity.login.UserLoginValidateOutput;
import com.talsavel.aky.bean.entity.third.WeiXinUserBean;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.login.jiyan.OneLoginViewModel;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import app.constants.AppConfig;

public class LoginDistributionViewModel extends OneLoginViewModel {

    private MutableLiveData<UserLoginValidateOutput> loginResult = new MutableLiveData<>();

    /**
     * Must be assigned before loginWithWeiXin runs; when it is null an empty openid is sent
     * instead of failing.
     */
    public WeiXinUserBean weiXinUser;


    public void loginWithWeiXin() {
        // The progress state is set before the request is built, so the screen reacts before any
        // network work starts.
        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
        UserLoginValidateInput input = new UserLoginValidateInput();
        input.setOpenId(weiXinUser == null ? "" : weiXinUser.getOpenid());
        input.setValidateType(4);
        RequestHelper.newBuilder(lifecycleProvider,
                AppRepository.getInstance().messageService.validateUserLogin(input))
                .setTag(StringDecoder.decode(""))
                .setRequest(input, AppConfig.userLoginValidateUrl)
                .setShowProgress(true)
                .setCacheMode(CacheMode.NO_CACHE)
                .subscribe(new ResultCallback<UserLoginValidateOutput>() {
                    @Override
                    public void onError(Throwable e) {
                        // On failure only the progress state changes; loginResult keeps its
                        // previous value, so observers see no new result.
                        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                    }

                    @Override
                    public void onSuccess(UserLoginValidateOutput output) {
                        // LiveData setValue notifies observers at once, so observers of
                        // loginResult get the output while the progress state still holds its
                        // start value.
                        getLoginResult().setValue(output);
                        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                    }
                });
    }

    public MutableLiveData<UserLoginValidateOutput> getLoginResult() {
        return loginResult;
    }

}
