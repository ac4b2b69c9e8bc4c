/*
 * Keeps a static handle to the running Application and, in onCreate, registers the
 * ActivityManagerUtils singleton for the lifecycle callbacks of every activity.
 */
package com.talsavel.youzy.youzy.youlib.base;

import android.app.Application;

import com.talsavel.youzy.youzy.youlib.utils.ActivityManagerUtils;

public class BaseApplication extends Application {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        if (instance == null) {
            instance = new BaseApplication();
        }
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // An object made by getInstance has no base context, so the real application replaces it.
        if (instance == null || instance.getBaseContext() == null)
            instance = this;
        registerActivityLifecycleCallbacks(ActivityManagerUtils.getInstance());
    }
}
