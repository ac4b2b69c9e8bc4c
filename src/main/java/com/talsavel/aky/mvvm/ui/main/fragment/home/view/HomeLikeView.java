/*
 * Static header view that inflates layout_recommend_like into itself and binds no data or
 * listeners. All three constructors chain into initView, and getNumber reports a constant 2
 * through Numbered, against 1 in HomeFocusTopView.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.home.view;

import app.adapter.header.Numbered;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.talsavel.aky.R;
import com.talsavel.aky.databinding.LayoutRecommendLikeBinding;

public class HomeLikeView extends ConstraintLayout implements Numbered {

    public HomeLikeView(Context context) {
        this(context, null);
    }

    public HomeLikeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeLikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // The binding is kept only as a local, so nothing here changes the inflated views after
        // inflation.
        LayoutRecommendLikeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_recommend_like, this, true);
    }

    @Override
    public double getNumber() {
        return 2;
    }
}
