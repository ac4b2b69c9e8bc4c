/*
 * Adds a helper that downloads an image for an Activity and hands the bitmap to a callback.
 */
package share.sdk.platform.base;

import app.imageloader.AbstractImageLoader;
import app.imageloader.ImageLoader;

import android.app.Activity;

/**
 * 分享 依赖Activity 的
 */
public abstract class ShareActivityBase extends ShareBase {

    protected void shareTo(Activity ac, String imageUrl, AbstractImageLoader.BitmapCallback bitmapCallBack) {
        ImageLoader.downloadImage(ac, imageUrl, bitmapCallBack);
    }

}
