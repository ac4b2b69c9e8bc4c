package com.chad.library.adapter.base.eventCallBack;

import android.widget.RadioGroup;

/**
 * Stand-in for the adapter helper's reusable RadioGroup callback: hands the view id, holder and item
 * it was last set up with, and the checked id, to {@link OnCheckedChange}.
 */
public class OnCheckedChangeForRadioGroupCallBack<T, K> extends ItemEventCallBack<T, K> implements RadioGroup.OnCheckedChangeListener {
    private final OnCheckedChange<T, K> onCheckedChange;

    public interface OnCheckedChange<T, K> {
        void onCheckedChanged(int viewId, K helper, T item, int checkedId);
    }

    public OnCheckedChangeForRadioGroupCallBack(int viewId, K helper, T item, OnCheckedChange<T, K> onCheckedChange) {
        super(viewId, helper, item);
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (onCheckedChange != null) onCheckedChange.onCheckedChanged(viewId, helper, item, checkedId);
    }
}
