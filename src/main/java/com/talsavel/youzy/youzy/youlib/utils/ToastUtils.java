/*
 * Shows a toast for a context and text, short or long; show is the same as showShort. Each call
 * makes a new Toast and shows it at once.
 */
package com.talsavel.youzy.youzy.youlib.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * detail: Toast 工具类
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    /**
     * 短时显示
     */
    public static void show(Context context, CharSequence text) {
        showShort(context, text);
    }
}
