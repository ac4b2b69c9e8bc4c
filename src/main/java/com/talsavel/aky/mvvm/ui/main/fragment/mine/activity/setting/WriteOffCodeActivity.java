/*
 * Screen where the user requests a verification code, types it and submits a write-off through
 * WriteOffCodeActivityViewModel. The activity writes the intent reason, app version and entered
 * code into the view model before calling it, and results come back through three LiveData streams
 * observed in initListeners: the code send, the write-off result, and an ErrorInfo progress stream
 * that drives loading and toasts. A successful write-off opens WriteOffResultActivity, and the
 * resend label runs a one-second countdown while it stays disabled.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.mine.activity.setting;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.databinding.ActivityWriteOffCodeBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;
import com.talsavel.youzy.youzy.youlib.utils.AppInfo;
import com.talsavel.youzy.youzy.youlib.utils.RegexUtils;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.concurrent.TimeUnit;

import util.helper.UserInfoHelper;

@Route(path = "mine/code")
public class WriteOffCodeActivity extends BaseActivity<ActivityWriteOffCodeBinding> {

    /**
     * Assigned only in createViewModel; every other method here reads it, so each relies on that
     * having run first.
     */
    private WriteOffCodeActivityViewModel viewModel;
    /**
     * Holds the running resend countdown so that starting a new one can dispose the old one.
     */
    private DisposableObserver<Long> countdownDisposable;

    @Override
    protected void initData() {
        super.initData();
        // The extra is copied to the view model and is null when the caller supplied none.
        viewModel.reason = getIntent().getStringExtra(StringDecoder.decode(""));
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // After a code send only the loading indicator is hidden; the payload is not used.
        viewModel.getAuthCodeLiveData().observe(this, data -> {
           dismissLoading();
        });
        viewModel.getWriteOffLiveData().observe(this, data -> {
            dismissLoading();
            // A response without a result becomes an ErrorInfo on the progress LiveData, so the
            // progress observer below shows the response message.
            if (data.getResult() == null) {
                viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode(""),
                        new RuntimeException(data.getMessage())));
                return;
            }

            // Otherwise the result's boolean value is passed on to WriteOffResultActivity.
            Router.forClass(WriteOffResultActivity.class)
                    .withExtra(StringDecoder.decode(""), data.getResult().isValue())
                    .go();
        });
        viewModel.getProgressLiveData().observe(this, errorInfo -> {
            // The message is matched against four decoded keys: the first shows loading, the next
            // two hide it and toast the cause's message, and the last only hides it; any other
            // message is ignored.
            if (StringDecoder.decode("").equals(errorInfo.message)) {
                showLoading();
            } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                dismissLoading();
                ToastUtils.showShort(getContext(), errorInfo.cause.getMessage());
            } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                dismissLoading();
                ToastUtils.showShort(getContext(), errorInfo.cause.getMessage());
            } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                dismissLoading();
            }
        });
    }

    // Ticks once a second and re-enables the resend button after 60 seconds.
    private void startCountdown() {
        // Disposing an unfinished countdown first keeps a single timer updating the label when the
        // label is tapped again.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        countdownDisposable = Observable.interval(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribeWith(new
                DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        // interval emits 0, 1, 2 and so on, starting one second after subscribing,
                        // so the label reads 60 at one second and 1 at sixty seconds; when aLong
                        // reaches 60, sixty-one seconds in, the text is replaced, the label is
                        // re-enabled and the timer stops itself.
                        binding.secondText.setText(60L - aLong + StringDecoder.decode(""));
                        if (aLong >= 60L) {
                            binding.secondText.setText(StringDecoder.decode(""));
                            binding.secondText.setEnabled(true);
                            if (!this.isDisposed())
                                this.dispose();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void initViews() {
        viewModel.appVersion = AppInfo.getVersionName(getContext());
        // The mobile number from UserInfoHelper is shown through maskMiddle with a decoded
        // pattern.
        binding.fourthText.setText(RegexUtils.maskMiddle(StringDecoder.decode(""), UserInfoHelper.getMobile()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_off_code;
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.secondText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCountdown();
                // The label is disabled right after the countdown starts, so it cannot be tapped
                // again until the countdown re-enables it.
                binding.secondText.setEnabled(false);
                viewModel.sendAuthCode();
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input stops here with a toast; otherwise the typed code is stored on the
                // view model before submitWriteOff is called.
                if (StringUtils.isEmpty(binding.codeInput.getText().toString())) {
                    ToastUtils.showShort(getContext(), StringDecoder.decode(""));
                    return;
                }
                viewModel.mobileAuthCode = binding.codeInput.getText().toString();
                viewModel.submitWriteOff();
            }
        });
    }

    @Override
    protected BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(WriteOffCodeActivityViewModel.class);
        return viewModel;
    }
}
