/*
 * Binds one row per DemandViewDto, showing the city as the name and a formatted count as the
 * value. A DemandClickListener can be stored on the adapter through setDemandClickListener.
 */
package com.talsavel.aky.mvvm.ui.job.details.posts.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.job.DemandViewDto;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;
import com.talsavel.youzy.youzy.youlib.utils.NumberUtils;

import java.util.List;

public class JobDemandForRecruitmentViewAdapter extends BaseListenerEventAdapter<DemandViewDto, BaseViewHolder> {


    private DemandClickListener demandClickListener;


    public JobDemandForRecruitmentViewAdapter(int layoutResId, @Nullable List<DemandViewDto> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DemandViewDto item) {

        helper.setText(R.id.name, item.getCity());
        // NumberUtils.toCountString formats the count, and a decoded suffix is appended before the
        // text goes into the money view.
        helper.setText(R.id.money, NumberUtils.toCountString(item.getCount()) + StringDecoder.decode(""));
    }

    public void setDemandClickListener(DemandClickListener demandClickListener) {
        this.demandClickListener = demandClickListener;
    }

    public interface DemandClickListener {

        void onItemClick(DemandViewDto school);
    }
}
