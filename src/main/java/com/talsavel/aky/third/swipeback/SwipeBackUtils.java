/*
 * Turns an Activity's window translucent before a swipe-back drag, so the page beneath shows
 * through; it does nothing below Android 11.
 */
package com.talsavel.aky.third.swipeback;

import android.app.Activity;
import android.os.Build;

/**
 * 侧滑返回前的准备
 */
public final class SwipeBackUtils {

    private SwipeBackUtils() {
    }

    /**
     * 把 Activity 的窗口转为半透明，拖动时露出下层的页面（Android 11 起可用）
     */
    public static void prepareForSwipe(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.setTranslucent(true);
        }
    }
}
