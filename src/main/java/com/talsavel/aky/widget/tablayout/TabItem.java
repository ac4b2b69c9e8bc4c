/*
 * A plain view that only carries a tab's text, icon and custom layout resource, read from its XML
 * attributes. Indices follow the TabItem styleable array, and an absent layout yields 0.
 */
package com.talsavel.aky.widget.tablayout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.TintTypedArray;

import com.talsavel.aky.AppStyleables;

public final class TabItem extends View {
    final CharSequence text;
    final Drawable icon;
    final int customLayout;

    public TabItem(Context context) {
        this(context, null);
    }

    public TabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        TintTypedArray array = TintTypedArray.obtainStyledAttributes(context, attrs, AppStyleables.Styleable.TabItem);
        this.text = array.getText(2);
        this.icon = array.getDrawable(0);
        this.customLayout = array.getResourceId(1, 0);
        array.recycle();
    }
}
