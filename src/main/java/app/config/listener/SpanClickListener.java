/*
 * Callback for a clickable span: touch hit state, then click.
 */
package app.config.listener;

import android.view.View;

public interface SpanClickListener {
    void onSpanTouch(boolean isHit);
    void onClick(View view);
}
