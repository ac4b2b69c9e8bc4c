/*
 * Callback receiving a clicked image, all page images, its location and bounds.
 */
package com.talsavel.aky.widget.webview.imagebridge;

import android.graphics.Rect;

public interface ImageClickListener {

    /**
     * image click listener
     */
    void onImageClick(String img,String[] pics, int[] loc, Rect rect);
}
