/*
 * Reacts to swipe-back gesture events for one activity. On an edge touch it calls
 * SwipeBackUtils.prepareForSwipe. Once the drag passes the threshold, it finishes the activity
 * with no exit animation. The activity is held only through a weak reference, so each callback
 * first checks that it is still there.
 */
package com.talsavel.aky.third.swipeback.app;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.talsavel.aky.third.swipeback.SwipeBackLayout;

import java.lang.ref.WeakReference;

/*
 * 监听SwipeBackLayout的事件，并且做出相应处理
 */

public class ActivityFinishListener implements SwipeBackLayout.SwipeListener {
    private final WeakReference<Activity> activityRef;

    public ActivityFinishListener(@NonNull Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    //边缘触发
    @Override
    public void onEdgeTouch(int oritentationEdgeFlag) {
        Activity activity = activityRef.get();
        if(activity != null) {
            com.talsavel.aky.third.swipeback.SwipeBackUtils.prepareForSwipe(activity);
        }
    }

    //开始拖动
    @Override
    public void onDragStart() {

    }

    //状态改变时调用
    @Override
    public void onScrollStateChange(int state, float scrollPercent) {

    }

    //当拖动大于某个阈值
    @Override
    public void onScrollOverThreshold() {
        Activity activity = activityRef.get();
        //如果不是正在销毁，则结束
        if(activity != null && !activity.isFinishing()) {
            activity.finish();
            // Passing 0 for both animations suppresses the default close transition that would
            // otherwise play after finish.
            activity.overridePendingTransition(0, 0);
        }
    }
}
