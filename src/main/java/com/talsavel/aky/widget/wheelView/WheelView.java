/*
 * Vertical LinearLayout that holds a wheel adapter and a cyclic flag and exposes both through
 * getters. Only the two-argument constructor exists, so the view is built from XML inflation or
 * with explicit attributes.
 */
package com.talsavel.aky.widget.wheelView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 滚轮选择器：按 WheelAdapter 的条目竖向排列，可首尾循环；ViewRecycler 与监听接口以它为宿主
 */
public class WheelView extends LinearLayout {

    private WheelAdapter viewAdapter;
    private boolean cyclic;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Orientation is forced here, overriding any orientation set in XML.
        setOrientation(VERTICAL);
    }

    public WheelAdapter getViewAdapter() {
        return viewAdapter;
    }

    public boolean isCyclic() {
        return cyclic;
    }
}
