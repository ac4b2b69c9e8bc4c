/*
 * Displays a short list of text lines in a RecyclerView whose layout manager refuses scrolling in
 * both directions, so the list never scrolls by itself inside its parent. initView inflates the
 * layout straight into this view, finds the list and creates its adapter with no data. setData
 * shows a list the caller supplies, while setJobData builds a fixed two-line list from string
 * resources.
 */
package com.talsavel.aky.mvvm.ui.job.details.introduce.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.R;
import com.talsavel.aky.mvvm.ui.job.details.introduce.adapter.MajorProspectsExplainViewAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ListHelper;

/**
 * Describe: 专业前景说明控件
 */
public class MajorProspectsExplainView extends ConstraintLayout {

    private RecyclerView recyclerView;
    private MajorProspectsExplainViewAdapter adapter;

    public MajorProspectsExplainView(Context context) {
        super(context);
        initView();
    }

    public MajorProspectsExplainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MajorProspectsExplainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.major_lib_small_prospects_explain_view, this);

        recyclerView = findViewById(R.id.recyclerView);
        // The adapter starts with null data, so the list shows nothing until setData or setJobData
        // is called.
        adapter = new MajorProspectsExplainViewAdapter(R.layout.item_major_lib_small_prospects_explain, null);

        ListHelper.initRecycledPool(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        }, recyclerView, adapter);
    }

    public void setData(List<String> explains) {
        // The whole adapter content is replaced with the given list, not appended to.
        adapter.setNewData(explains);
    }

    /**
     * The first line is a fixed resource string and the second is that resource formatted with
     * majorName, so majorName "X" gives two lines, the second containing "X". Each call replaces
     * any earlier content.
     */
    public void setJobData(String majorName) {
        List<String> data = new ArrayList<>();
        data.add(getResources().getString(R.string.job_data_source_one));
        data.add(getResources().getString(R.string.job_data_source_two, majorName));
        adapter.setNewData(data);
    }
}
