/*
 * Callback told whether a touch landed on a span.
 */
package app.config.listener;

public interface TouchSpanHitListener {
    void setTouchSpanHit(boolean isHit);
}
