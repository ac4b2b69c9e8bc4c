/*
 * Shows a job's name, summary and description from a GetJobByCodeOutput in a data-bound layout.
 * When the summary is empty it hides the summary text, and when the description is empty it hides
 * the whole description block. Every constructor calls inflateBinding, so binding is set before
 * setData or getBinding can be used. The inflated root is not added to this LinearLayout and is
 * reached only through getBinding.
 */
package com.talsavel.aky.mvvm.ui.job.details.introduce.view;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.job.GetJobByCodeOutput;
import com.talsavel.aky.databinding.JobLibIntroduceViewNewBinding;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

public class JobIntroduceView extends LinearLayout {

    private JobLibIntroduceViewNewBinding binding;

    public JobIntroduceView(Context context) {
        super(context);

        inflateBinding();
    }

    public JobIntroduceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflateBinding();
    }

    public JobIntroduceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        inflateBinding();
    }

    private void inflateBinding() {
        // Because attachToRoot is false, the inflated layout stays detached from this view, and
        // the binding holds the only reference to its root.
        binding = DataBindingUtil.bind(LayoutInflater.from(getContext()).inflate(R.layout.job_lib_introduce_view_new, this, false));
    }

    public JobLibIntroduceViewNewBinding getBinding() {
        return binding;
    }

    /**
     * entity must be non-null. The name is always set. The summary and the description are each
     * checked with StringUtils.isEmpty on their own before being parsed as HTML.
     */
    public void setData(GetJobByCodeOutput entity) {
        binding.titleText.setText(entity.getName());

        if (StringUtils.isEmpty(entity.getSummary())) {
            binding.contentText.setVisibility(GONE);
        } else {
            // The summary goes through one decoded pattern and replacement pair in replaceAll, so
            // the pattern is treated as a regular expression. The result is then parsed as HTML,
            // and LinkMovementMethod makes links in the parsed text respond to taps.
            Spanned spanned = Html.fromHtml(entity.getSummary().replaceAll(StringDecoder.decode(""), StringDecoder.decode("")));
            binding.contentText.setText(spanned);
            binding.contentText.setMovementMethod(LinkMovementMethod.getInstance());
        }

        if (StringUtils.isEmpty(entity.getDescription())) {
            binding.parentDescLayout.setVisibility(GONE);
        } else {
            // Four decoded replaceAll passes run in this order, each on the output of the one
            // before. A later pattern can therefore match text that an earlier replacement
            // produced, so reordering them can change the result.
            String description = entity.getDescription()
                    .replaceAll(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replaceAll(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replaceAll(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replaceAll(StringDecoder.decode(""), StringDecoder.decode(""));

            Spanned descSpanned = Html.fromHtml(description);
            binding.descText.setText(descSpanned);
            binding.descText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
