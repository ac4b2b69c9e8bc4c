package com.chad.library.adapter.base.eventCallBack;

import android.view.View;

/**
 * Stand-in for the adapter helper's reusable click callback: hands the view id, holder and item it
 * was last set up with to {@link OnClick}.
 */
public class OnClickCallBack<T, K> extends ItemEventCallBack<T, K> implements View.OnClickListener {
    private final OnClick<T, K> onClick;

    public interface OnClick<T, K> {
        void onClick(int viewId, K helper, T item);
    }

    public OnClickCallBack(int viewId, K helper, T item, OnClick<T, K> onClick) {
        super(viewId, helper, item);
        this.onClick = onClick;
    }

    @Override
    public void onClick(View v) {
        if (onClick != null) onClick.onClick(viewId, helper, item);
    }
}
