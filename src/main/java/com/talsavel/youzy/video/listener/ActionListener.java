/*
 * Argument-free callback; PlayTipView fires it once playback passes the allowed time.
 */
package com.talsavel.youzy.video.listener;

public interface ActionListener {
    void onAction();
}
