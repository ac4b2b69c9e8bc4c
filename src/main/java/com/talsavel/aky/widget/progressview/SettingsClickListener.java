/*
 * Button handler for the no-network screen. It opens the intent from IntentUtils.getActionIntent
 * through the ProgressView's context, without showing loading or calling the ErrorAction.
 */
package com.talsavel.aky.widget.progressview;

import android.view.View;

import com.talsavel.youzy.youzy.youlib.utils.IntentUtils;

class SettingsClickListener implements View.OnClickListener {
    final ErrorViewCallback errorViewCallback;

    SettingsClickListener(ErrorViewCallback errorViewCallback) {
        this.errorViewCallback = errorViewCallback;
    }

    @Override
    public void onClick(View v) {
        errorViewCallback.progressView.getContext().startActivity(IntentUtils.getActionIntent());
    }
}
