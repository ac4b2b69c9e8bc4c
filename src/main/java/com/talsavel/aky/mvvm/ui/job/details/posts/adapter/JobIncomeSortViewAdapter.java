/*
 * Shows each JobLibIncomeSortBean, the same bean type that buildIncomeSortList produces, as a row
 * with a name and an amount. An IncomeSortClickListener can be stored on the adapter through
 * setIncomeClickListener.
 */
package com.talsavel.aky.mvvm.ui.job.details.posts.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.job.JobLibIncomeSortBean;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;

import java.util.List;

public class JobIncomeSortViewAdapter extends BaseListenerEventAdapter<JobLibIncomeSortBean, BaseViewHolder> {


    private IncomeSortClickListener incomeClickListener;


    public JobIncomeSortViewAdapter(int layoutResId, @Nullable List<JobLibIncomeSortBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobLibIncomeSortBean item) {

        helper.setText(R.id.name, item.getDesc());
        // A decoded prefix is placed in front of the money value before it is shown.
        helper.setText(R.id.money, StringDecoder.decode("ltDQ") + item.getMoney());
    }

    public void setIncomeClickListener(IncomeSortClickListener incomeClickListener) {
        this.incomeClickListener = incomeClickListener;
    }

    public interface IncomeSortClickListener {

        void onItemClick(JobLibIncomeSortBean school);
    }
}
