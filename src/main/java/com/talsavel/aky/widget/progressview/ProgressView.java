/*
 * Error display widget built on ProgressActivity. Callers pass an ErrorMode or a Throwable, and
 * showError either draws a generic retry screen itself or hands the mode to
 * ErrorHandler.dispatchError with a new ErrorViewCallback that chooses the screen. Throwables are
 * first mapped to a mode through ErrorHandler.extractErrorMode and logged with LogUtils. For
 * overload errors an RxJava countdown keeps the error button disabled for ten seconds and then
 * sets countdownFinished. release stops the countdown and drops the cached colours and drawables.
 */
package com.talsavel.aky.widget.progressview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.widget.progressview.callback.ActionCallback;
import com.talsavel.youzy.youzy.youlib.utils.LogUtils;

import app.ErrorHandler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.concurrent.TimeUnit;

public class ProgressView extends ProgressActivity {
    /**
     * The current countdown subscription. It is null before the first startCountdown and after
     * release.
     */
    private DisposableObserver<Long> countdownDisposable;
    /**
     * The colours and drawables are resolved once, after the superclass constructor returns, and
     * are used only to style errorButton during the countdown.
     */
    private int textColorNormal = ContextCompat.getColor(getContext(), R.color.white);
    private int textColorDisabled = ContextCompat.getColor(getContext(), R.color.color_AAAAAAAA);
    private Drawable backgroundNormal = ContextCompat.getDrawable(getContext(), R.drawable.fillet_button_normal);
    private Drawable backgroundStop = ContextCompat.getDrawable(getContext(), R.drawable.fillet_button_stop);
    /**
     * Read by CountdownClickListener. It starts false, is reset to false by startCountdown, and is
     * set true only when a countdown completes.
     */
    boolean countdownFinished;

    /**
     * Optional hooks. ErrorViewCallback calls onDismiss for type-cast errors and onConfirm for
     * data-format errors.
     */
    public interface ErrorListener {
        void onDismiss();
        void onConfirm();
    }

    /**
     * Both hooks default to no-ops, so callers override only what they need. Retry buttons call
     * onConfirm after showLoading.
     */
    public static abstract class ErrorAction {
        public void onHandle(ErrorMode errorMode) {

        }

        public void onConfirm() {

        }
    }

    /**
     * Does nothing when no countdown was started or it is already disposed. countdownFinished is
     * left as it is.
     */
    final void cancelCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    final void startCountdown() {
        // Cleared first so that CountdownClickListener ignores clicks until onComplete sets it
        // again.
        countdownFinished = false;
        //设置倒计时
        countdownDisposable = Observable.interval(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).take(10L)
                .subscribeWith(new DisposableObserver<Long>() {
                    // interval emits counter values 0 to 9, one per second on the main thread, and
                    // take(10) completes the stream after the tenth, about ten seconds in.
                    @Override
                    public void onNext(Long counter) {
                        // This is guarded because errorButton can be null. The disabled colour and
                        // background are reapplied on every tick.
                        if (errorButton != null) {
                            errorButton.setEnabled(false);
                            errorButton.setTextColor(textColorDisabled);
                            // setBackground needs API 16. On older devices only the enabled state,
                            // colour and text change.
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                                errorButton.setBackground(backgroundStop);
                            }
                            // The shown number is 10 - counter - 1: counter 0 gives 9 and counter
                            // 9 gives 0, so the label counts 9 down to 0.
                            errorButton.setText(StringDecoder.decode("") + (10 - counter - 1) + StringDecoder.decode(""));
                        }
                    }

                    // An error ends the stream without touching the button or countdownFinished.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        if (errorButton != null) {
                            errorButton.setEnabled(true);
                            errorButton.setTextColor(textColorNormal);
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                                errorButton.setBackground(backgroundNormal);
                            }
                            errorButton.setText(StringDecoder.decode(""));
                        }
                        // Set after the button is restored, so the first accepted click comes
                        // after the label and style are back to normal.
                        countdownFinished = true;
                    }
                });
    }

    /**
     * 出现错误调用
     * @param erro 错误信息
     * @param action 处理Action
     * @param dispatchClearError 无权限时回调
     */
    public void showError(ErrorMode erro, ErrorAction action, ErrorListener listener, ActionCallback dispatchClearError) {
        // A null mode bypasses ErrorHandler. listener and dispatchClearError are unused on this
        // path, and the button retries only when an action exists.
        if (erro == null) {
            cancelCountdown();
            showErrorView(ContextCompat.getDrawable(getContext(),
                    R.mipmap.monkey_cry),
                    StringDecoder.decode(""), StringDecoder.decode(""),
                    StringDecoder.decode(""), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (action != null) {
                                showLoading();
                                action.onConfirm();
                            }
                        }
                    });
            return;
        }

        // A new callback is built per call, carrying this view, the mode for titles and the three
        // callbacks. dispatchError picks which of its handlers runs.
        ErrorHandler.dispatchError(erro, new ErrorViewCallback(this, dispatchClearError, erro, action, listener));
    }

    /**
     * 通过Throwable信息显示插画
     * @param e 错误对象
     * @param action 动作回调
     */
    public void showThrowable(final Throwable e, final ErrorAction action) {
        // e must not be null, since getLocalizedMessage is called on it directly. The stack trace
        // is logged before the mode is extracted.
        LogUtils.log(e.getLocalizedMessage() + "\n" + Log.getStackTraceString(e));

        // The listener only logs the message when notified. No ActionCallback is passed, so
        // onNoAuthority skips that call.
        showErrorWithListener(ErrorHandler.extractErrorMode(e), action, new ErrorListener() {
            @Override
            public void onDismiss() {
                LogUtils.log(e.getLocalizedMessage());
            }

            @Override
            public void onConfirm() {
                LogUtils.log(e.getLocalizedMessage());
            }
        });
    }

    /**
     * 通过Throwable信息显示插画，同 showThrowable
     */
    public void showError(final Throwable e, final ErrorAction action) {
        // Identical to showThrowable, kept as an overload of showError.
        showThrowable(e, action);
    }

    /**
     * 出现错误调用
     * @param erro 错误信息
     * @param action 处理Action
     * @param listener 关闭，确定监听
     */
    public void showErrorWithListener(final ErrorMode erro, ErrorAction action, ErrorListener listener) {
        // Passes a null ActionCallback. Use the four-argument showError or showThrowableWithAction
        // to react to authority errors.
        showError(erro, action, listener, null);
    }

    @Override
    public void release() {
        // After this the view holds no countdown or drawable references, and both colours read 0.
        textColorNormal = 0;
        textColorDisabled = 0;
        if (null != countdownDisposable) {
            countdownDisposable.dispose();
        }
        countdownDisposable = null;
        backgroundNormal = null;
        backgroundStop = null;
    }

    /**
     * 重置layoutParams
     */
    public void resetLayoutParams() {
        // Only replaces params that already exist. The new params are full width and content
        // height, and drop any earlier margins or layout rules.
        if (stateLayout != null && stateLayout.getLayoutParams() != null) {
            stateLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * 通过Throwable信息显示插画
     *  @param e 错误对象
     * @param action 动作回调
     * @param actionCallback 无权限时回调
     */
    public void showThrowableWithAction(final Throwable e, final ErrorAction action, final ActionCallback actionCallback) {
        // Like showThrowable, but it does not log the stack trace first, and it forwards
        // actionCallback so that onNoAuthority can run it.
        showError(ErrorHandler.extractErrorMode(e), action, new ErrorListener() {
            @Override
            public void onDismiss() {
                LogUtils.log(e.getLocalizedMessage());
            }

            @Override
            public void onConfirm() {
                LogUtils.log(e.getLocalizedMessage());
            }
        }, actionCallback);
    }

    /**
     * The colour and drawable fields are initialised after super returns, using the context passed
     * here.
     */
    public ProgressView(Context context) {
        super(context);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
