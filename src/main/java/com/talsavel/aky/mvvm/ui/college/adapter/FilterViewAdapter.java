/*
 * Draws filter tabs: convert shows each tab's name, an indicator dot driven by isShowPoint and an
 * up or down arrow driven by isShowDialog, and forwards taps on the whole tab to the Callback set
 * through setListener. Tab state lives in the FilterTabBean objects, so changing it takes updating
 * the beans and binding the rows again.
 */
package com.talsavel.aky.mvvm.ui.college.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.college.FilterTabBean;
import com.talsavel.aky.callback2.Callback;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;

import java.util.List;

public class FilterViewAdapter extends BaseListenerEventAdapter<FilterTabBean, BaseViewHolder> {


    private Callback<FilterTabBean> listener;

    public FilterViewAdapter(int layoutResId, List<FilterTabBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FilterTabBean item) {
        // BaseViewHolder setters return the holder, so the three updates chain; the arrow shows
        // icon_up_333 while the dialog flag is set and icon_down_333 otherwise.
        helper.setText(R.id.tv_label, item.getName())
                .setGone(R.id.view_point, item.isShowPoint())
                .setImageResource(R.id.iv_arrow, item.isShowDialog() ? R.mipmap.icon_up_333 : R.mipmap.icon_down_333);

        helper.getView(R.id.cl_parent).setOnClickListener(view -> {
            // Taps are ignored until a listener has been set.
            if (listener != null) listener.onResult(item);
        });
    }

    public void setListener(Callback<FilterTabBean> listener) {
        this.listener = listener;
    }
}
