package com.talsavel.youzy.youzy.youlib.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * detail: 屏幕尺寸与单位换算
 * <p>
 * dp and sp are converted with the system display metrics, so they can be used where no
 * context is at hand (field initializers, item decorations).
 */
public final class ScreenUtils2 {

    private ScreenUtils2() {
    }

    /**
     * dp 转 px，四舍五入为整数
     */
    public static int dp2px(float dp) {
        return Math.round(dp2pxFloat(dp));
    }

    /**
     * dp 转 px，保留小数
     */
    public static float dp2pxFloat(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * sp 转 px，四舍五入为整数
     */
    public static int sp2px(float sp) {
        return Math.round(sp * Resources.getSystem().getDisplayMetrics().scaledDensity);
    }

    /**
     * 屏幕宽度（像素）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度（像素）
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
