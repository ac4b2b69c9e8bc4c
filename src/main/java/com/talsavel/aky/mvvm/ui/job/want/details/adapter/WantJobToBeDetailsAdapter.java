/*
 * Binds each JobBriefDto's name into a row and forwards taps on the row to an optional
 * OnItemClickListener.
 */
package com.talsavel.aky.mvvm.ui.job.want.details.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.job.JobBriefDto;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;

import java.util.List;

public class WantJobToBeDetailsAdapter extends BaseListenerEventAdapter<JobBriefDto, BaseViewHolder> {
    private OnItemClickListener listener;

    public WantJobToBeDetailsAdapter(int layoutResId, @Nullable List<JobBriefDto> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobBriefDto bean) {
        helper.setText(R.id.name,bean.getName());
        // The handler is replaced on every bind so a recycled row reports the bean it now shows;
        // the listener is read at click time, and a null listener ignores the tap.
        helper.getView(R.id.click_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(bean);
                }
            }
        });
    }

    public void setItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(JobBriefDto bean);
    }
}
