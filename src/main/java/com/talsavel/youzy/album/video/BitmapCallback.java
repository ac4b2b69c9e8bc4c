/*
 * Callback for a single extracted video frame: a bitmap on success, or a failure signal with no
 * data.
 */
package com.talsavel.youzy.album.video;

import android.graphics.Bitmap;

public interface BitmapCallback {
    /**
     * 生成成功回调
     */
    void onBitmap(Bitmap bitmap);
    void onFailure();
}
