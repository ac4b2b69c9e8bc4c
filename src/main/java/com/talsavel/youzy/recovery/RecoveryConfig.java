/*
 * Holds app-wide recovery settings in one shared instance: the restart Activity class and a debug
 * flag, set through chainable setters. init takes the Application and a callback. It creates the
 * CrashHandler, fills in a restart Activity when none was given, and passes the callback on.
 * YouRecoveryActivity later reads both settings from this instance.
 */
package com.talsavel.youzy.recovery;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.talsavel.aky.StringDecoder;
import android.util.Log;
import com.talsavel.youzy.youzy.youlib.utils.LogUtils;

import java.util.List;

public class RecoveryConfig {
    private static RecoveryConfig instance;

    private CrashHandler crashHandler;

    /**
     * 重启的Activity
     */
    private Class<?> restartActivity;

    /**
     * 开启Debug模式，自由切换模式
     */
    private boolean debugMode = false;

    /**
     * Creation happens under the class lock, so concurrent first callers share one object.
     */
    public static RecoveryConfig getInstance() {
        synchronized (RecoveryConfig.class) {
            synchronized (RecoveryConfig.class) {
                if (instance == null)
                    instance = new RecoveryConfig();
            }
        }
        return instance;
    }

    public Class<?> getRestartActivity() {
        return restartActivity;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    /**
     * 初始化
     *
     * @param context  上下文
     * @param callback 回调，需要实现recordException、reportCrash，以便传递异常指上层
     */
    public void init(Application context, CrashCallback callback) {
        // Only the first init creates a handler; later calls only replace the callback.
        if (crashHandler == null)
            crashHandler = new CrashHandler();

        // Calling setRestartActivity before init skips this lookup.
        if (restartActivity == null) {
            try {
                // 查询本应用中匹配的第一个Activity作为重启页面
                List<ResolveInfo> resolveInfoList =
                        context
                                .getPackageManager()
                                .queryIntentActivities(new Intent(StringDecoder.decode(""), null)
                                                .addCategory(StringDecoder.decode(""))
                                                .setPackage(context.
                                                        getPackageManager().
                                                        getPackageInfo(context.getPackageName(), 0).packageName)
                                        , 0);

                // The first matching Activity in this package wins; with no match restartActivity
                // stays null.
                if (resolveInfoList.size() > 0)
                    restartActivity = Class.forName(resolveInfoList.get(0).activityInfo.name);

            } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
                // Lookup errors are swallowed and logged only when setDebugMode(true) ran before
                // init.
                if (debugMode)
                    LogUtils.log(e.getMessage() + "\n" + Log.getStackTraceString(e));
            }
        }

        crashHandler.setCallback(callback);
    }

    public RecoveryConfig setRestartActivity(Class<? extends Activity> restartActivity) {
        this.restartActivity = restartActivity;
        return this;
    }

    public RecoveryConfig setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }
}
