/*
 * Shows a college's introduction text and, on tap, opens the full introduction page with the
 * college name and that text. It reports the fixed number 1 through Numbered.
 */
package com.talsavel.aky.mvvm.ui.college.view;

import app.span.SpanBuilder;
import app.span.SpanOptions;
import app.adapter.header.Numbered;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.college.CollegeDetails;
import com.talsavel.aky.databinding.LayoutCollegeIntroduceViewBinding;
import com.talsavel.aky.mvvm.ui.college.detail.activity.CollegeDetailsIntroduceActivity;
import com.talsavel.aky.route.Router;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

/**
 * @Describe 高校详情页 校园简介
 */
public class CollegeIntroduceView extends ConstraintLayout implements Numbered {

    private LayoutCollegeIntroduceViewBinding introduceBinding;

    public CollegeIntroduceView(Context context) {
        this(context, null);
    }

    public CollegeIntroduceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollegeIntroduceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        introduceBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.layout_college_introduce_view, this, true);
    }

    /**
     * Fixed value 1; the rank view reports 2 through the same interface.
     */
    @Override
    public double getNumber() {
        return 1;
    }

    public void setCollegeData(CollegeDetails collegeDetails) {
        // Gsi is preferred when it is non-empty; otherwise the introduction is used, which may
        // itself be empty or null.
        String content = !StringUtils.isEmpty(collegeDetails.getGsi()) ? collegeDetails.getGsi() : collegeDetails.getIntroduction();

        SpanOptions spanBuilder = new SpanOptions();
        spanBuilder.color = ContextCompat.getColor(getContext(), com.talsavel.aky.R.color.text_333333);
        // Empty content is replaced by an empty string, so the span builder is never given null;
        // the text is drawn in the 333333 text color.
        introduceBinding.introduceText.setText(SpanBuilder.getInstance().buildSpannable(StringUtils.isEmpty(content) ? "" : content, spanBuilder));

        introduceBinding.introduceText.setTipsClickable(false);

        // The chosen text is captured for the click handler, so the opened page gets the same text
        // that is shown here, along with the college name.
        String introductionText = content;
        introduceBinding.introduceText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.forClass(CollegeDetailsIntroduceActivity.class)
                        .putExtra(StringDecoder.decode(""), collegeDetails.getCnName())
                        .putExtra(StringDecoder.decode(""), introductionText)
                        .start();
            }
        });


    }
}
