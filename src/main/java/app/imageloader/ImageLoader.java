/*
 * Static entry point that forwards each image operation, except setImplementation, to one shared
 * AbstractImageLoader. The backend is either given through setImplementation or created lazily on
 * first use as a GlideImageLoader, provided a required class can be loaded. The shorter loadImage
 * overloads all funnel into the full loadImageWithCallback, filling unset values with 0 or null
 * and reusing the default picture as placeholder. downloadImage alone catches exceptions and logs
 * them instead of letting them propagate.
 */
package app.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.talsavel.aky.StringDecoder;

/**
 * 全局图片加载与缓存管理工具。
 * 可通过 setImplementation 注册实现，未注册时使用 GlideImageLoader。
 */
public class ImageLoader {

    /**
     * A later call replaces the lazily created default; passing null makes the next call create
     * the default again.
     */
    public static void setImplementation(AbstractImageLoader impl) {
        implementation = impl;
    }

    private static final String TAG = "";
    private static AbstractImageLoader implementation;

    /**
     * Only ClassNotFoundException is caught, and Class.forName also initializes the class it
     * loads.
     */
    private static final boolean isClassPresent(String className) {
        try {
            Class.forName(className);  // 尝试加载类
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static void clearMemory(Context context) {
        getImplementation().clearMemory(context);
    }

    public static void loadImage(ImageView imageView, String url) {
        // Traced chain: loadImage(view, url) becomes loadImage(view, 0, url), then
        // loadImageWithPlaceholder with size 0, then loadImageResized at 0 by 0, and finally
        // loadImageWithCallback(view, 0, 0, url, 0, 0, null), so nothing is resized and no
        // callback runs.
        loadImage(imageView, 0, url);
    }

    public static void loadImage(ImageView imageView, @DrawableRes int defaultPic, String url) {
        loadImageWithPlaceholder(imageView, defaultPic, url, 0);
    }

    public static void loadImageResized(ImageView imageView, @DrawableRes int defaultPic, String url, int targetWidth, int targetHeight) {
        // The callback is null, so no one is told when the drawable is ready.
        loadImageWithCallback(imageView, defaultPic, url, targetWidth, targetHeight, null);
    }

    public static void loadResource(ImageView imageView, Integer resourceId) {
        getImplementation().loadResource(imageView, resourceId);
    }

    public static void loadImageWithPlaceholder(ImageView imageView, @DrawableRes int defaultPicRes, String url, int size) {
        // One size sets both dimensions: 120 asks for 120 by 120, and 0 leaves sizing to the view.
        loadImageResized(imageView, defaultPicRes, url, size, size);
    }

    public static void loadImageWithCallback(ImageView imageView, @DrawableRes int defaultPicRes, String url, int width, int height, AbstractImageLoader.DrawableCallback callback) {
        // defaultPicRes serves as both the error drawable and the placeholder.
        loadImageWithCallback(imageView, defaultPicRes, defaultPicRes, url, width, height, callback);
    }

    public static void loadImageWithCallback(ImageView imageView, @DrawableRes int defaultPic, String url, AbstractImageLoader.DrawableCallback callback) {
        // Sizes of 0 by 0 mean no resize.
        loadImageWithCallback(imageView, defaultPic, url, 0, 0, callback);
    }

    public static void loadImageWithCallback(ImageView imageView, @DrawableRes int defaultPicRes,
                                             @DrawableRes int placeholderRes, String url,
                                             int width, int height,
                                             AbstractImageLoader.DrawableCallback callback
    ) {
        getImplementation().loadImage(imageView, url, defaultPicRes, placeholderRes, width, height,
                callback);
    }

    public static void clearView(View view, Context context) {
        getImplementation().clearView(view, context);
    }

    public static void clearDiskCache(Context context) {
        getImplementation().clearDiskCache(context);
    }

    public static void pauseRequests(Context context) {
        getImplementation().pauseRequests(context);
    }

    public static void resumeRequests(Context context) {
        getImplementation().resumeRequests(context);
    }

    public static void downloadImage(Context context, String url, AbstractImageLoader.BitmapCallback callback) {
        // Exceptions while starting the download, including the RuntimeException from
        // getImplementation when no backend can be created, are logged at debug level and
        // swallowed, and the callback is then never called.
        try {
            getImplementation().downloadImage(context, url, callback);
        } catch (Exception e) {
            Log.d(TAG, StringDecoder.decode("") + e.getMessage());
        }

    }

    public static void preloadImage(Context context, String url) {
        getImplementation().preloadImage(context, url);
    }

    public static void loadBitmap(ImageView imageView, Bitmap bitmap) {
        getImplementation().loadBitmap(imageView, bitmap);
    }

    /**
     * 内部使用，获取当前图片加载实现。
     *
     * @return 当前注册的图片加载器实现
     * @throws RuntimeException 如果未注册任何实现且所需的类不存在
     */
    private static final AbstractImageLoader getImplementation() {
        // The check is repeated inside the lock so that threads racing here create only one
        // default instance.
        if (implementation == null) {
            synchronized (ImageLoader.class) {
                if (implementation == null) {
                    String requiredClassName = StringDecoder.decode("");
                    if (isClassPresent(requiredClassName)) {
                        implementation = new GlideImageLoader();
                    } else {
                        // implementation stays null after this, so each later call checks again
                        // and throws again until setImplementation is called.
                        throw new RuntimeException(StringDecoder.decode(""));
                    }
                }
            }
        }
        return implementation;
    }

}
