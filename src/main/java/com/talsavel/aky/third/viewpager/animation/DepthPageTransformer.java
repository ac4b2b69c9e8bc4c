/*
 * Leaves pages at or left of centre as the base reset them; a right-hand page grows and fades in
 * place.
 */
package com.talsavel.aky.third.viewpager.animation;

import android.view.View;

/**
 * 平移：左侧页面照常滑出，右侧页面在原地由小变大地显现
 */
public class DepthPageTransformer extends BaseTransformer {
    private static final float MIN_SCALE = 0.75f;

    @Override
    protected void onTransform(View page, float position) {
        if (position <= 0) {
            return;
        }
        // Position 0.5 gives 0.75 + 0.25 × 0.5 = 0.875.
        float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
        page.setAlpha(1 - position);
        centerPivot(page);
        scale(page, scale);
        // Cancels the pager's own offset so the page stays put.
        page.setTranslationX(page.getWidth() * -position);
    }
}
