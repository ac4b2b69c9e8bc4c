/*
 * Combines a sortable, collapsible income list with a two-sided toggle that picks the sort. The
 * toggle sides stand for sort types 4 (left) and 3 (right). Taps only report a choice through
 * IncomeSortCallback, and the stored sortType and expanded flag change only when the caller calls
 * setData. setData keeps the expanded state only while the sort type stays the same, repaints the
 * arrow and button, and shows the more row only when there are at least five rows.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.job.JobLibIncomeSortBean;
import com.talsavel.aky.mvvm.ui.job.details.posts.adapter.JobIncomeSortViewAdapter;
import com.talsavel.aky.widget.button.SimpleDoubleRoundButton;

import java.util.List;

import app.ListHelper;

public class JobLibIncomeSortView extends LinearLayout {

    private SimpleDoubleRoundButton toggleButton;
    private RecyclerView recyclerView;
    private LinearLayout clickMoreLayout;
    private ImageView arrowImage;
    private TextView titleText;

    private JobIncomeSortViewAdapter adapter;

    private boolean expanded;
    /**
     * Starts at 3, so before the first setData a right tap sends no callback and a left tap does.
     */
    private int sortType = 3;

    private IncomeSortCallback callback;

    public interface IncomeSortCallback {
        void onSortClick(int sortType, boolean expanded);

        void onRightSelected();

        void onLeftSelected();
    }


    public JobLibIncomeSortView(Context context) {
        super(context);
        initView();
    }

    public JobLibIncomeSortView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public JobLibIncomeSortView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.job_lib_income_sort_view, this);
        toggleButton = findViewById(R.id.button);
        recyclerView = findViewById(R.id.recyclerView);
        clickMoreLayout = findViewById(R.id.click_more);
        titleText = findViewById(R.id.text);
        arrowImage = findViewById(R.id.arrow);

        adapter = new JobIncomeSortViewAdapter(R.layout.item_job_lib_income_sort_view, null);
        // Vertical scrolling is switched off on this layout manager before it goes to
        // ListHelper.initRecycledPool together with the list and adapter.
        ListHelper.initRecycledPool(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        }, recyclerView, adapter);

        toggleButton.setStrokeEnalbe(SimpleDoubleRoundButton.StrokeEnalbe.right);
        toggleButton.setOnSimpleDoubleRoundButtonCallBack(new SimpleDoubleRoundButton.ButtonCallback() {
            @Override
            public void onLeftClick(SimpleDoubleRoundButton button) {
                updateButtonColors(false);
                // Left stands for sort type 4, so no callback fires while 4 is already stored.
                // Colors and stroke change in either case. Because sortType changes only in
                // setData, repeated left taps keep firing until setData stores 4.
                if (callback != null && sortType != 4) {
                    callback.onLeftSelected();
                }

                button.setStrokeEnalbe(SimpleDoubleRoundButton.StrokeEnalbe.left);
            }

            @Override
            public void onRightClick(SimpleDoubleRoundButton button) {
                updateButtonColors(true);
                // Right stands for sort type 3, so no callback fires while 3 is stored. Example:
                // with sortType 4, a right tap calls onRightSelected, and it stays 4 until
                // setData(3, …).
                if (callback != null && sortType != 3) {
                    callback.onRightSelected();
                }
                button.setStrokeEnalbe(SimpleDoubleRoundButton.StrokeEnalbe.right);
            }
        });

        clickMoreLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the stored sort type and the expanded flag as they were before the tap;
                // the caller works out the next state and passes it back through setData.
                if (callback != null) callback.onSortClick(sortType, expanded);
            }
        });

    }

    private void updateArrowState() {
        titleText.setText(StringDecoder.decode(expanded ? "" : ""));
        arrowImage.setImageResource(expanded ? R.drawable.arrow_up_1 : R.drawable.arrow_down_1);
    }


    /**
     * True paints the left side with color_6665EB and white text and the right side white with
     * color_9B9B9B text; false swaps the two sides.
     */
    private void updateButtonColors(boolean enable) {

        if (enable) {
            toggleButton.setLeftTouchRectColor(ContextCompat.getColor(getContext(), R.color.color_6665EB));
            toggleButton.setLeftTextColor(ContextCompat.getColor(getContext(), R.color.white));
            toggleButton.setLeftRectColor(ContextCompat.getColor(getContext(), R.color.color_6665EB));

            toggleButton.setRightTouchRectColor(ContextCompat.getColor(getContext(), R.color.white));
            toggleButton.setRightTextColor(ContextCompat.getColor(getContext(), R.color.color_9B9B9B));
            toggleButton.setRightRectColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            toggleButton.setRightTouchRectColor(ContextCompat.getColor(getContext(), R.color.color_6665EB));
            toggleButton.setRightTextColor(ContextCompat.getColor(getContext(), R.color.white));
            toggleButton.setRightRectColor(ContextCompat.getColor(getContext(), R.color.color_6665EB));

            toggleButton.setLeftTouchRectColor(ContextCompat.getColor(getContext(), R.color.white));
            toggleButton.setLeftTextColor(ContextCompat.getColor(getContext(), R.color.color_9B9B9B));
            toggleButton.setLeftRectColor(ContextCompat.getColor(getContext(), R.color.white));
        }
    }

    public void setData(int sortType, boolean expanded, List<JobLibIncomeSortBean> data) {

        // The old sortType must be compared before it is overwritten on the next line. Example:
        // with 3 stored, setData(3, true, …) keeps expanded true, but setData(4, true, …) stores
        // false, so switching sort always collapses the list.
        this.expanded = this.sortType == sortType ? expanded : false;
        this.sortType = sortType;
        updateArrowState();

        // Sort type 3 gets the true colors and every other value gets the false colors; the stroke
        // is not changed here.
        updateButtonColors(sortType == 3);

        adapter.setNewData(data);
        // data must not be null, since its size is read after the adapter gets it. Four rows hide
        // the more row, and five or more show it.
        if(data.size() < 5){
            clickMoreLayout.setVisibility(GONE);
        }else {
            clickMoreLayout.setVisibility(VISIBLE);
        }
    }

    public void setButtonVisible(boolean visible) {
        // Unlike the sibling views, this only toggles visibility and leaves the stroke where it
        // is.
        toggleButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnJobLibIncomeSortViewCallBack(IncomeSortCallback callback) {
        this.callback = callback;
    }
}
