/*
 * Debug logging through android.util.Log, with one tag and one on/off switch kept in static fields
 * that every call reads. The singleton exists only so setup can be chained: init and setDebug
 * change those static fields, so they affect all later output. d and logValues both forward to
 * log, which joins its arguments with spaces.
 */
package com.talsavel.youzy.youzy.youlib.utils;

import android.content.Context;
import android.util.Log;

/**
 * detail: 日志工具类
 * <p>
 * Logs only while debug is on; the application turns it off through
 * {@code getInstance().init(context).setDebug(false)}.
 */
public final class LogUtils {

    private static final LogUtils INSTANCE = new LogUtils();

    private static String tag = LogUtils.class.getSimpleName();
    private static boolean debug = true;

    private LogUtils() {
    }

    public static LogUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 以包名作为日志标签
     */
    public LogUtils init(Context context) {
        tag = context.getPackageName();
        return this;
    }

    public LogUtils setDebug(boolean debug) {
        LogUtils.debug = debug;
        return this;
    }

    /**
     * 输出各个值，以空格分隔
     */
    public static void log(Object... values) {
        if (debug) {
            Log.d(tag, join(values));
        }
    }

    public static void d(Object... values) {
        log(values);
    }

    public static void logValues(Object... values) {
        log(values);
    }

    public static void logd(String tag, String message) {
        if (debug) {
            Log.d(tag, message);
        }
    }

    public static void error(String message) {
        if (debug) {
            // String.valueOf turns a null message into the text "null".
            Log.e(tag, String.valueOf(message));
        }
    }

    static String join(Object... values) {
        // A null varargs array prints "null"; null elements print as "null" through
        // StringBuilder.append, so ("a", 1, null) gives "a 1 null".
        if (values == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                builder.append(' ');
            }
            builder.append(values[i]);
        }
        return builder.toString();
    }
}
