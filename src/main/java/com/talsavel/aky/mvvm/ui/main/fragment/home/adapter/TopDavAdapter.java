/*
 * Binds HomeTopDavModel items to rows that each hold a name and an icon: the name goes into the
 * text view and the drawable resource id is loaded into the image through ImageLoader. A tap
 * passes only the item's name to the ItemClickListener, which is read at tap time, so it may be
 * set after the rows are bound.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.home.adapter;

import app.imageloader.ImageLoader;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.main.HomeTopDavModel;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;

import java.util.List;

public class TopDavAdapter extends BaseListenerEventAdapter<HomeTopDavModel, BaseViewHolder> {

    private ItemClickListener listener;

    /**
     * Receives the tapped item's name rather than the model or its position, so two items with the
     * same name cannot be told apart.
     */
    public interface ItemClickListener {
        void onItemClick(String name);
    }

    public TopDavAdapter(int layoutResId, @Nullable List<HomeTopDavModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTopDavModel item) {
        helper.setText(R.id.tv_name, item.getName());
        ImageLoader.loadResource(helper.getView(R.id.iv_dav), item.getResourcesId());

        helper.getView(R.id.cl_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item.getName());
                }
            }
        });
    }

    /**
     * Replaces any earlier listener, and passing null silences taps.
     */
    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }
}
