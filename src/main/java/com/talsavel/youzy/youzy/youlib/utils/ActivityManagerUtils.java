/*
 * Singleton lifecycle callback that keeps created activities on a stack, pushing on create and
 * removing on destroy. It offers lookup by class and bulk finishing. Its stack is only complete if
 * it is registered before the first activity is created.
 */
package com.talsavel.youzy.youzy.youlib.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Process;

import java.util.ArrayList;
import java.util.Stack;

/**
 * detail: Activity 栈管理
 * <p>
 * Registered with the application ({@code BaseApplication}), it keeps every created activity on
 * a stack until it is destroyed.
 */
public final class ActivityManagerUtils implements Application.ActivityLifecycleCallbacks {

    private static final ActivityManagerUtils INSTANCE = new ActivityManagerUtils();

    private final Stack<Activity> activityStack = new Stack<>();

    private ActivityManagerUtils() {
    }

    public static ActivityManagerUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the live stack, not a copy, so callers that change it change the tracked state.
     */
    public Stack<Activity> getActivityStack() {
        return activityStack;
    }

    /**
     * 栈中该类的 Activity，没有时返回 null
     */
    public Activity getActivity(Class<?> clazz) {
        // Matches the exact class, so subclasses are not found. Iteration starts at the oldest
        // entry, so the earliest matching instance wins.
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(clazz)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * 结束栈中所有 Activity
     */
    public void finishAllActivities() {
        // Works on a snapshot so removals from the stack cannot disturb the loop.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared at once rather than waiting for each destroy callback. The later callbacks then
        // find nothing to remove.
        activityStack.clear();
    }

    public void finishAll() {
        finishAllActivities();
    }

    /**
     * 结束所有 Activity 并退出进程
     */
    public void exitApp() {
        finishAllActivities();
        // The process is killed immediately after the finish requests are issued.
        Process.killProcess(Process.myPid());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityStack.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityStack.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
