/*
 * Shows a bottom-sheet confirmation whose confirm button stays disabled during a short countdown.
 * show7 displays the sheet and starts the countdown once the base class reports it ready. The
 * countdown is an RxJava interval on the main thread; its observer is kept in a field so
 * dismissing, or calling cancelCountdown, stops it. Pressing the enabled button calls the
 * OnConfirmListener, and the close icon dismisses the sheet.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.mine.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.mvvm.base.dialog.BaseBottomSheetDialogFragment;
import com.talsavel.aky.widget.button.StrongGradientButton;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

import java.util.concurrent.TimeUnit;

public class DialogWriteOff extends BaseBottomSheetDialogFragment {
    private StrongGradientButton confirmButton;

    private OnConfirmListener confirmListener;


    /**
     * Holds the running countdown so it can be disposed. It stays null until the first countdown
     * starts.
     */
    private DisposableObserver<Long> countdownDisposable;

    // Keeps the confirm button disabled while counting down once per second
    private void startCountdown() {
        // Disposes any earlier countdown so that two intervals never write to the button at the
        // same time.
        cancelCountdown();
        countdownDisposable = new DisposableObserver<Long>() {

            @Override
            protected void onStart() {
                super.onStart();
                confirmButton.setEnabled(false);
                confirmButton.setText(StringDecoder.decode(""));
            }

            @Override
            public void onNext(@NonNull Long aLong) {
                // The interval emits 0, 1, 2 and so on, one second apart. Over the first four
                // ticks the label counts 4, 3, 2, 1. At tick 4, five seconds after subscribing,
                // the button is enabled and the observer disposes itself.
                if (4 - aLong <= 0L) {
                    confirmButton.setEnabled(true);
                    confirmButton.setText(StringDecoder.decode(""));
                    if (!isDisposed()) dispose();
                } else {
                    confirmButton.setText(StringDecoder.decode("") + (4L - aLong) + StringDecoder.decode(""));
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        // Delivery on the main thread lets onNext change the button directly.
        Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(countdownDisposable);
    }

    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void dismiss() {
        // The countdown is stopped before the base dismiss so that no tick reaches the button of a
        // closing sheet.
        cancelCountdown();
        super.dismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        cancelCountdown();
        super.dismissAllowingStateLoss();
    }

    public void cancelCountdown() {
        if (countdownDisposable == null) return;
        if (!countdownDisposable.isDisposed())
            countdownDisposable.dispose();
    }

    public void show7(FragmentManager manager) {
        super.showFragmentWithCallback(manager, DialogWriteOff.class, new ReadyCallback() {
            @Override
            public void onReady() {
                startCountdown();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_write_off;
    }

    @Override
    protected void initView(View v) {

        confirmButton = v.findViewById(R.id.sb_ok);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        });
        v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
