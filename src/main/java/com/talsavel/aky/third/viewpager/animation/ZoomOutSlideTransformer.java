/*
 * Shrinks, fades and slides a page as it moves away from centre.
 */
package com.talsavel.aky.third.viewpager.animation;

import android.view.View;

/**
 * 滑出：页面缩小、变淡后滑走
 */
public class ZoomOutSlideTransformer extends BaseTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    protected void onTransform(View page, float position) {
        // Pages a full page or more away keep the hidden state the base set.
        if (position <= -1f || position >= 1f) {
            return;
        }
        // Scale falls with distance but stops at 0.85, reached at position ±0.15.
        float scale = Math.max(MIN_SCALE, 1f - Math.abs(position));
        float verticalMargin = page.getHeight() * (1f - scale) / 2f;
        float horizontalMargin = page.getWidth() * (1f - scale) / 2f;
        centerPivot(page);
        // Pulls the page inward by the shrunk width margin less half the height margin: a
        // 1000×1000 page at 0.85 has both margins 75, so it shifts 37.5.
        page.setTranslationX(position < 0
                ? horizontalMargin - verticalMargin / 2f
                : -horizontalMargin + verticalMargin / 2f);
        scale(page, scale);
        // Maps scale 0.85 to 1 onto alpha 0.5 to 1; past position ±0.15 alpha stays 0.5.
        page.setAlpha(MIN_ALPHA + (scale - MIN_SCALE) / (1f - MIN_SCALE) * (1f - MIN_ALPHA));
    }
}
