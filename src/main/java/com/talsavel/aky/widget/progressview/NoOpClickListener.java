/*
 * Empty click handler used on the authority screen, so that button reacts to nothing. The stored
 * callback is never read.
 */
package com.talsavel.aky.widget.progressview;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final ErrorViewCallback errorViewCallback;

    NoOpClickListener(ErrorViewCallback errorViewCallback) {
        this.errorViewCallback = errorViewCallback;
    }

    @Override
    public void onClick(View v) {
    }
}
