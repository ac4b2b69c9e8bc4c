/*
 * Shows one zoomable PhotoView per path in a ViewPager. instantiateItem adds each new view to the
 * container and returns the view itself as the page key, which is why isViewFromObject compares by
 * identity and destroyItem removes the key directly. loadPhoto shows one of two bundled drawables
 * when the url matches a decoded constant, and otherwise loads the url with a placeholder. Plain
 * taps go to the listener passed to the constructor. Outside taps and long presses go to the
 * optional PhotoActionListener, which is read when each event fires, so setListener can be called
 * after pages exist.
 */
package com.talsavel.youzy.album.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.imageloader.AbstractImageLoader;
import app.imageloader.ImageLoader;

import com.talsavel.aky.StringDecoder;
import com.talsavel.youzy.album.R;
import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.OnViewTapListener;
import com.github.chrisbanes.photoview.PhotoView;

import java.lang.ref.WeakReference;
import java.util.List;

public class PhotoPageAdapter extends PagerAdapter {

    private OnViewTapListener tapListener;
    private PhotoActionListener listener;
    private List<String> pages;

    public PhotoPageAdapter(OnViewTapListener tapListener, List<String> pages) {
        this.tapListener = tapListener;
        this.pages = pages;
    }

    public String getPage(int position) {
        // Returns an empty string only when there is no list. The position is not range-checked,
        // so an index outside the list makes List.get throw IndexOutOfBoundsException.
        return pages == null ? "" : pages.get(position);
    }

    public interface PhotoActionListener {
        void onLongPress(String path);

        void onOutsideTap();
    }

    public void loadPhoto(String url, ImageView iv, AbstractImageLoader.DrawableCallback drawableCallback) {
        // The url is compared with two decoded constants, and each match shows a bundled drawable
        // instead of loading from the url.
        if (StringDecoder.decode("").equals(url)) {
            ImageLoader.loadResource(iv, R.drawable.user_touxiang_nan);
        } else if (StringDecoder.decode("").equals(url)) {
            ImageLoader.loadResource(iv, R.drawable.user_touxiang_nv);
        } else {
            // Spaces are removed from the url, a null url becomes an empty string, and the
            // placeholder drawable stays shown until the load finishes. The callback may be null,
            // as it is when instantiateItem calls this.
            ImageLoader.loadImageWithCallback(iv, R.drawable.youxy_play_bj, url != null ? url.replaceAll(" ", "") : "", drawableCallback);
        }
    }

    @Override
    public int getCount() {
        return pages == null ? 0 : pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The key returned by instantiateItem is the page view itself, so identity is enough.
        return view == o;
    }

    @Override
    public View instantiateItem(ViewGroup container, final int position) {
        PhotoView photoView = new PhotoView(container.getContext());
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The local photoView holds a strong reference for the rest of this method, so every get()
        // below returns the same view.
        WeakReference<PhotoView> imageView = new WeakReference<>(photoView);
        container.addView(imageView.get(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.get().setOnViewTapListener(tapListener);
        loadPhoto(pages.get(position), imageView.get(), null);
        imageView.get().setOnOutsidePhotoTapListener(new OnOutsidePhotoTapListener() {
            @Override
            public void onOutsidePhotoTap(ImageView iv) {
                if (listener != null) {
                    listener.onOutsideTap();
                }
            }
        });
        imageView.get().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener != null) {
                    // The position captured at creation is looked up in pages when the long press
                    // happens.
                    listener.onLongPress(pages.get(position));
                }
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
        return imageView.get();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the PhotoView that instantiateItem returned.
        container.removeView((View) object);
    }

    public void setListener(PhotoActionListener listener) {
        this.listener = listener;
    }

}
