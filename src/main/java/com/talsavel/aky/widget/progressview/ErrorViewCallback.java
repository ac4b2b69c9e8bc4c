/*
 * Turns the error category chosen by ErrorHandler.dispatchError into an error screen on the owning
 * ProgressView. Each handler cancels or starts the countdown, then calls showErrorView with an
 * image, three texts and a click listener built around this object. Those listeners read
 * progressView and action back from here. The ErrorMode given at construction supplies the title
 * text used by several handlers.
 */
package com.talsavel.aky.widget.progressview;

import androidx.core.content.ContextCompat;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.widget.progressview.callback.ActionCallback;

import app.ErrorHandler;

class ErrorViewCallback implements ErrorHandler.ErrorListener {
    /**
     * Only onNoAuthority calls this. It is null when the caller used showErrorWithListener.
     */
    final ActionCallback actionCallback;
    /**
     * The mode that ProgressView.showError dispatched. Its getErrorTitle text is what the handlers
     * display, including onError.
     */
    final ErrorMode mode;
    /**
     * May be null. The retry-style listeners then do nothing on click.
     */
    final ProgressView.ErrorAction action;
    final ProgressView progressView;
    /**
     * May be null. Only onTypeCastError (onDismiss) and onDataFormatError (onConfirm) notify it.
     */
    final ProgressView.ErrorListener listener;

    ErrorViewCallback(ProgressView progressView, ActionCallback actionCallback, ErrorMode mode, ProgressView.ErrorAction action, ProgressView.ErrorListener listener) {
        this.progressView = progressView;
        this.actionCallback = actionCallback;
        this.mode = mode;
        this.action = action;
        this.listener = listener;
    }

    @Override
    public void onTypeCastError() {
        // The listener is notified before the countdown is cancelled and the screen is drawn.
        if (listener != null) {
            listener.onDismiss();
        }
        // Cancelling stops a running overload countdown from disabling or relabelling the shared
        // error button of this new screen.
        progressView.cancelCountdown();
        progressView.showErrorView(ContextCompat.getDrawable(progressView.getContext(),
                R.mipmap.monkey_cry),
                StringDecoder.decode(""), mode.getErrorTitle(),
                StringDecoder.decode(""), new CallbackClickListener(this));
    }

    @Override
    public void onSignatureTimeFailure() {
        // This screen's button uses HelpClickListener, which opens an activity instead of
        // retrying.
        progressView.cancelCountdown();
        progressView.showErrorView(ContextCompat.getDrawable(progressView.getContext(),
                R.mipmap.monkey_cry),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""), new HelpClickListener(this));
    }

    @Override
    public void onError(ErrorMode mode) {
        progressView.cancelCountdown();
        progressView.showErrorView(ContextCompat.getDrawable(progressView.getContext(),
                R.mipmap.monkey_cry),
                StringDecoder.decode(""), this.mode.getErrorTitle(),
                StringDecoder.decode(""), new DismissClickListener(this));
    }

    @Override
    public void onOverload() {
        // Starts the ten-second countdown. Its CountdownClickListener ignores clicks until the
        // countdown completes.
        progressView.startCountdown();
        progressView.showErrorView(ContextCompat.getDrawable(progressView.getContext(),
                R.mipmap.monkey_cry),
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), new CountdownClickListener(this));
    }

    @Override
    public void onVisualizationMessage(String message) {
        progressView.cancelCountdown();
        progressView.showErrorView(ContextCompat.getDrawable(progressView.getContext(),
                R.mipmap.monkey_cry), mode.getErrorTitle(),
                StringDecoder.decode(""), StringDecoder.decode(""), new ConfirmClickListener(this));
    }

    @Override
    public void onNoNetwork() {
        // The button opens the activity from IntentUtils.getActionIntent through
        // SettingsClickListener rather than retrying.
        progressView.cancelCountdown();
        progressView.showErrorView(ContextCompat.getDrawable(progressView.getContext(),
                R.mipmap.monkey_cry),
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), new SettingsClickListener(this));
    }

    @Override
    public void onNoAuthority() {
        progressView.cancelCountdown();
        // The callback runs before the authority screen is drawn.
        if (actionCallback != null) {
            actionCallback.onAction();
        }
        // This screen uses the icon_authority image instead of monkey_cry, and a
        // NoOpClickListener, so its button has no effect.
        progressView.showErrorView(ContextCompat.getDrawable(progressView.getContext(),
                R.mipmap.icon_authority), mode.getErrorTitle(),
                StringDecoder.decode(""),
                StringDecoder.decode(""), new NoOpClickListener(this));
    }

    @Override
    public void onDataFormatError() {
        // The listener's onConfirm fires as soon as the error is dispatched, not when the button
        // is clicked.
        if (listener != null) {
            listener.onConfirm();
        }
        progressView.cancelCountdown();
        progressView.showErrorView(ContextCompat.getDrawable(progressView.getContext(),
                R.mipmap.monkey_cry), StringDecoder.decode(""),
                mode.getErrorTitle(), StringDecoder.decode(""), new ActionClickListener(this));
    }

    @Override
    public void onConnectTimeout() {
        // Same cancel-then-draw order as the other handlers; the button retries through
        // CancelClickListener.
        progressView.cancelCountdown();
        progressView.showErrorView(ContextCompat.getDrawable(progressView.getContext(),
                R.mipmap.monkey_cry), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), new CancelClickListener(this));
    }
}
