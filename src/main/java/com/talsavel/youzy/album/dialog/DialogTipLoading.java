/*
 * Shows a centered loading dialog with an animated image and a message. The base dialog fragment
 * takes its theme, layout and gravity from this subclass, then passes in the inflated view so the
 * image and text can be bound. The message can be changed only between inflation and clear().
 */
package com.talsavel.youzy.album.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.imageloader.ImageLoader;
import com.talsavel.youzy.album.R;
import com.talsavel.youzy.youzy.youlib.base.BaseTipDialogFragment;

public class DialogTipLoading extends BaseTipDialogFragment {

    private TextView loadingText;
    private ImageView loadingPic;

    /**
     * Does nothing if called before onViewInflated or after clear(), because the text view is null
     * at those times.
     */
    public void setLoadingText(String text) {
        if (loadingText != null) {
            loadingText.setText(text);
        }
    }

    @Override
    public int getThemeResId() {
        return R.style.DialogTipLoading;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_tp_loading;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void onViewInflated(View rootView) {
        loadingPic = (ImageView) rootView.findViewById(R.id.loading_pic);
        loadingText = (TextView) rootView.findViewById(R.id.loading_text);
        // Binds the loading drawable into the image view once, when the view is inflated.
        ImageLoader.loadResource(loadingPic, R.drawable.loading);
    }

    /**
     * Drops both view references, so any later setLoadingText call is silently ignored.
     */
    public void clear() {
        loadingText = null;
        loadingPic = null;
    }
}
