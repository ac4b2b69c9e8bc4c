/*
 * Binds MajorBriefDto rows showing a name and a code, and forwards a click on the row to the
 * callback passed to setItemClickListener; no selection state is kept.
 */
package com.talsavel.aky.mvvm.ui.major.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.major.MajorBriefDto;
import com.talsavel.aky.callback2.Callback;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;

import java.util.List;

public class MajorSmallAdapter extends BaseListenerEventAdapter<MajorBriefDto, BaseViewHolder> {

    /**
     * Null until set; clicks are ignored while it is null.
     */
    private Callback<MajorBriefDto> itemClickListener;

    public MajorSmallAdapter(int layoutResId, @Nullable List<MajorBriefDto> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MajorBriefDto item) {
        helper.setText(R.id.tv_major_name, item.getName());
        helper.setText(R.id.tv_major_code, item.getCode());

        // Replaced on every bind so a recycled view reports its current item.
        helper.getView(R.id.cl_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onResult(item);
                }
            }
        });
    }

    public void setItemClickListener(Callback<MajorBriefDto> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
