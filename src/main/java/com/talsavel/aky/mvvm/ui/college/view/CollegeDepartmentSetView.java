/*
 * Card listing a college's departments for one year, hidden when there is nothing to show. Tapping
 * a row opens the department-major screen with the row's integer result, the year tag and the
 * college id. Tapping the title or the more icon opens the same screen with only the year tag and
 * the college id. The constructor stores both values before initView wires the adapter, a 1dp
 * light divider and the click handlers.
 */
package com.talsavel.aky.mvvm.ui.college.view;

import app.adapter.header.Numbered;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ListHelper;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.college.CollegeDepartmentBriefDto;
import com.talsavel.aky.databinding.LayoutCollegeDepartmentSetViewBinding;
import com.talsavel.aky.mvvm.ui.college.adapter.CollegeDepartmentSetAdapter;
import com.talsavel.aky.mvvm.ui.college.detail.activity.CollegeDepartmentMajorActivity;
import com.talsavel.aky.callback2.Callback;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.widget.recyclerview.LinearItemDecoration;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import java.util.List;

public class CollegeDepartmentSetView extends ConstraintLayout implements Numbered,View.OnClickListener {
    private LayoutCollegeDepartmentSetViewBinding binding;
    private CollegeDepartmentSetAdapter adapter;

    /**
     * Fixed at construction and read whenever a click builds the navigation parameters.
     */
    private String collegeId;
    private String yearTag;

    public CollegeDepartmentSetView(Context context, String collegeId, String yearTag) {
        super(context);
        this.collegeId = collegeId;
        this.yearTag = yearTag;
        initView();
    }

    public void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_college_department_set_view, this, true);
        adapter = new CollegeDepartmentSetAdapter(R.layout.item_college_department_set, null);
        // The adapter reports an Integer for each tapped row, which is passed on alongside the
        // year tag and college id.
        adapter.setListener(new Callback<Integer>() {
            @Override
            public void onResult(Integer result) {
                Router.forClass(CollegeDepartmentMajorActivity.class)
                        .withParam(StringDecoder.decode(""),result)
                        .withParam(StringDecoder.decode(""),yearTag)
                        .withParam(StringDecoder.decode(""),collegeId)
                        .start();
            }
        });
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(
                ScreenUtils2.dp2px(1.0F),
                ContextCompat.getColor(getContext(), R.color.color_F5F5F5)));
        ListHelper.initRecycledPool(new LinearLayoutManager(getContext()), binding.recyclerView, adapter);

        binding.moreIcon.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The more icon and the title share one route; a click from any other view does nothing.
        switch (v.getId()){
            case R.id.iv_more:
            case R.id.tv_title:
                Router.forClass(CollegeDepartmentMajorActivity.class)
                        .withParam(StringDecoder.decode(""), yearTag)
                        .withParam(StringDecoder.decode(""),collegeId)
                        .start();
                break;
        }
    }

    public void setData(List<CollegeDepartmentBriefDto> dataList) {
        // Null or empty data hides the card and leaves the adapter's previous rows in place;
        // otherwise the list replaces the adapter data.
        if (dataList == null || dataList.size() < 1) {
            setVisibility(View.GONE);
            return;
        }

        setVisibility(View.VISIBLE);
        adapter.setNewData(dataList);
    }

    @Override
    public double getNumber() {
        // Fixed Numbered value for this section.
        return 6;
    }
}
