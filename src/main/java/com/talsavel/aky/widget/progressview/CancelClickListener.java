/*
 * Click handler for the connect-timeout screen drawn by onConnectTimeout. It retries through the
 * callback's ErrorAction.
 */
package com.talsavel.aky.widget.progressview;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final ErrorViewCallback errorViewCallback;

    CancelClickListener(ErrorViewCallback errorViewCallback) {
        this.errorViewCallback = errorViewCallback;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens without an ErrorAction. showLoading comes before onConfirm so the error
        // screen is replaced before the retry starts.
        if (errorViewCallback.action != null) {
            errorViewCallback.progressView.showLoading();
            errorViewCallback.action.onConfirm();
        }
    }
}
