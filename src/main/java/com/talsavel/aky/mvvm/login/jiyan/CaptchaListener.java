/*
 * Runs the captcha side of login by answering GeeTest SDK callbacks. A button tap asks the server
 * for challenge data, and ChallengeCallback feeds the reply back into the SDK. A dialog result is
 * posted for validation, and VerifyCallback then moves on to the one-pass step with the stored
 * token. The view model's geetestUtils and configBean are reached through viewModel, so
 * initGeetest must run first.
 */
package com.talsavel.aky.mvvm.login.jiyan;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.application.MyApplication;
import com.talsavel.aky.bean.body.GeeTestInput;
import com.talsavel.aky.bean.body.GeeTestVerifyInput;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3Listener;
import com.google.gson.Gson;

import org.json.JSONObject;

class CaptchaListener extends GT3Listener {

    final OnePassViewModel viewModel;
    /**
     * Not read in this class; VerifyCallback passes it to fetchOnePassToken once validation
     * succeeds.
     */
    final String token;
    CaptchaListener(OnePassViewModel viewModel,String token) {
        this.viewModel = viewModel;
        this.token = token;
    }

    @Override
    public void onButtonClick() {
        GeeTestInput input = new GeeTestInput();
        input.setClientType(StringDecoder.decode(""));
        input.setIpAddress(StringDecoder.decode(""));

        // This only starts the challenge request; the reply arrives later in ChallengeCallback,
        // which must set the config's api1 JSON before the SDK can go on.
        RequestHelper.newBuilder(viewModel.lifecycleProvider,
                AppRepository.getInstance().messageService.initGeeTest(input))
                .tag(StringDecoder.decode("")).showLoading(true)
                .callback(new ChallengeCallback(this));

    }

    @Override
    public void onDialogResult(String result) {
        try {
            JSONObject json_res = new JSONObject(result);
            Gson gson = new Gson();
            // The result is read twice: Gson fills any matching fields, then the setters below
            // overwrite status, user id and the three answer values read by key.
            GeeTestVerifyInput input = gson.fromJson(result,GeeTestVerifyInput.class);

            input.setStatus(1);
            input.setUserId("");
            input.setChallenge(json_res.getString(StringDecoder.decode("")));
            input.setSeccode(json_res.getString(StringDecoder.decode("")));
            input.setValidate(json_res.getString(StringDecoder.decode("")));

            RequestHelper.newBuilder(viewModel.lifecycleProvider,
                    AppRepository.getInstance().messageService.validateGeeTest(input))
                    .showLoading(true)
                    .callback(new VerifyCallback(this));
        } catch (Exception e) {
            // A missing key makes getString throw, so no validation request is sent and only a
            // toast reports the error.
            e.printStackTrace();
            ToastUtils.showShort(MyApplication.getInstance2().getApplicationContext(),
                    e.getLocalizedMessage());
        }
    }

    @Override
    public void onDialogReady(String s) {

    }

    @Override
    public void onReceiveCaptchaCode(int i) {

    }

    @Override
    public void onStatistics(String s) {

    }

    @Override
    public void onClosed(int i) {

    }

    @Override
    public void onSuccess(String s) {

    }

    @Override
    public void onFailed(GT3ErrorBean gt3ErrorBean) {
        // Only errors reported by the SDK fail the login; the other SDK callbacks above do
        // nothing.
        viewModel.onLoginFailed();
    }


}
