/*
 * Backs the code-entry screen for login, registration, account binding and password reset. The
 * screen fills the public fields, then calls one method, which builds a request body from them,
 * sends it through RequestHelper with no caching and publishes the outcome. Each method posts a
 * progress ErrorInfo before the request. Its callback then posts either a result to one of the
 * LiveData holders plus another progress value, or a progress value carrying an exception.
 * registerStep decides which extra parameters go into the bind and register bodies. Fields must be
 * set before the method that reads them is called; none are checked for null here.
 */
package com.talsavel.aky.mvvm.login;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.bean.body.RegistrationInput;
import com.talsavel.aky.bean.body.ResetUserPasswordInput;
import com.talsavel.aky.bean.body.SendSMSOAuthCodeInput;
import com.talsavel.aky.bean.body.UserAccountBindInput;
import com.talsavel.aky.bean.entity.TypeBooleanDto;
import com.talsavel.aky.bean.entity.login.UserAccountBindOutput;
import com.talsavel.aky.bean.entity.login.UserLoginValidateInput;
import com.talsavel.aky.bean.entity.login.UserLoginValidateOutput;
import com.talsavel.aky.bean.entity.login.UserRegisterOutput;
import com.talsavel.aky.bean.entity.result.HttpResult;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.data.retrofit.ApiException;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import app.constants.AppConfig;
import util.helper.TextCodec;

public class LoginAndRegisterEnterCodeActivityViewModel extends BaseViewModel {
    /**
     * Steps 2, 3 and 4 pick the register body variant. Step 3 alone picks the four-argument bind
     * body, and every other value, including the default 1, picks the five-argument one.
     */
    public int registerStep = 1;
    // 验证码有效登陆的手机号码
    public String mobile;
    // 验证码
    public String authCode;
    // 用户新密码
    public String password;
    // 第一组附加参数（registerStep 为 3 时使用）
    public String extraOne;
    // 第一组附加参数（registerStep 为 3 时使用）
    public String extraTwo;
    // 第二组附加参数
    public String extraThree;
    // 第二组附加参数
    public String extraFour;
    // 第二组附加参数
    public String extraFive;
    public boolean skipPassword;

    /**
     * Observers only learn outcomes through these holders, which the getters below hand out. Each
     * is written only from a request callback and only on the success path, except registerResult
     * and accountBindResult, which take the server's result object as is.
     */
    private MutableLiveData<Boolean> smsSentSuccess = new MutableLiveData<>();
    private MutableLiveData<Boolean> resetPasswordSuccess = new MutableLiveData<>();
    private MutableLiveData<UserRegisterOutput> registerResult = new MutableLiveData<>();
    private MutableLiveData<UserLoginValidateOutput> loginValidateResult = new MutableLiveData<>();
    private MutableLiveData<UserAccountBindOutput> accountBindResult = new MutableLiveData<>();

    public MutableLiveData<Boolean> getSmsSentSuccess() {
        return smsSentSuccess;
    }

    public MutableLiveData<UserRegisterOutput> getRegisterResult() {
        return registerResult;
    }

    public MutableLiveData<UserLoginValidateOutput> getLoginValidateResult() {
        return loginValidateResult;
    }

    public MutableLiveData<Boolean> getResetPasswordSuccess() {
        return resetPasswordSuccess;
    }

    public MutableLiveData<UserAccountBindOutput> getAccountBindResult() {
        return accountBindResult;
    }

    // 注册或登陆校验
    public void validateLogin(boolean isNewUser) {
        // Posted before the request is built, so the screen shows the busy state even while the
        // builder and subscription are being set up.
        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
        UserLoginValidateInput input = new UserLoginValidateInput();
        input.setMobile(mobile);
        input.setValidateType(1);
        input.setAuthCode(authCode);
        // Binding to lifecycleProvider ties the request to the screen's lifecycle. NO_CACHE means
        // every code check reaches the server instead of reusing an earlier answer.
        RequestHelper.newBuilder(
                lifecycleProvider,
                AppRepository.getInstance().messageService.validateUserLogin(input))
                .setLoadingMessage(StringDecoder.decode(""))
                .setBody(input, AppConfig.RequestMode.DEFAULT_REQUEST_MODE)
                .setShowLoading(true)
                .setCacheMode(CacheMode.NO_CACHE)
                .subscribe(new ResultCallback<UserLoginValidateOutput>() {
                    @Override
                    public void onSuccess(UserLoginValidateOutput result) {
                        // The caller's flag is stamped onto the server output, so observers of
                        // loginValidateResult get both in one object without keeping the flag
                        // themselves.
                        result.setNew(isNewUser);
                        // The result is posted before the progress update, so an observer reacting
                        // to the progress change can already read the validation output.
                        getLoginValidateResult().setValue(result);
                        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                    }

                    @Override
                    public void onError(Throwable e) {
                        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                        // Progress is reset first, then error handling is left to handleError from
                        // BaseViewModel instead of building an ErrorInfo here.
                        handleError(e);
                    }
                });

    }

    // 发送短信
    public void sendSmsCode() {
        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
        SendSMSOAuthCodeInput input = new SendSMSOAuthCodeInput();
        input.setMobile(mobile);
        RequestHelper.newBuilder(
                lifecycleProvider,
                AppRepository.getInstance().messageService.sendSmsAuthCode(input))
                .setLoadingMessage(StringDecoder.decode(""))
                .setBody(input, AppConfig.RequestMode.DEFAULT_REQUEST_MODE)
                .setShowLoading(false)
                .setCacheMode(CacheMode.NO_CACHE)
                .subscribe(new ResultCallback<HttpResult<TypeBooleanDto>>() {
                    @Override
                    public void onSuccess(HttpResult<TypeBooleanDto> result) {
                        // There are three outcomes. A successful call whose value is true sets
                        // smsSentSuccess. A successful call whose value is false posts an
                        // API_OTHER_ERROR ApiException. A failed call wraps the server message in
                        // a plain Exception.
                        if (result.isSuccess()) {
                            if (result.getResult().isValue()) {
                                getSmsSentSuccess().setValue(true);
                                getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                            } else {
                                getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode(""), new ApiException(ErrorMode.API_OTHER_ERROR)));

                            }
                        } else {
                            getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode(""), new Exception(result.getMessage())));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error only updates progress with no exception attached, and
                        // smsSentSuccess keeps its previous value.
                        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                    }
                });
    }

    public void bindAccount() {
        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
        UserAccountBindInput input;
        // For example, registerStep 3 sends mobile, authCode, extraOne and extraTwo. registerStep
        // 4, or any value other than 3, sends extraThree, extraFour and extraFive instead.
        if (registerStep == 3) {
            input = new UserAccountBindInput(mobile, authCode, extraOne, extraTwo);
        } else {
            input = new UserAccountBindInput(mobile, authCode, extraThree, extraFour, extraFive);
        }

        RequestHelper.newBuilder(
                lifecycleProvider,
                AppRepository.getInstance().messageService.bindUserAccount(input))
                .setLoadingMessage(StringDecoder.decode(""))
                .setBody(input, AppConfig.RequestMode.DEFAULT_REQUEST_MODE)
                .setShowLoading(false)
                .setCacheMode(CacheMode.NO_CACHE)
                .subscribe(new ResultCallback<HttpResult<UserAccountBindOutput>>() {
                    @Override
                    public void onSuccess(HttpResult<UserAccountBindOutput> result) {
                        // This progress value is posted on every response. When the call failed,
                        // it is immediately replaced by the next value, which carries the server
                        // message.
                        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                        if (result.isSuccess()) {
                            // Only the result payload is forwarded, not the HttpResult wrapper, so
                            // observers never see the server message on success.
                            getAccountBindResult().setValue(result.getResult());
                        } else {
                            getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode(""), new RuntimeException(result.getMessage())));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                    }
                });
    }

    public void register() {
        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
        // This is the fallback body. Steps 2 to 4 replace it, and any other step, such as the
        // default 1, sends it unchanged.
        RegistrationInput input = new RegistrationInput("", "", "");
        if (registerStep == 2) {
            // The password leaves the view model only after TextCodec.encode. The mobile and code
            // are sent as entered.
            input = new RegistrationInput(mobile, authCode, TextCodec.encode(password));
        } else if (registerStep == 3) {
            input = new RegistrationInput(mobile, authCode, TextCodec.encode(password), extraOne, extraTwo);
        } else if (registerStep == 4) {
            input = new RegistrationInput(mobile, authCode, TextCodec.encode(password), extraThree, extraFour, extraFive);
        }

        RequestHelper.newBuilder(
                lifecycleProvider,
                AppRepository.getInstance().messageService.registerUser(input))
                .setLoadingMessage(StringDecoder.decode(""))
                .setBody(input, AppConfig.RequestMode.DEFAULT_REQUEST_MODE)
                .setShowLoading(false)
                .setCacheMode(CacheMode.NO_CACHE)
                .subscribe(new ResultCallback<HttpResult<UserRegisterOutput>>() {
                    @Override
                    public void onSuccess(HttpResult<UserRegisterOutput> result) {

                        // On success the result is posted before progress, as in validateLogin. On
                        // failure the server message travels inside a RuntimeException.
                        if (result.isSuccess()) {
                            getRegisterResult().setValue(result.getResult());
                            getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                        } else {
                            getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode(""), new RuntimeException(result.getMessage())));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This error path passes the original throwable into ErrorInfo, so the
                        // screen can inspect the actual cause.
                        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode(""), e));
                    }
                });
    }

    public void resetPassword() {
        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
        // The password is encoded the same way as in register. No step-dependent extras apply to a
        // reset.
        ResetUserPasswordInput input = new ResetUserPasswordInput(mobile, authCode, TextCodec.encode(password));
        RequestHelper.newBuilder(
                lifecycleProvider,
                AppRepository.getInstance().messageService.resetUserPassword(input))
                .setLoadingMessage(StringDecoder.decode(""))
                .setBody(input, AppConfig.RequestMode.DEFAULT_REQUEST_MODE)
                .setShowLoading(false)
                .setCacheMode(CacheMode.NO_CACHE)
                .subscribe(new ResultCallback<HttpResult<TypeBooleanDto>>() {
                    @Override
                    public void onSuccess(HttpResult<TypeBooleanDto> result) {
                        if (result.isSuccess()) {
                            // Only isSuccess is checked. The TypeBooleanDto value is not read
                            // here, whereas sendSmsCode also requires it to be true.
                            getResetPasswordSuccess().setValue(true);
                            getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                        } else {
                            getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode(""), new RuntimeException(result.getMessage())));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Which of the two callbacks runs is decided by handleErrorWithCallbacks
                        // in BaseViewModel. Both post a new RuntimeException rather than e, so the
                        // original cause does not reach the progress state.
                        handleErrorWithCallbacks(e, new ApiErrorCallback() {
                            @Override
                            public void onApiError(Throwable e) {
                                getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode(""), new RuntimeException(StringDecoder.decode(""))));
                            }
                        }, new ErrorCallback() {
                            @Override
                            public void onError(Throwable e) {
                                getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode(""), new RuntimeException(StringDecoder.decode(""))));
                            }
                        });
                    }
                });
    }
}
