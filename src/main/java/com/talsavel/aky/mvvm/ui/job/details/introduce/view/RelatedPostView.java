/*
 * Shows a titled list of related posts (PostJobInfo), with the post count in the title drawn in a
 * highlight colour. It follows the same structure as the related-jobs view: initView binds a
 * detached layout, then creates the adapter and attaches it to binding.jobList with vertical
 * scrolling disabled. setData updates the title and the list in one call, and detachAdapter passes
 * both the list and the adapter to ListHelper.clearRecycler.
 */
package com.talsavel.aky.mvvm.ui.job.details.introduce.view;

import app.span.SpanBuilder;
import app.span.SpanOptions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.job.PostJobInfo;
import com.talsavel.aky.databinding.JobLibRelatedPostViewNewBinding;
import com.talsavel.aky.mvvm.ui.job.details.introduce.adapter.RelatedPostViewAdapter;
import com.talsavel.aky.mvvm.ui.job.callback.JobEventListener;

import java.util.List;

import app.ListHelper;

/**
 * Describe: 关联职位
 */
public class RelatedPostView extends LinearLayout {

    private RelatedPostViewAdapter adapter;
    private JobLibRelatedPostViewNewBinding binding;
    private JobEventListener listener;

    public RelatedPostView(Context context, JobEventListener listener) {
        super(context);

        // The adapter copies the listener when initView constructs it, so this assignment has to
        // come before initView. Only this constructor supplies a listener at all.
        this.listener = listener;

        initView();
    }

    /**
     * Neither this constructor nor the next one assigns listener, so the adapter is created with a
     * null listener.
     */
    public RelatedPostView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public RelatedPostView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView();
    }

    private void initView() {
        // The layout is inflated without attaching it to this view, so the bound root is available
        // only through getBinding.
        binding = DataBindingUtil.bind(LayoutInflater.from(getContext())
                .inflate(R.layout.job_lib_related_post_view_new, this, false));

        adapter = new RelatedPostViewAdapter(R.layout.item_job_lib_related_post_view_new, null, listener);

        ListHelper.initRecycledPool(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        }, binding.jobList, adapter);
    }

    public JobLibRelatedPostViewNewBinding getBinding() {
        return binding;
    }

    public void detachAdapter() {
        ListHelper.clearRecycler(binding.jobList, adapter);
    }

    /**
     * A null list fails at the first size call. The title joins a decoded prefix, the count and a
     * decoded suffix, and the span options hold the count string and color_6665EB; for example, 12
     * posts give options.text "12". The adapter then receives the same list as its new data.
     */
    public void setData(List<PostJobInfo> jobs) {
        String jobText = StringDecoder.decode("") + jobs.size() + StringDecoder.decode("");
        SpanOptions options = new SpanOptions();
        options.text = jobs.size() + "";
        options.color = ContextCompat.getColor(getContext(), R.color.color_6665EB);
        binding.titleText.setText(SpanBuilder.getInstance()
                .buildSpannable(jobText, options));

        adapter.setNewData(jobs);
    }
}
