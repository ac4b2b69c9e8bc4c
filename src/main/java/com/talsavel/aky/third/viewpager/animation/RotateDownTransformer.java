/*
 * Swings each page about the middle of its bottom edge by 20 degrees per page of offset; position
 * -0.5 tilts it -10 degrees.
 */
package com.talsavel.aky.third.viewpager.animation;

import android.view.View;

/**
 * 旋转式放下：页面绕底边中点转动
 */
public class RotateDownTransformer extends BaseTransformer {
    private static final float MAX_ROTATION = 20f;

    @Override
    protected void onTransform(View page, float position) {
        page.setPivotX(page.getWidth() * 0.5f);
        page.setPivotY(page.getHeight());
        page.setRotation(MAX_ROTATION * position);
    }
}
