/*
 * Applies the same swipe-back wiring as SwipeBackActivity, but on the framework
 * PreferenceActivity. The helper is created and its layout inflated in onCreate, then the layout
 * is attached in onPostCreate. scrollToFinishActivity here goes straight to the layout without
 * calling SwipeBackUtils.prepareForSwipe first. findViewById searches the swipe layout only when
 * the normal lookup returns null and the helper already exists.
 */
package com.talsavel.aky.third.swipeback.app;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.View;

import com.talsavel.aky.third.swipeback.SwipeBackLayout;

/*
 * 将SwipeBackLayout绑定到Activity
 */

public class SwipeBackPreferenceActivity extends PreferenceActivity implements SwipeBackControl {

    private SwipeBackHelper swipeBackHelper;

    @Override
    public void scrollToFinishActivity() {
        getSwipeBackLayout().scrollToFinishActivity();
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }

    @Override
    public View findViewById(int id) {
        View view = super.findViewById(id);
        if(view == null && swipeBackHelper != null) {
            return swipeBackHelper.findViewByIdInLayout(id);
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeBackHelper = new SwipeBackHelper(this);
        swipeBackHelper.onActivityCreate();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after the subclass's onCreate, so any content set there is already in place when
        // the layout is attached.
        swipeBackHelper.attachToActivity();
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        // Returns null before onCreate, so the control methods must not be called earlier.
        return swipeBackHelper.getSwipeBackLayout();
    }
}
