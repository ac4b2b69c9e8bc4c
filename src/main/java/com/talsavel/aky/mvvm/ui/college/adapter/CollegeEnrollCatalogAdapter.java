/*
 * Binds enrollment plan rows with the major, department and research direction names. A features
 * line shows filled label chips built from whichever optional plan fields are non-empty. A tap on
 * the row passes the plan to the callback set by setListener.
 */
package com.talsavel.aky.mvvm.ui.college.adapter;

import app.span.LabelSpan;
import app.span.SpanBuilder;
import app.span.SpanOptions;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.college.CollegePlan;
import com.talsavel.aky.callback2.Callback;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CollegeEnrollCatalogAdapter extends BaseListenerEventAdapter<CollegePlan, BaseViewHolder> {

    private Callback<CollegePlan> listener;

    public CollegeEnrollCatalogAdapter(int layoutResId, @Nullable List<CollegePlan> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollegePlan item) {
        helper.setText(R.id.tv_major_name, item.getMajorName());
        helper.setText(R.id.tv_enroll_department_name, item.getDepartmentName());
        helper.setText(R.id.tv_research_direction_name, item.getResearchDirection());

        // Features are collected in a fixed order: major code view, learn mode, degree, exam mode,
        // subject level. Fields that StringUtils.isEmpty treats as empty are skipped. Example: a
        // plan with only degree and exam mode set yields two chips, in that order.
        List<String> features = new ArrayList<>();
        if (!StringUtils.isEmpty(item.getMajorCodeView())) {
            features.add(item.getMajorCodeView());
        }

        if (!StringUtils.isEmpty(item.getLearnMode())) {
            features.add(item.getLearnMode());
        }

        if (!StringUtils.isEmpty(item.getDegree())) {
            features.add(item.getDegree());
        }

        if (!StringUtils.isEmpty(item.getExamMode())) {
            features.add(item.getExamMode());
        }

        if (!StringUtils.isEmpty(item.getSubjectLevel())) {
            // Subject level is prefixed with a decoded string before it becomes a chip.
            features.add(StringDecoder.decode("") + item.getSubjectLevel());
        }

        // The chip texts are joined with no separator, in the same order as the options list, and
        // both go to buildSpannable together. Example: features "A" and "B" give the text "AB "
        // with two options.
        StringBuilder stringBuilder = new StringBuilder();
        List<SpanOptions> options = new ArrayList<>();
        if (features.size() > 0) {
            for (int i = 0; i < features.size(); i++) {
                SpanOptions options1 = new SpanOptions();
                options1.underline = true;
                options1.text = features.get(i);
                // Each chip gets padding, corner radius and margin of 4, a text size of 10, bold
                // type, a filled color_6665EB background, and a text colour parsed from a decoded
                // string.
                options1.clickListenerType = new LabelSpan.LabelSpanBuilder()
                        .setPadding(4)
                        .setCornerRadius(4)
                        .setTextSize(10.0F)
                        .setMargin(4)
                        .setTextColor(Color.parseColor(StringDecoder.decode("")))
                        .setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_6665EB))
                        .setTypeface(Typeface.DEFAULT_BOLD)
                        .setHasBackground(true)
                        .setPaintStyle(Paint.Style.FILL);
                stringBuilder.append(options1.text);
                options.add(options1);
            }
        }
        // A trailing space is always appended, so a plan with no features is bound as " " with no
        // options.
        stringBuilder.append(" ");
        helper.setText(R.id.tv_features, SpanBuilder.getInstance().buildSpannable(stringBuilder.toString(), options));

        // The listener is read at click time; with none set, the tap does nothing.
        helper.getView(R.id.cl_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onResult(item);
                }
            }
        });
    }

    public void setListener(Callback<CollegePlan> listener) {
        this.listener = listener;
    }
}
