/*
 * A header bar that inflates its layout through data binding and switches its background, type
 * icon and remark text according to a type string. The constructors all chain into the
 * three-argument form, so `initView` runs exactly once and `binding` is ready before any call to
 * `setHeaderType`.
 */
package com.talsavel.aky.mvvm.ui.scoreline.view;

import app.imageloader.ImageLoader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.databinding.LayoutScoreHeaderViewBinding;

public class ScoreHeaderView extends ConstraintLayout {

    private LayoutScoreHeaderViewBinding binding;

    public ScoreHeaderView(Context context) {
        this(context, null);
    }

    public ScoreHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoreHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // attachToRoot is true, so the inflated layout becomes this view's own children; the
        // binding is kept for later updates.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_score_header_view, this, true);
    }

    /**
     * Tests the type against three decoded constants in order and applies the first match. A type
     * matching none leaves the view as it was. A null type throws NullPointerException because
     * `equals` is called on it.
     */
    public void setHeaderType(String type) {
        if (type.equals(StringDecoder.decode(""))) {
            binding.rootLayout.setBackgroundResource(R.mipmap.bg_score_line);
            ImageLoader.loadResource(binding.ivType, R.mipmap.icon_score_line_two);
            binding.tvRemark.setText(StringDecoder.decode(""));

        } else if (type.equals(StringDecoder.decode(""))) {
            binding.rootLayout.setBackgroundResource(R.mipmap.bg_enroll_plan);
            ImageLoader.loadResource(binding.ivType, R.mipmap.icon_enroll_plan_two);
            binding.tvRemark.setText(StringDecoder.decode(""));

        } else if (type.equals(StringDecoder.decode(""))) {
            binding.rootLayout.setBackgroundResource(R.mipmap.bg_record);
            ImageLoader.loadResource(binding.ivType, R.mipmap.icon_record);
            binding.tvRemark.setText(StringDecoder.decode(""));
        }
    }
}
