/*
 * Holds each page in place and spins it about its vertical centre line.
 */
package com.talsavel.aky.third.viewpager.animation;

import android.view.View;

/**
 * 翻转卡片：页面在原地绕竖直轴翻过去
 */
public class FlipHorizontalTransformer extends BaseTransformer {

    @Override
    protected void onTransform(View page, float position) {
        float rotation = 180f * position;
        // Beyond position ±0.5 the turn passes 90 degrees, so the page is hidden.
        page.setAlpha(rotation > 90f || rotation < -90f ? 0f : 1f);
        centerPivot(page);
        page.setTranslationX(page.getWidth() * -position);
        page.setRotationY(rotation);
    }
}
