/*
 * Callback that receives an ImageView once its image is ready.
 */
package com.talsavel.youzy.video.listener;

import android.widget.ImageView;

public interface ImageReadyListener {
    void onImageReady(ImageView iv);
}
