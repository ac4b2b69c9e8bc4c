/*
 * Click handler for the overload screen. It only retries once the countdown started by onOverload
 * has completed.
 */
package com.talsavel.aky.widget.progressview;

import android.view.View;

class CountdownClickListener implements View.OnClickListener {
    final ErrorViewCallback errorViewCallback;

    CountdownClickListener(ErrorViewCallback errorViewCallback) {
        this.errorViewCallback = errorViewCallback;
    }

    @Override
    public void onClick(View v) {
        // countdownFinished is set true only in the countdown's onComplete, so clicks during the
        // ten seconds return here.
        if (!errorViewCallback.progressView.countdownFinished) {
            return;
        }

        if (errorViewCallback.action != null) {
            errorViewCallback.progressView.showLoading();
            errorViewCallback.action.onConfirm();
        }
    }
}
