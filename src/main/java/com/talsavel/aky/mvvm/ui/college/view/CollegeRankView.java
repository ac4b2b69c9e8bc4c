/*
 * Shows a college's rankings in a five-column grid with 10dp gaps, and hides itself completely
 * when there is nothing to show. It reports the fixed number 2 through Numbered.
 */
package com.talsavel.aky.mvvm.ui.college.view;

import app.adapter.header.Numbered;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.college.CollegeRankingItemDto;
import com.talsavel.aky.databinding.LayoutCollegeRankViewBinding;
import com.talsavel.aky.mvvm.ui.college.adapter.CollegeRankAdapter;
import com.talsavel.aky.widget.recyclerview.GridItemDecorationV2;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import java.util.List;

import app.ListHelper;

public class CollegeRankView extends ConstraintLayout implements Numbered {
    private LayoutCollegeRankViewBinding rankBinding;
    private CollegeRankAdapter rankAdapter;

    public CollegeRankView(Context context) {
        this(context, null);
    }

    public CollegeRankView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollegeRankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        rankBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_college_rank_view, this, true);

        // The dividers are 10dp, with none drawn for a header or after the last item.
        GridItemDecorationV2 itemDecoration = new GridItemDecorationV2.Builder(getContext())
                .setDividerSize(ScreenUtils2.dp2px(10))
                .setDrawHeader(false)
                .setDrawLastDivider(false)
                .build();

        rankBinding.recyclerViewRank.addItemDecoration(itemDecoration);

        rankAdapter = new CollegeRankAdapter(R.layout.item_college_rank, null);

        // Five columns per row; the adapter starts with no data and is filled by setData.
        ListHelper.initRecycledPool(new GridLayoutManager(getContext(), 5), rankBinding.recyclerViewRank, rankAdapter);
    }

    /**
     * Null or empty data sets the whole view to GONE and leaves the adapter's old items as they
     * are; any other list makes the view visible and replaces the items.
     */
    public void setData(List<CollegeRankingItemDto> data) {
        boolean show = data != null && data.size() != 0;

        if (!show) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        rankAdapter.setNewData(data);
    }

    /**
     * Fixed value 2; the introduction view reports 1.
     */
    @Override
    public double getNumber() {
        return 2d;
    }
}
