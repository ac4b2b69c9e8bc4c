/*
 * Click handler for the screen that onVisualizationMessage draws. It retries through the shared
 * callback's ErrorAction.
 */
package com.talsavel.aky.widget.progressview;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final ErrorViewCallback errorViewCallback;

    ConfirmClickListener(ErrorViewCallback errorViewCallback) {
        this.errorViewCallback = errorViewCallback;
    }

    @Override
    public void onClick(View v) {
        // A click is ignored when no ErrorAction was supplied. Otherwise loading is shown, then
        // onConfirm is called.
        if (errorViewCallback.action != null) {
            errorViewCallback.progressView.showLoading();
            errorViewCallback.action.onConfirm();
        }
    }
}
