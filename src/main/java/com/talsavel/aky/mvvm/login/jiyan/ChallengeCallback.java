/*
 * Takes the server's reply to the challenge request and hands its JSON to the captcha SDK so the
 * flow can continue.
 */
package com.talsavel.aky.mvvm.login.jiyan;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.application.MyApplication;
import com.talsavel.aky.bean.entity.GeeTestOutput;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

class ChallengeCallback extends ResultCallback<GeeTestOutput> {

    final CaptchaListener listener;

    ChallengeCallback(CaptchaListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(Throwable e) {
        // A network error both fails the login and shows the error text.
        listener.viewModel.onLoginFailed();
        ToastUtils.showShort(MyApplication.getInstance2().getApplicationContext(),
                e.getLocalizedMessage());
    }

    @Override
    public void onSuccess(GeeTestOutput data) {
        // A blank response gives the SDK no api1 data, so the flow stops here and reports failure.
        if (StringUtils.isEmpty(data.getResponse())) {
            ToastUtils.showShort(MyApplication.getInstance2().getApplicationContext(),
                    StringDecoder.decode(""));
            listener.viewModel.onLoginFailed();
            return;
        }
        // Order matters: getGeetest reads the api1 JSON, which must be set first. A response that
        // cannot be parsed only shows a toast and posts no failure.
        try {
            // 将服务器返回的captcha数据传入
            listener.viewModel.configBean.setApi1Json(new JSONObject(data.getResponse()));
            //继续验证
            listener.viewModel.geetestUtils.getGeetest();
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.showShort(MyApplication.getInstance2().getApplicationContext(),
                    e.getLocalizedMessage());
        }
    }
}
