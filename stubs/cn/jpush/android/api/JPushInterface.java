package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for JPush's entry point (push service; no push server is reached here): keeps the
 * stopped/resumed state the settings screen switches, in the app's preferences. No device is ever
 * registered, so the registration id stays empty.
 */
public class JPushInterface {
    private static final String PREFERENCES = "jpush.stand-in";
    private static final String KEY_STOPPED = "push_stopped";

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static boolean isPushStopped(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(KEY_STOPPED, false);
    }

    public static void stopPush(Context context) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(KEY_STOPPED, true).apply();
    }

    public static void resumePush(Context context) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(KEY_STOPPED, false).apply();
    }
}
