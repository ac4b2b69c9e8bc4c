/*
 * Builds a collapsible list of DemandViewDto rows with a "more" row that shows an up or down
 * arrow. The layout is inflated once in initView, and the list adapter is fed by setData. The view
 * never changes its own expanded state. A tap on the more row only reports the current state
 * through DemandCallback, and the caller then passes the new state back through setData, which
 * redraws the arrow and decides whether the more row stays visible.
 */
package com.talsavel.aky.mvvm.ui.job.details.posts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.job.DemandViewDto;
import com.talsavel.aky.mvvm.ui.job.details.posts.adapter.JobDemandForRecruitmentViewAdapter;

import java.util.List;

import app.ListHelper;

public class JobLibDemandForRecruitmentView extends LinearLayout {
    private LinearLayout clickMoreLayout;
    private RecyclerView recyclerView;
    private ImageView arrowImage;
    private TextView titleText;

    private JobDemandForRecruitmentViewAdapter adapter;

    /**
     * Written only by setData and read by the click listener and updateArrowState. A tap does not
     * flip it, so it changes only when the caller calls setData again.
     */
    private boolean expanded;
    private DemandCallback callback;

    public interface DemandCallback {
        void onMoreClick(boolean expanded);
    }

    public JobLibDemandForRecruitmentView(Context context) {
        super(context);
        initView();
    }

    public JobLibDemandForRecruitmentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public JobLibDemandForRecruitmentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.job_lib_demand_for_recruitment_view, this);
        recyclerView = findViewById(R.id.recyclerView);
        clickMoreLayout = findViewById(R.id.click_more);

        titleText = findViewById(R.id.text);
        arrowImage = findViewById(R.id.arrow);

        adapter = new JobDemandForRecruitmentViewAdapter(R.layout.item_job_lib_demand_for_recruitment_view, null);
        // Vertical scrolling is switched off on this layout manager before it is handed, with the
        // view and adapter, to ListHelper.initRecycledPool, so the list does not scroll by itself.
        ListHelper.initRecycledPool(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        }, recyclerView, adapter);

        clickMoreLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the state as it was before the tap; without a registered callback the
                // tap does nothing.
                if(callback != null) callback.onMoreClick(expanded);
            }
        });
    }

    /**
     * The expanded flag is stored before updateArrowState runs, so the arrow matches the new
     * value. When end is true the more row is hidden, and when it is false the row is shown again,
     * so one instance can switch both ways.
     */
    public void setData(List<DemandViewDto> data, boolean expanded, boolean end) {
        this.expanded = expanded;

        adapter.setNewData(data);

        updateArrowState();
        if(end){
            clickMoreLayout.setVisibility(GONE);
        }else {
            clickMoreLayout.setVisibility(VISIBLE);
        }
    }
    private void updateArrowState() {
        titleText.setText(StringDecoder.decode(expanded ? "" : ""));
        // Expanded shows arrow_up_1 and collapsed shows arrow_down_1.
        arrowImage.setImageResource(expanded ? R.drawable.arrow_up_1 : R.drawable.arrow_down_1);
    }


    public void setOnJobLibDemandForRecruitmentViewCallBack(DemandCallback callback) {
        this.callback = callback;
    }
}
