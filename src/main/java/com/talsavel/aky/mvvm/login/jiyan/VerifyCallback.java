/*
 * Handles the server's answer to captcha validation and moves a passed captcha on to the one-pass
 * token step.
 */
package com.talsavel.aky.mvvm.login.jiyan;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.application.MyApplication;
import com.talsavel.aky.bean.entity.TypeBooleanDto;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;

class VerifyCallback extends ResultCallback<TypeBooleanDto> {
    final CaptchaListener listener;
    VerifyCallback(CaptchaListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(Throwable e) {
        // A network error here only shows a toast; the failed LiveData is not set.
        ToastUtils.showShort(MyApplication.getInstance2().getApplicationContext(),
                e.getLocalizedMessage());
    }

    @Override
    public void onSuccess(TypeBooleanDto data) {
        if (data.isValue()) {
            listener.viewModel.geetestUtils.showSuccessDialog();
            // After the success dialog, a progress state is posted and the listener's stored token
            // starts fetchOnePassToken.
            listener.viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
            listener.viewModel.fetchOnePassToken(listener.token);
        } else {
            // A rejected captcha shows the SDK's failure dialog and a toast but does not end the
            // login.
            listener.viewModel.geetestUtils.showFailedDialog();
            ToastUtils.showShort(MyApplication.getInstance2().getApplicationContext(),
                    StringDecoder.decode(""));
        }
    }
}
