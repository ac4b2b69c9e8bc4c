/*
 * Unlike the library, which inflates its load-more layout resource and finds the loading, failed
 * and end parts by id, this stub builds the row in code and finds those parts by child index, so
 * createView must add them in that order.
 */
package com.chad.library.adapter.base.loadmore;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's default load-more row: a spinner with text while
 * loading, a tap-to-retry text on failure and a text when there is no more data, built in code.
 */
public class SimpleLoadMoreView extends LoadMoreView {
    private static final int LOADING = 0, FAIL = 1, END = 2;

    @Override
    public View createView(ViewGroup parent) {
        FrameLayout root = new FrameLayout(parent.getContext());
        int height = (int) (40 * parent.getResources().getDisplayMetrics().density);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        LinearLayout loading = new LinearLayout(parent.getContext());
        loading.setGravity(Gravity.CENTER);
        loading.addView(new ProgressBar(parent.getContext(), null, android.R.attr.progressBarStyleSmall));
        loading.addView(text(parent, "正在加载中..."));
        root.addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(text(parent, "加载失败，请点我重试"), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(text(parent, "没有更多数据"), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    private static TextView text(ViewGroup parent, String text) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }

    @Override
    protected View getLoadingView(BaseViewHolder holder) {
        return ((ViewGroup) holder.itemView).getChildAt(LOADING);
    }

    @Override
    protected View getLoadFailView(BaseViewHolder holder) {
        return ((ViewGroup) holder.itemView).getChildAt(FAIL);
    }

    @Override
    protected View getLoadEndView(BaseViewHolder holder) {
        return ((ViewGroup) holder.itemView).getChildAt(END);
    }
}
