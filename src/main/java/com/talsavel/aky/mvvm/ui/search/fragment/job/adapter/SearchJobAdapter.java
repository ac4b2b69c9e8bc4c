/*
 * Binds search job results into list rows that show each job's name and forward a tap on a row to
 * one optional callback. The callback is held in a field and read when the row is clicked, so
 * setting it after rows are bound still takes effect.
 */
package com.talsavel.aky.mvvm.ui.search.fragment.job.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.search.SearchJobDto;
import com.talsavel.aky.callback2.Callback;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;

import java.util.List;

public class SearchJobAdapter extends BaseListenerEventAdapter<SearchJobDto, BaseViewHolder> {

    /**
     * Null until setListener is called; while it is null, taps are dropped.
     */
    private Callback<SearchJobDto> listener;

    public SearchJobAdapter(int layoutResId, @Nullable List<SearchJobDto> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SearchJobDto job) {
        helper.setText(R.id.tv_name, job.getName());
        helper.getView(R.id.ll_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onResult(job);
                }
            }
        });
    }

    public void setListener(Callback<SearchJobDto> listener) {
        this.listener = listener;
    }
}
