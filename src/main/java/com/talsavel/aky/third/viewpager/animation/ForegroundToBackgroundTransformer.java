/*
 * Shrinks a page leaving to the left while nudging it back toward centre; right-hand pages keep
 * full size.
 */
package com.talsavel.aky.third.viewpager.animation;

import android.view.View;

/**
 * 等比放大：离开的页面缩小退到后方
 */
public class ForegroundToBackgroundTransformer extends BaseTransformer {

    @Override
    protected void onTransform(View page, float position) {
        // Position -0.3 gives 0.7; at -0.5 and beyond the 0.5 floor holds.
        float scale = Math.max(0.5f, position > 0 ? 1f : Math.abs(1f + position));
        scale(page, scale);
        centerPivot(page);
        page.setTranslationX(position > 0 ? page.getWidth() * position : -page.getWidth() * position * 0.25f);
    }
}
