/*
 * Grows a page entering from the right up from half size, pulling it a quarter back toward centre.
 */
package com.talsavel.aky.third.viewpager.animation;

import android.view.View;

/**
 * 快速断开截取：进入的页面从后方放大到前方
 */
public class BackgroundToForegroundTransformer extends BaseTransformer {

    @Override
    protected void onTransform(View page, float position) {
        // Position 0.25 gives scale 0.75; from 0.5 onward the 0.5 floor holds, and left-hand pages
        // keep 1.
        float scale = Math.max(0.5f, position < 0 ? 1f : Math.abs(1f - position));
        scale(page, scale);
        centerPivot(page);
        page.setTranslationX(position < 0 ? page.getWidth() * position : -page.getWidth() * position * 0.25f);
    }
}
