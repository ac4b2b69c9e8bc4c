/*
 * Defines the operations an image-loading backend must provide: loading into views, downloading
 * bitmaps, preloading, pausing requests and clearing caches. It also gives subclasses two helpers.
 * findActivity walks a view's context chain to its Activity, and normalizeUrl makes a URL start
 * with one of two accepted prefixes. The nested callbacks carry results back to callers,
 * BitmapCallback for downloads and DrawableCallback for view loads.
 */
package app.imageloader;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.talsavel.aky.StringDecoder;

/**
 * 图片加载抽象类。
 */
public abstract class AbstractImageLoader {

    /**
     * A view's context may be a wrapper around the Activity, so the loop unwraps through
     * getBaseContext until an Activity appears. It returns null when the chain ends without one,
     * as for a view built from the application context.
     */
    protected Activity findActivity(View view) {
        Context context = view.getContext();

        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // 不以两个已知前缀之一开头时，补上默认前缀
    protected String normalizeUrl(String url) {
        // Null becomes empty so startsWith cannot throw; a null or empty URL then gets only the
        // default prefix.
        String normalizedUrl = url == null ? "" : url;
        return  !normalizedUrl.startsWith(StringDecoder.decode("")) &&
                !normalizedUrl.startsWith(StringDecoder.decode("")) ? StringDecoder.decode("") + normalizedUrl : normalizedUrl;
    }

    public abstract void clearMemory(Context context);
    public abstract void loadResource(ImageView imageView, Integer resourceId);
    /**
     * In GlideImageLoader the callback receives the normalized URL, not the one passed in.
     */
    public abstract void downloadImage(Context context, final String imageUrl, final BitmapCallback callback);
    public abstract void preloadImage(Context context, String url);

    /**
     * GlideImageLoader treats 0 for either resource id and for both sizes as unset, and accepts a
     * null callback.
     */
    public abstract void loadImage(final ImageView imageView, final String url,
                          @DrawableRes final int defaultPicRes,
                          @DrawableRes final int placeholderRes,
                          final int width, final int height,
                          final DrawableCallback callback);
    public abstract void clearView(View view, Context context);
    public abstract void loadBitmap(ImageView imageView, Bitmap bitmap);
    public abstract void clearDiskCache(Context context);
    public abstract void pauseRequests(Context context);
    public abstract void resumeRequests(Context context);


    /**
     * 图片下载回调接口。
     */
    public interface BitmapCallback {
        /**
         * 图片加载成功时回调。
         *
         * @param url    图片 URL
         * @param bitmap 加载成功后的 Bitmap 对象
         */
        void onBitmapLoaded(String url, Bitmap bitmap);

        /**
         * 图片加载失败时回调。
         *
         * @param url 图片 URL
         */
        void onBitmapFailed(String url);
    }

    /**
     * 图片加载成功时的回调。
     */
    public interface DrawableCallback {
        /**
         * 图片加载完成后触发。
         *
         * @param resource  加载得到的 Drawable
         * @param target    目标视图
         * @param imagePath 图片路径或 URL
         */
        void onDrawableReady(Drawable resource, View target, String imagePath);
    }


}
