/*
 * Enlarges a leaving page about its centre and fades it by its offset: position 0.25 gives scale
 * 1.25 and alpha 0.75.
 */
package com.talsavel.aky.third.viewpager.animation;

import android.view.View;

/**
 * 无页面中心放大，内容部分缩小：页面离开中心时放大并淡出
 */
public class ZoomOutTranformer extends BaseTransformer {

    @Override
    protected void onTransform(View page, float position) {
        float scale = 1f + Math.abs(position);
        scale(page, scale);
        centerPivot(page);
        if (position > -1f && position < 1f) {
            page.setAlpha(1f - Math.abs(position));
        }
    }
}
