/*
 * Binds each dynamic item's formatted creation time, title, read count and support count. A tap on
 * the row passes the item to the callback set by setListener.
 */
package com.talsavel.aky.mvvm.ui.college.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.college.CollegeDynamicModel;
import com.talsavel.aky.callback2.Callback;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;
import com.talsavel.youzy.youzy.youlib.utils.TimeUtils;

import java.util.List;

public class CollegeDynamicAdapter extends BaseListenerEventAdapter<CollegeDynamicModel, BaseViewHolder> {

    private Callback<CollegeDynamicModel> listener;

    public CollegeDynamicAdapter(int layoutResId, List<CollegeDynamicModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollegeDynamicModel item) {
        // createTime is parsed by TimeUtils.parseAnyDate and then printed with TimeUtils' default
        // format.
        helper.setText(R.id.tv_time, TimeUtils.formatDefault(TimeUtils.parseAnyDate(item.getCreateTime())));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_read_num, item.getReadCount());
        helper.setText(R.id.tv_support_num, item.getSupportCount());
        // The listener is read at click time, so one set after binding still receives taps.
        helper.getView(R.id.cl_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onResult(item);
                }
            }
        });
    }

    public void setListener(Callback<CollegeDynamicModel> listener) {
        this.listener = listener;
    }
}
