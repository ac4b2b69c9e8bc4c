package com.talsavel.aky.mvvm.ui.job.details.introduce.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.job.PostJobInfo;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;
import com.talsavel.aky.mvvm.ui.job.callback.JobEventListener;
import com.talsavel.youzy.youzy.youlib.utils.NumberUtils;

import java.util.List;

/**
 * Shows recommended posts with their name and a salary range, and forwards a row tap to the
 * JobEventListener given at construction.
 */
public class RelatedPostViewAdapter extends BaseListenerEventAdapter<PostJobInfo, BaseViewHolder> {
    private JobEventListener listener;

    public RelatedPostViewAdapter(int layoutResId, @Nullable List<PostJobInfo> data, JobEventListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PostJobInfo item) {
        // The salary text is built from the minimum and maximum, each formatted by
        // NumberUtils.formatTenThousand. The two values are joined by a decoded separator and
        // followed by a decoded suffix.
        helper.setText(R.id.name, item.getName())
                .setText(R.id.money, NumberUtils.formatTenThousand(item.getSalaryMin())
                        + StringDecoder.decode("VA==") + NumberUtils.formatTenThousand(item.getSalaryMax()) + StringDecoder.decode("Vonp8g=="));
        // The listener is replaced on every bind, so a recycled row reports its current item
        // rather than the one it showed before.
        helper.getView(R.id.click_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPostJob(item);
            }
        });
    }
}
