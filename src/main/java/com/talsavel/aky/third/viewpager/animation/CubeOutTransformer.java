/*
 * Turns pages like cube faces about the edge shared with the centre page: position -0.5 rotates
 * -45 degrees around the right edge.
 */
package com.talsavel.aky.third.viewpager.animation;

import android.view.View;

/**
 * 3D盒子旋转：页面像立方体的面一样向外转
 */
public class CubeOutTransformer extends BaseTransformer {

    @Override
    protected void onTransform(View page, float position) {
        page.setPivotX(position < 0 ? page.getWidth() : 0);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setRotationY(90f * position);
    }
}
