/*
 * Subclass of the Material TabLayout that only forwards the three standard view constructors, so
 * it can be used in XML and extended further.
 */
package com.talsavel.aky.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * 标签栏：Material 的 TabLayout（标签、选中监听、与 ViewPager 联动），供 CustomTabLayout 扩展
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
