/*
 * Squashes a leaving page horizontally toward its outer edge: position -0.25 gives width scale
 * 0.75, pinned at the left edge.
 */
package com.talsavel.aky.third.viewpager.animation;

import android.view.View;

/**
 * 左右粘滞放大：页面向离开的一侧压扁
 */
public class AccordionTransformer extends BaseTransformer {

    @Override
    protected void onTransform(View page, float position) {
        page.setPivotX(position < 0 ? 0 : page.getWidth());
        page.setScaleX(position < 0 ? 1f + position : 1f - position);
    }
}
