package com.talsavel.aky.mvvm.ui.job.details.introduce.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.job.JobBriefDto;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;
import com.talsavel.aky.mvvm.ui.job.callback.JobEventListener;

import java.util.List;

/**
 * Shows related jobs by name and forwards a row tap to the JobEventListener given at construction.
 */
public class RelatedJobViewAdapter extends BaseListenerEventAdapter<JobBriefDto, BaseViewHolder> {
    private JobEventListener listener;

    public RelatedJobViewAdapter(int layoutResId, @Nullable List<JobBriefDto> data, JobEventListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final JobBriefDto item) {
        helper.setText(R.id.name, item.getName());
        // The click listener is set again on every bind, replacing the old one, so a recycled
        // holder always reports the item it currently shows.
        helper.getView(R.id.click_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onJobSelected(item);
            }
        });
    }
}
