/*
 * Binds each CustomPopupModel to a row layout with a title and an image, and turns a tap on the
 * row into an OnItemClickListener call. Repeated taps that ClickGuard flags as double clicks are
 * dropped.
 */
package com.talsavel.aky.widget.materialSpinner2;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.body.CustomPopupModel;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;
import app.imageloader.ImageLoader;
import app.throttle.ClickGuard;

import java.util.List;

public class CustomSpinnerAdapter extends BaseListenerEventAdapter<CustomPopupModel, BaseViewHolder> {
    public CustomSpinnerAdapter(int layoutResId, List<CustomPopupModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomPopupModel item) {
        holder.setText(R.id.title, item.getTitle());
        ImageView imageView = holder.getView(R.id.img_type);
        // A new click handler is attached on every bind, so a recycled row always reports the item
        // it currently shows.
        ImageLoader.loadResource(imageView, item.getLeftImg());

        // Set OnClickListener for item
        holder.getView(R.id.parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isDoubleClick(v)) {
                    return;
                }
                // The listener field is read at click time, so a listener set after binding still
                // receives clicks on rows already shown.
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(CustomPopupModel item);
    }

    private OnItemClickListener listener;

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
