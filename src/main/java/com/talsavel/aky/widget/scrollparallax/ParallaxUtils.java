/*
 * Static helpers that build a colour whose alpha comes from a fraction between 0 and 1. applyAlpha
 * and blendColor both return getColorWithAlpha's result.
 */
package com.talsavel.aky.widget.scrollparallax;

/**
 * 滚动渐变：按滚动比例给颜色加透明度
 */
public final class ParallaxUtils {

    private ParallaxUtils() {
    }

    /**
     * 以 alpha（0 透明到 1 不透明，超出范围时取边界）替换颜色原有的透明度
     */
    public static int getColorWithAlpha(float alpha, int baseColor) {
        // Example: 0.5 rounds to alpha 128 and 1.7 clamps to 255. The mask keeps the base RGB.
        int a = Math.round(Math.min(1f, Math.max(0f, alpha)) * 255);
        return (a << 24) | (baseColor & 0x00FFFFFF);
    }

    public static int applyAlpha(float alpha, int baseColor) {
        return getColorWithAlpha(alpha, baseColor);
    }

    public static int blendColor(float alpha, int baseColor) {
        return getColorWithAlpha(alpha, baseColor);
    }
}
