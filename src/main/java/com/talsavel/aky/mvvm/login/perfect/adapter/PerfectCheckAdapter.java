/*
 * Lists candidate majors by name; tapping a row removes it from the list and then hands that item
 * to the registered callback, so a picked major leaves the list.
 */
package com.talsavel.aky.mvvm.login.perfect.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.search.SearchTargetMajor;
import com.talsavel.aky.callback2.Callback;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;

import java.util.List;

/**
 * 专业选择列表适配器
 */
public class PerfectCheckAdapter extends BaseListenerEventAdapter<SearchTargetMajor, BaseViewHolder> {
    private Callback<SearchTargetMajor> listener;

    public PerfectCheckAdapter(int layoutResId, @Nullable List<SearchTargetMajor> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final SearchTargetMajor item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.getView(R.id.cl_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    // Removal happens only when a listener is set; the position is read at click
                    // time rather than bind time because earlier removals shift the remaining
                    // rows.
                    remove(holder.getAdapterPosition());
                    listener.onResult(item);
                }
            }
        });
    }

    public void setListener(Callback<SearchTargetMajor> listener) {
        this.listener = listener;
    }
}
