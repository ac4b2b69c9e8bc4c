/*
 * Receives each frame bitmap from a multi-frame extraction along with an integer step value, or an
 * error signal.
 */
package com.talsavel.youzy.album.video;

import android.graphics.Bitmap;

public interface FrameListener {
    void onFrame(Bitmap bitmap, Integer progress);

    void onError();
}
