/*
 * Holds the state for a login that first passes a GeeTest captcha and then uses a one-pass token
 * for a mobile gateway check. initGeetest creates the SDK helper and config, and startCaptcha
 * fills them in and starts the custom flow. The callbacks in this package report back through
 * fetchOnePassToken or onLoginFailed. Results reach the view through two LiveData fields: failed
 * on the failure paths, and message with the verification code when the gateway check passes.
 * release shuts the SDK dialog down.
 */
package com.talsavel.aky.mvvm.login.jiyan;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.application.MyApplication;
import com.talsavel.aky.bean.body.CheckGatewayInput;
import com.talsavel.aky.bean.entity.CheckGatewayOutput;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.youzy.youzy.youlib.utils.LogUtils;
import com.geetest.onepassv2.OnePassHelper;
import com.geetest.onepassv2.listener.OnePassListener;
import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3GeetestUtils;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import app.constants.AppConfig;

public class OnePassViewModel extends BaseViewModel {
    /**
     * Set only to true here; there is no path that resets it.
     */
    private MutableLiveData<Boolean> failed = new MutableLiveData<>();
    private MutableLiveData<String> message = new MutableLiveData<>();

    /**
     * Runs after captcha validation succeeds. A null token or mobile data turned off fails at
     * once, without calling the one-pass SDK.
     */
    final void fetchOnePassToken(String token) {
        if (token == null) {
            postFailure();
            return;
        }
        Context secureCtx = MyApplication.getInstance2().getApplicationContext();
        if (!isMobileDataEnabled(secureCtx)) {
            postFailure();
            return;
        }

        // The SDK answers later, through one of the two listener methods below.
        OnePassHelper.with().getToken(token, new OnePassListener() {
            @Override
            public void onTokenSuccess(JSONObject result) {
                try {
                    CheckGatewayInput input = new CheckGatewayInput();
                    // Three values read by key from the SDK result form the gateway check input. A
                    // missing key throws JSONException, which is only printed, so no failure is
                    // posted in that case.
                    input.setAccessCode(result.getString(StringDecoder.decode("")));
                    input.setProcessId(result.getString(StringDecoder.decode("")));
                    input.setPhone(result.getString(StringDecoder.decode("")));

                    RequestHelper.newBuilder(lifecycleProvider,
                            AppRepository.getInstance().messageService.checkMobileGateway(input))
                            .tag(StringDecoder.decode("")).post(input, AppConfig.payPath)
                            .showLoading(true).cacheMode(CacheMode.NO_CACHE)
                            .callback(new ResultCallback<CheckGatewayOutput>() {
                                @Override
                                public void onSuccess(CheckGatewayOutput data) {
                                    LogUtils.log(data.getResult());
                                    // The result is compared with a decoded constant. A match
                                    // publishes the verification code through message; any other
                                    // result fails the login.
                                    if (StringDecoder.decode("").equals(data.getResult())) {
                                        showMessage(data.getvCode());
                                    } else {
                                        onLoginFailed();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    onLoginFailed();
                                }
                            });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFail(JSONObject result) {
                LogUtils.log(result);
                onLoginFailed();
            }
        });
    }

    final void onLoginFailed() {
        postFailure();
    }

    private void showMessage(String message) {
        setMessage(message);
    }

    /**
     * Reads the mobile data state through reflection, by calling a no-argument method named by a
     * decoded string on the connectivity service's runtime class.
     */
    private boolean isMobileDataEnabled(Context secureCtx) {
        boolean isMobileDataEnable = false;
        ConnectivityManager connectivityManager = (ConnectivityManager)
                secureCtx.getSystemService(StringDecoder.decode(""));

        try {
            Class managerClass = Class.forName(connectivityManager.getClass().getName());
            // getDeclaredMethod finds only methods declared directly on that class, not inherited
            // ones.
            Method method = managerClass.getDeclaredMethod(StringDecoder.decode(""));

            method.setAccessible(true);

            // Any exception, such as a missing method or a null service, leaves the result false,
            // and the caller treats that as mobile data being off.
            isMobileDataEnable = (Boolean) method.invoke(connectivityManager);
        } catch (Exception e) {
        }

        return isMobileDataEnable;
    }

    public MutableLiveData<Boolean> getFailed() {
        return failed;
    }

    protected void postFailure() {
        getFailed().setValue(true);
    }

    /**
     * Both stay null until initGeetest runs; startCaptcha and the callbacks use them without null
     * checks.
     */
    GT3GeetestUtils geetestUtils;
    GT3ConfigBean configBean;

    public void release() {
        // The null check lets release be called even when initGeetest never ran.
        if (geetestUtils != null) {
            geetestUtils.dismissGeetestDialog();
            geetestUtils.destory();
        }
    }

    /**
     * 开始验证
     */
    public void startCaptcha(String token) {
        // The listener is given the token so the one-pass step can follow a passed captcha. init
        // must come after the config is filled in, and after startCustomFlow the SDK's callbacks
        // arrive at CaptchaListener.
        configBean.setPattern(1);
        configBean.setCanceledOnTouchOutside(false);// 设置点击灰色区域是否消失
        configBean.setLang(null);// 设置语言
        configBean.setTimeout(10000);// 设置超时时间
        configBean.setWebviewTimeout(10000);// 设置webview加载超时

        // 自定义api1
        configBean.setListener(new CaptchaListener(this,token));

        //将配置项设置到验证管理器实例中
        geetestUtils.init(configBean);

        //自定义流程式开启验证
        geetestUtils.startCustomFlow();
    }

    /**
     * 初始化极验验证码实例
     */
    public void initGeetest(Context mContext) {
        geetestUtils = new GT3GeetestUtils(mContext);
        configBean = new GT3ConfigBean();
    }


    public MutableLiveData<String> getMessage() {
        return message;
    }

    /**
     * LiveData.setValue must be called on the main thread, so this method and postFailure expect
     * callers on that thread.
     */
    protected void setMessage(String message) {
        getMessage().setValue(message);
    }


}
