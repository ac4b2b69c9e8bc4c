/*
 * Implements the image-loading operations with Glide. View loads resolve the hosting Activity from
 * the ImageView, so those requests follow that Activity's lifecycle. Downloads, preloads, clearing
 * and request pause or resume are scoped to the given Context instead. downloadImage and loadImage
 * pass their URLs through normalizeUrl first, while preloadImage uses its URL as given. Disk-cache
 * clearing is handed to an RxJava io thread.
 */
package app.imageloader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.schedulers.Schedulers;

public class GlideImageLoader extends AbstractImageLoader {

    public GlideImageLoader() {

    }

    @Override
    public void clearMemory(Context context) {
        Glide.get(context).clearMemory();
    }

    @Override
    public void loadResource(ImageView imageView, Integer resourceId) {
        // Glide.with on the Activity found from the view's context binds the request to that
        // Activity's lifecycle.
        Activity activity = findActivity(imageView);
        Glide.with(activity).load(resourceId).into(imageView);
    }

    @Override
    public void downloadImage(Context context, String imageUrl, BitmapCallback callback) {
        // The normalized URL is also what the callback reports, so callers see the prefixed form.
        String normalizedUrl = normalizeUrl(imageUrl);
        Glide.with(context)
                .asBitmap()
                .load(normalizedUrl)
                .into(new CustomTarget<Bitmap>() {
                    // The bitmap is handed to the callback and not stored by this target.
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (callback != null) {
                            callback.onBitmapLoaded(normalizedUrl, resource);
                        }
                    }

                    // When Glide clears this target, the callback is told through onBitmapFailed.
                    @Override
                    public void onLoadCleared(@Nullable Drawable errorDrawable) {
                        if (callback != null) {
                            callback.onBitmapFailed(normalizedUrl);
                        }
                    }
                });
    }

    @Override
    public void preloadImage(Context context, String imageUrl) {
        // The URL is used as given, without normalizeUrl, unlike downloadImage and loadImage.
        Glide.with(context).load(imageUrl).preload();
    }

    @Override
    public void loadImage(ImageView imageView, String inputUrl,
                          @DrawableRes int defaultPic,
                          @DrawableRes int placeholder,
                          int width, int height,
                          final DrawableCallback callback) {

        final String url = normalizeUrl(inputUrl);

        Activity activity = findActivity(imageView);
        // Each setter below changes this same unlocked instance, so their return values need not
        // be kept.
        BaseRequestOptions<RequestOptions> options = new RequestOptions();

        // A resource id of 0 means none, so the error drawable is set only for nonzero ids.
        if (defaultPic != 0) {
            options.error(defaultPic);
        }
        // The placeholder follows the same rule: it is set only for a nonzero id.
        if (placeholder != 0) {
            options.placeholder(placeholder);
        }
        // When both sizes are 0, no override is set and Glide sizes the image from the view.
        if (width != 0 || height != 0) {
            options.override(width, height);
        }

        Glide.with(activity)
                .load(url)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (callback != null) {
                            callback.onDrawableReady(resource, imageView, url);
                        }
                        // Returning false lets Glide go on to put the drawable into the ImageView;
                        // true would skip that.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide show the error drawable; the callback is not
                        // told of failures.
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public void clearView(View view, Context context) {
        // Cancels any pending load for the view and releases what Glide held for it.
        Glide.with(context).clear(view);
    }

    @Override
    public void loadBitmap(ImageView imageView, Bitmap resourceId) {
        Activity activity = findActivity(imageView);
        // Loads an in-memory Bitmap the same way loadResource loads a resource id.
        Glide.with(activity).load(resourceId).into(imageView);
    }

    /**
     * scheduleDirect runs the clearing once on an io thread and returns at once, so the cache may
     * still exist when this method returns.
     */
    @Override
    public void clearDiskCache(Context context) {
        // Glide clears its disk cache only off the main thread
        Schedulers.io().scheduleDirect(() -> Glide.get(context).clearDiskCache());
    }

    @Override
    public void pauseRequests(Context context) {
        // Loads for this context stay paused until resumeRequests is called with the same context.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

}
