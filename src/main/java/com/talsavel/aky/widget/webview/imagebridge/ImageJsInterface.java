/*
 * Bridges image clicks from page JavaScript to an ImageClickListener. openImage runs the page's
 * coordinates through ScreenUtils2.dp2px, finds the clicked image among all page images, and
 * reports it with a rectangle built from that image's edges.
 */
package com.talsavel.aky.widget.webview.imagebridge;

import android.graphics.Rect;
import android.webkit.JavascriptInterface;

import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

public class ImageJsInterface {

    private ImageClickListener listener;


    public ImageJsInterface(ImageClickListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void openImage(String img, String[] pics, int[] imgBounds, int realWidth, int realHeight, int[] left, int[] top, int[] right, int[] bottom) {

        if (listener != null) {

            // Packs x and y from imgBounds[0] and imgBounds[1], then realWidth and realHeight,
            // into four slots.
            int[] loc = new int[4];
            loc[0] = ScreenUtils2.dp2px(imgBounds[0]);
            loc[1] = ScreenUtils2.dp2px(imgBounds[1]);
            loc[2] = ScreenUtils2.dp2px(realWidth);
            loc[3] = ScreenUtils2.dp2px(realHeight);

            // Index of the first pics entry equal to img; it stays -1 when img is absent.
            int index = -1;
            for (int i = 0; i < pics.length; i++) {
                if (img.equals(pics[i])) {
                    index = i;
                    break;
                }
            }
            // The listener fires only when img was found and all four edge arrays have an entry at
            // its index. For example, img at pics[2] with a two-element left array gives no
            // callback.
            if (index >= 0 && index < left.length && index < top.length&& index < right.length && index < bottom.length) {
                Rect rect = new Rect();
                int l = left[index];
                int t = top[index];
                int r = right[index];
                int b = bottom[index];
                rect.set(ScreenUtils2.dp2px(l), ScreenUtils2.dp2px(t), ScreenUtils2.dp2px(r), ScreenUtils2.dp2px(b));
                listener.onImageClick(img, pics, loc, rect);
            }
        }
    }


}
