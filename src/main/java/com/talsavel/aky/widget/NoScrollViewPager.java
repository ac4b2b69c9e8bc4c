/*
 * A ViewPager that can be switched so it ignores touch. While scrollLocked is set, both touch
 * hooks return false before the pager's own handling, so swipes cannot change the page.
 */
package com.talsavel.aky.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    private boolean scrollLocked = false;

    public NoScrollViewPager(@NonNull Context context) {
        this(context,null);
    }

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollLocked(boolean scrollLocked) {
        this.scrollLocked = scrollLocked;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false lets children keep receiving the gesture instead of the pager taking it
        // over.
        if (this.scrollLocked) {
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (this.scrollLocked) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }
}
