/*
 * Button handler for the signature-time screen. It starts the activity for the intent from
 * IntentUtils.getIntent.
 */
package com.talsavel.aky.widget.progressview;

import android.view.View;

import com.talsavel.youzy.youzy.youlib.utils.IntentUtils;

class HelpClickListener implements View.OnClickListener {
    final ErrorViewCallback errorViewCallback;

    HelpClickListener(ErrorViewCallback errorViewCallback) {
        this.errorViewCallback = errorViewCallback;
    }

    @Override
    public void onClick(View v) {
        // Neither shows loading nor calls the ErrorAction.
        errorViewCallback.progressView.getContext().startActivity(IntentUtils.getIntent());
    }
}
