/*
 * Placeholder view with a title, a content line, an image and an optional background block. Every
 * constructor ends in the one that inflates the layout and binds the text, with the short forms
 * passing empty strings and false. updateContent rebinds the same fields later.
 */
package com.talsavel.aky.mvvm.ui.college.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.talsavel.aky.R;
import com.talsavel.aky.databinding.LayoutCollegeEmptyViewBinding;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

public class CollegeEmptyView extends ConstraintLayout{
    private LayoutCollegeEmptyViewBinding binding;

    public CollegeEmptyView(Context context) {
        this(context, null, "", "", false);
    }

    public CollegeEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, "", "", false);
    }


    public CollegeEmptyView(Context context, String title, String content, boolean differenceStyle) {
        this(context, null, title, content, differenceStyle);
    }

    public CollegeEmptyView(Context context, @Nullable AttributeSet attrs, String title, String content, boolean differenceStyle) {
        this(context, attrs, 0, title, content, differenceStyle);
    }

    public CollegeEmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, String title, String content, boolean differenceStyle) {
        super(context, attrs, defStyleAttr);

        inflateAndBind(title, content, differenceStyle);
    }

    private void inflateAndBind(String title, String content, boolean differenceStyle) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.layout_college_empty_view, this, true);

        // Text that StringUtils.isEmpty rejects is shown as an empty string.
        binding.titleTextView.setText(StringUtils.isEmpty(title)?"":title);
        binding.contentTextView.setText(StringUtils.isEmpty(content)?"":content);
        // differenceStyle only toggles the clBg block: shown when true, gone when false.
        binding.clBg.setVisibility(differenceStyle?VISIBLE:GONE);
    }


    /**
     * Relies on the binding made at construction and applies the same rules as inflateAndBind, so
     * the view can be reused with new text.
     */
    public void updateContent(String title, String content,boolean differenceStyle) {
        binding.titleTextView.setText(StringUtils.isEmpty(title)?"":title);
        binding.contentTextView.setText(StringUtils.isEmpty(content)?"":content);
        binding.clBg.setVisibility(differenceStyle?VISIBLE:GONE);
    }


    /**
     * Takes a drawable resource id and sets it directly on the image view.
     */
    public void setEmptyImage(int emptyImage) {
        binding.imageView.setImageResource(emptyImage);
    }

}
