/*
 * Binds report entries into rows with a title, an optional website link and a preview button.
 * convert sets the visible text, hides the website block when there is no address, and wires both
 * tappable views to the ReportRatioListener supplied through setListener. Each click reports the
 * row's title together with either its website or its enclosure URL.
 */
package com.talsavel.aky.mvvm.ui.college.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.college.CollegeReportingRatioDto;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

import java.util.List;

public class CollegeReportRatioAdapter extends BaseListenerEventAdapter<CollegeReportingRatioDto, BaseViewHolder> {

    private ReportRatioListener listener;

    public CollegeReportRatioAdapter(int layoutResId, @Nullable List<CollegeReportingRatioDto> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollegeReportingRatioDto item) {
        helper.setText(R.id.tv_name, StringUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());

        // setGone(id, false) collapses the website row for a report without an address; the else
        // branch has to make it visible again because a recycled row may have been hidden by an
        // earlier item.
        if (StringUtils.isEmpty(item.getWebSite())) {
            helper.setGone(R.id.ll_website, false);
        } else {
            helper.setGone(R.id.ll_website, true).setText(R.id.tv_website, item.getWebSite());
        }

        // The handler is attached even while the website row is hidden; the null check makes taps
        // before setListener do nothing.
        helper.getView(R.id.ll_website).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onWebsiteClick(item.getTitle(), item.getWebSite());
            }
        });

        helper.getView(R.id.tv_report_preview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onPreviewClick(item.getTitle(), item.getEnclosureUrl());
            }
        });
    }

    public void setListener(ReportRatioListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the two row actions; both receive the item's raw title and address fields, not
     * the empty-title fallback used for display.
     */
    public interface ReportRatioListener {
        void onWebsiteClick(String title, String website);

        void onPreviewClick(String title, String reportUrl);
    }
}
