/*
 * Shows a college's subject evaluations as a card with a type spinner, a list capped at five rows,
 * a title carrying the total count and a link to the full detail screen. setExtTypeData fills the
 * spinner with the evaluation type names, selects the first one and reports it to the listener
 * with isClick false. The listener is told each chosen type name, and list rows arrive separately
 * through setChildData. collegeId, categoryName and selectedType are kept between calls so the
 * link can pass them on. The listener must be registered before setExtTypeData receives non-empty
 * data, because it is invoked there without a null check.
 */
package com.talsavel.aky.mvvm.ui.college.view;

import app.adapter.header.Numbered;
import app.span.SpanBuilder;
import app.span.SpanOptions;
import app.ListHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.college.CollegeSubjectEvaluateByExTypeIdOutput;
import com.talsavel.aky.databinding.LayoutCollegeSubjectEvaluateViewBinding;
import com.talsavel.aky.mvvm.ui.college.adapter.CollegeSubjectEvaluateAdapter;
import com.talsavel.aky.mvvm.ui.college.detail.activity.CollegeSubjectEvaluateActivity;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.widget.materialSpinner2.MaterialSpinner;
import com.talsavel.aky.widget.recyclerview.LinearItemDecoration;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 学校详情
 * 学校详情，学科评估View
 */

public class CollegeSubjectEvaluateView extends ConstraintLayout implements Numbered, MaterialSpinner.TextFormatter<String> {
    private CollegeSubjectEvaluateAdapter adapter;
    private LayoutCollegeSubjectEvaluateViewBinding binding;
    /**
     * Told the chosen type name: isClick is true for a user pick in the spinner and false for the
     * automatic first selection in setExtTypeData.
     */
    private OnCollegeSelectListener callBack;
    private String collegeId;
    private String categoryName;
    /**
     * Follows the spinner's current item and is one of the three extras sent to the detail
     * activity.
     */
    private String selectedType;

    public interface OnCollegeSelectListener {
        void onCollegeSelected(String categoryName, boolean isClick);
    }

    public CollegeSubjectEvaluateView(Context context) {
        this(context, null);
    }

    public CollegeSubjectEvaluateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollegeSubjectEvaluateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // attachToRoot is true, so the inflated layout becomes this view's child and the binding
        // fields point into it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_college_subject_evaluate_view, this, true);
        if (adapter == null) {
            adapter = new CollegeSubjectEvaluateAdapter(R.layout.item_college_subject_evaluate, null);
        }
        // Separates rows with a 1dp line in color_F5F5F5.
        binding.recycleView.addItemDecoration(new LinearItemDecoration(ScreenUtils2.dp2px(1), ContextCompat.getColor(getContext(), R.color.color_F5F5F5)));
        ListHelper.initRecycledPool(new LinearLayoutManager(getContext()), binding.recycleView, adapter);
        // Stores the pick first so a later tap on the link forwards the type now shown.
        binding.msFilter.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                selectedType = item;
                if (callBack != null) {
                    callBack.onCollegeSelected(item, true);
                }
            }
        });

        // Opens the detail activity with the college id, category name and selected type as string
        // extras.
        binding.llClickMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 进入学科评估详情界面
                Router.forClass(CollegeSubjectEvaluateActivity.class)
                        .withString(StringDecoder.decode(""), collegeId)
                        .withString(StringDecoder.decode(""), categoryName)
                        .withString(StringDecoder.decode(""), selectedType)
                        .navigate();
            }
        });
    }

    /**
     * Puts a count of 0 into the title, hides the list and the link, and shows the empty text.
     */
    private void showEmptyState() {
        setCount(0);
        this.binding.recycleView.setVisibility(View.GONE);
        this.binding.llClickMore.setVisibility(View.GONE);
        this.binding.tvEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * canMore decides whether the link is shown; setChildData passes true only when there are more
     * than five items.
     */
    private void showContentState(boolean canMore) {
        this.binding.recycleView.setVisibility(View.VISIBLE);
        this.binding.llClickMore.setVisibility(canMore ? View.VISIBLE : View.GONE);
        this.binding.tvEmpty.setVisibility(View.GONE);
    }

    /**
     * The title is the count between two decoded strings, and the same text with color text_999999
     * goes into the span options handed to SpanBuilder.
     */
    private void setCount(int count) {
        String title = StringDecoder.decode("") + count + StringDecoder.decode("");
        SpanOptions options = new SpanOptions();
        options.text = StringDecoder.decode("") + count + StringDecoder.decode("");
        options.color = ContextCompat.getColor(getContext(), R.color.text_999999);
        binding.tvTitle.setText(SpanBuilder.getInstance().buildSpannable(title, options));
    }

    /**
     * Hides the whole card when output is null or when either the type names or the evaluations
     * are null or empty. Ids are stored only on the visible path.
     */
    public void setExtTypeData(String collegeId, String categoryName, CollegeSubjectEvaluateByExTypeIdOutput output) {
        if (output == null || output.getExtTypeNames() == null || output.getExtTypeNames().size() == 0
                || output.getSubjectEvaluates() == null || output.getSubjectEvaluates().size() == 0) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            this.collegeId = collegeId;
            this.categoryName = categoryName;
            List<String> list = output.getExtTypeNames();
            if (list != null) {
                if (list.size() > 0) {
                    // selectedType is set here and not only in the spinner listener, so the link
                    // has a type even if the user never picks one.
                    binding.msFilter.setHint(list.get(0));
                    selectedType = list.get(0);
                    binding.msFilter.setItems2(list, this);
                    binding.msFilter.setSelectedIndex(0, this);
                    callBack.onCollegeSelected(list.get(0), false);
                } else {
                    setVisibility(GONE);
                }
            } else {
                setVisibility(GONE);
            }
        }
    }

    /**
     * A null output or list gives the empty state. Otherwise every item is counted and at most the
     * first five are shown. For example, 8 items show 5 rows, a visible link and a count of 8.
     * Exactly 5 hide the link, and an empty list falls through to the empty state.
     */
    public void setChildData(CollegeSubjectEvaluateByExTypeIdOutput output) {
        if (output == null || output.getSubjectEvaluates() == null) {
            showEmptyState();
        } else {
            List data = new ArrayList<>();
            List data2 = new ArrayList<>();
            int count = 0;
            for (int i = 0; i < output.getSubjectEvaluates().size(); i++) {
                data.add(output.getSubjectEvaluates().get(i));
                count++;
            }

            // 最多展示5条
            for (int i = 0; i < Math.min(data.size(), 5); i++) {
                data2.add(data.get(i));
            }

            if (data2.size() > 0) {
                adapter.setNewData(data2);
                showContentState(count > 5);
                setCount(count);
            } else {
                showEmptyState();
            }
        }
    }

    public void setOnCollegeXkpgViewCallBack(OnCollegeSelectListener callBack) {
        this.callBack = callBack;
    }

    /**
     * Reports the fixed value 4 through the Numbered interface.
     */
    @Override
    public double getNumber() {
        return 4;
    }

    /**
     * The spinner shows each type name unchanged.
     */
    @Override
    public String format(String item) {
        return item;
    }
}
