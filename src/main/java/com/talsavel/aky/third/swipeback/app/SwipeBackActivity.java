/*
 * AppCompatActivity base that wraps its content in a SwipeBackLayout through a SwipeBackHelper.
 * onCreate builds the helper, which makes the window transparent and inflates the layout.
 * onPostCreate then attaches the layout, after subclasses have set their content. The control
 * methods delegate to the layout, so they need onCreate to have run first.
 */
package com.talsavel.aky.third.swipeback.app;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.talsavel.aky.third.swipeback.SwipeBackLayout;

/*
 * 将SwipeBackLayout绑定到Activity
 */

public class SwipeBackActivity extends AppCompatActivity implements SwipeBackControl {

    private SwipeBackHelper swipeBackHelper;

    @Override
    public void scrollToFinishActivity() {
        // Prepares the activity before the programmatic swipe, as the edge-touch listener does;
        // the preference variant skips this step.
        com.talsavel.aky.third.swipeback.SwipeBackUtils.prepareForSwipe(this);
        getSwipeBackLayout().scrollToFinishActivity();
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }

    //找不到时从SwipeBackLayout中查找
    @Override
    public View findViewById(int id) {
        View view = super.findViewById(id);
        // Falls back to searching the swipe layout's own views; the null check covers lookups made
        // before onCreate creates the helper.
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

    //在setContentView后绑定layout的Activity
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        swipeBackHelper.attachToActivity();
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        // Returns null until onCreate has run, so scrollToFinishActivity and setSwipeBackEnable
        // throw if they are called earlier.
        return swipeBackHelper.getSwipeBackLayout();
    }
}
