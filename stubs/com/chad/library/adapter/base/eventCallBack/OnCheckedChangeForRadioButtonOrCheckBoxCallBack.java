package com.chad.library.adapter.base.eventCallBack;

import android.widget.CompoundButton;

/**
 * Stand-in for the adapter helper's reusable checked-change callback of a RadioButton or CheckBox:
 * hands the view id, holder and item it was set up with, and the new state, to {@link OnCheckedChange}.
 */
public class OnCheckedChangeForRadioButtonOrCheckBoxCallBack<T, K> extends ItemEventCallBack<T, K> implements CompoundButton.OnCheckedChangeListener {
    private final OnCheckedChange<T, K> onCheckedChange;

    public interface OnCheckedChange<T, K> {
        void onCheckedChanged(int viewId, K helper, T item, boolean isChecked);
    }

    public OnCheckedChangeForRadioButtonOrCheckBoxCallBack(int viewId, K helper, T item, OnCheckedChange<T, K> onCheckedChange) {
        super(viewId, helper, item);
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (onCheckedChange != null) onCheckedChange.onCheckedChanged(viewId, helper, item, isChecked);
    }
}
