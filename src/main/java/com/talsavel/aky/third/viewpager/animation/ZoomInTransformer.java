/*
 * Scales a page about its centre by one minus its distance from centre, so position ±0.3 gives
 * 0.7.
 */
package com.talsavel.aky.third.viewpager.animation;

import android.view.View;

/**
 * 无页面中心缩小，内容区域放大：页面离开中心时缩小
 */
public class ZoomInTransformer extends BaseTransformer {

    @Override
    protected void onTransform(View page, float position) {
        float scale = position < 0 ? position + 1f : Math.abs(1f - position);
        scale(page, scale);
        centerPivot(page);
    }
}
