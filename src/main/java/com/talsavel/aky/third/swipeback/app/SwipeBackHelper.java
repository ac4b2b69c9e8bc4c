/*
 * Shared setup used by both swipe-back activity base classes. onActivityCreate must run in
 * onCreate, before attachToActivity runs in onPostCreate. The first call clears the window and
 * decor backgrounds and inflates the SwipeBackLayout; the second hands the layout the activity.
 * Until onActivityCreate runs, getSwipeBackLayout returns null, findViewByIdInLayout returns null,
 * and attachToActivity throws.
 */
package com.talsavel.aky.third.swipeback.app;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.talsavel.aky.R;
import com.talsavel.aky.third.swipeback.SwipeBackLayout;

/**
 * Activity绑定实现类
 */


public class SwipeBackHelper {
    private Activity activity;
    private SwipeBackLayout swipeBackLayout;

    public SwipeBackHelper(Activity activity) {
        this.activity = activity;
    }

    /*
     * 在oncreate()中调用
     * 窗口背景设为透明，并inflate出SwipeBackLayout
     */
    public void onActivityCreate() {
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        activity.getWindow().getDecorView().setBackgroundDrawable(null);

        // Inflated with a null parent, so the layout is not part of any view tree when this method
        // returns.
        swipeBackLayout = (SwipeBackLayout) LayoutInflater.from(activity).inflate(R.layout.swipeback_layout, null);
    }

    public void attachToActivity() {
        swipeBackLayout.attachToActivity(activity);
    }

    public View findViewByIdInLayout(int id) {
        return swipeBackLayout != null ? swipeBackLayout.findViewById(id) : null;
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }
}
