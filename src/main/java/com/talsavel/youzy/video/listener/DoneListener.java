/*
 * Argument-free callback that signals some piece of work is done.
 */
package com.talsavel.youzy.video.listener;

public interface DoneListener {
    void onDone();
}
