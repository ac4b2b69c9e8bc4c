/*
 * Shows timeline entries, one row per QueryTimeLineOutput with its interval, title and
 * description, and reports a tapped row to the single Callback set through setListener. The click
 * handler reads the listener field when the tap happens, so a listener set after binding still
 * receives taps on rows already shown.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.home.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.home.QueryTimeLineOutput;
import com.talsavel.aky.callback2.Callback;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;

import java.util.List;

public class HomeTimeAdapter extends BaseListenerEventAdapter<QueryTimeLineOutput, BaseViewHolder> {

    private Callback<QueryTimeLineOutput> listener;

    public HomeTimeAdapter(int layoutResId, @Nullable List<QueryTimeLineOutput> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryTimeLineOutput item) {
        helper.setText(R.id.tv_time, item.getTimeInterval());
        helper.setText(R.id.tv_title, item.getTimeTitle());
        helper.setText(R.id.tv_content, item.getTimeDescription());
        helper.getView(R.id.cl_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before any listener is set are dropped instead of failing.
                if (listener != null) {
                    listener.onResult(item);
                }
            }
        });
    }

    public void setListener(Callback<QueryTimeLineOutput> listener) {
        this.listener = listener;
    }
}
