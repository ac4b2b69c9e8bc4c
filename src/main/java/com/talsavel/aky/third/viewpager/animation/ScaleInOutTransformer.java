/*
 * Shrinks a leaving page uniformly toward its outer edge: position 0.4 scales it to 0.6 about the
 * right edge's midpoint.
 */
package com.talsavel.aky.third.viewpager.animation;

import android.view.View;

/**
 * 缩放式上下页：页面向离开的一侧等比缩小
 */
public class ScaleInOutTransformer extends BaseTransformer {

    @Override
    protected void onTransform(View page, float position) {
        float scale = position < 0 ? 1f + position : 1f - position;
        page.setPivotX(position < 0 ? 0 : page.getWidth());
        page.setPivotY(page.getHeight() * 0.5f);
        scale(page, scale);
    }
}
