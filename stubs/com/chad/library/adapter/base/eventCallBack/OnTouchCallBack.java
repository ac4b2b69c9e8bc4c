package com.chad.library.adapter.base.eventCallBack;

import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the adapter helper's reusable touch callback: hands the view id, holder and item it
 * was last set up with, and the event, to {@link OnTouch}.
 */
public class OnTouchCallBack<T, K> extends ItemEventCallBack<T, K> implements View.OnTouchListener {
    private final OnTouch<T, K> onTouch;

    public interface OnTouch<T, K> {
        boolean onTouch(int viewId, K helper, T item, MotionEvent event);
    }

    public OnTouchCallBack(int viewId, K helper, T item, OnTouch<T, K> onTouch) {
        super(viewId, helper, item);
        this.onTouch = onTouch;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return onTouch != null && onTouch.onTouch(viewId, helper, item, event);
    }
}
