/*
 * Binds employment report entries into list rows: convert writes each report's title and makes the
 * row's clickable parent pass the bound report to the Callback stored by setListener.
 */
package com.talsavel.aky.mvvm.ui.college.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.college.CollegeEmploymentReportDto;
import com.talsavel.aky.callback2.Callback;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;

import java.util.List;

public class CollegeJobReportAdapter extends BaseListenerEventAdapter<CollegeEmploymentReportDto, BaseViewHolder> {

    private Callback<CollegeEmploymentReportDto> listener;

    public CollegeJobReportAdapter(int layoutResId, List<CollegeEmploymentReportDto> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollegeEmploymentReportDto item) {

        helper.setText(R.id.name_item_report, item.getTitle());

        helper.getView(R.id.click_parent_item_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read when the tap happens, not when the row is bound, so a later
                // setListener also reaches rows already on screen; the item handed over is the one
                // from this convert call.
                listener.onResult(item);
            }
        });
    }

    public void setListener(Callback<CollegeEmploymentReportDto> listener) {
        this.listener = listener;
    }

}
