/*
 * Binds CollegeFocusModel entries to rows that show the college name and logo, using a placeholder
 * badge when the logo cannot be shown, and forwards row taps to an optional callback.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.home.focus.adapter;

import app.imageloader.ImageLoader;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.data.objectbox.model.CollegeFocusModel;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;
import com.talsavel.aky.callback2.Callback;

import java.util.List;

public class HomeFocusCollegeAdapter extends BaseListenerEventAdapter<CollegeFocusModel, BaseViewHolder> {

    /**
     * Stays null until setItemClickListener is called; taps are ignored while it is null.
     */
    private Callback<CollegeFocusModel> listener;

    public HomeFocusCollegeAdapter(int layoutResId, @Nullable List<CollegeFocusModel> data) {
        super(layoutResId, data);
    }

    public void setItemClickListener(Callback<CollegeFocusModel> callback) {
        this.listener = callback;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollegeFocusModel item) {
        helper.setText(R.id.tv_name, item.getCollegeName());
        ImageLoader.loadImage((ImageView) helper.getView(R.id.iv_logo), R.mipmap.icon_no_colege_badge, item.getLogoUrl());
        // The listener is set again on every bind, so a recycled row reports the item it currently
        // shows rather than an earlier one.
        helper.getView(R.id.cl_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onResult(item);
                }
            }
        });
    }
}
