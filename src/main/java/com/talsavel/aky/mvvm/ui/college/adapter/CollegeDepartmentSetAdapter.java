/*
 * Lists departments by name and major count. A tap on a row's department area reports that row's
 * position through a Callback<Integer> set by setListener.
 */
package com.talsavel.aky.mvvm.ui.college.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.college.CollegeDepartmentBriefDto;
import com.talsavel.aky.callback2.Callback;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

import java.util.List;

public class CollegeDepartmentSetAdapter extends BaseListenerEventAdapter<CollegeDepartmentBriefDto, BaseViewHolder>  {

    private Callback<Integer> listener;

    public CollegeDepartmentSetAdapter(int layoutResId, @Nullable List<CollegeDepartmentBriefDto> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CollegeDepartmentBriefDto item) {
        // When StringUtils.isEmpty treats majorCount as empty, the count view is blank; otherwise
        // it shows the count followed by a decoded suffix.
        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_count, StringUtils.isEmpty(item.getMajorCount()) ? "" : item.getMajorCount() + StringDecoder.decode("ndffnsGmndfv"));
        // Registers the cl_departments view with the base adapter's click handling, passing the
        // holder and item along.
        setClickListener(R.id.cl_departments, holder, item);
    }

    @Override
    protected void onClick2(int childViewId, int adapterPosition, BaseViewHolder holder, CollegeDepartmentBriefDto item) {
        super.onClick2(childViewId, adapterPosition, holder, item);
        if (null != listener) {
            // Reports getRealPosition(holder), not the adapterPosition argument, and does nothing
            // when no listener is set.
            listener.onResult(getRealPosition(holder));
        }
    }

    public void setListener(Callback<Integer> listener) {
        this.listener = listener;
    }
}
