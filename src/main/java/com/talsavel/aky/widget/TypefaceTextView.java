/*
 * Renders its text in the platform's bold monospace face, set in the constructor that the others
 * feed into, so changing digits keep a fixed width.
 */
package com.talsavel.aky.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 数字等醒目文字用的 TextView：等宽粗体字体
 */
public class TypefaceTextView extends AppCompatTextView {

    public TypefaceTextView(Context context) {
        this(context, null);
    }

    public TypefaceTextView(Context context, AttributeSet attrs) {
        // Passes the standard text view style attribute so theme styling applies as for a plain
        // TextView.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TypefaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
    }
}
