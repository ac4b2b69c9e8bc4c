/*
 * Small static helpers for the spinner: colour lightening, layout-direction check and drawable
 * lookup.
 */
package com.talsavel.aky.widget.materialSpinner2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * MaterialSpinner 用到的工具方法
 */
final class SpinnerUtils {

    private SpinnerUtils() {
    }

    /**
     * 把颜色调亮，factor 为 0 到 1 之间向白色靠近的比例
     */
    static int lighter(int color, float factor) {
        // Moves each channel toward white by factor: red 100 with factor 0.5 gives (100·0.5/255 +
        // 0.5)·255, about 177.5, truncated to about 177; alpha is kept.
        int red = (int) ((Color.red(color) * (1 - factor) / 255 + factor) * 255);
        int green = (int) ((Color.green(color) * (1 - factor) / 255 + factor) * 255);
        int blue = (int) ((Color.blue(color) * (1 - factor) / 255 + factor) * 255);
        return Color.argb(Color.alpha(color), red, green, blue);
    }

    static boolean isRtl(Context context) {
        // Reads the direction from the resource configuration, so it follows the locale rather
        // than any single view.
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
