/*
 * Turns each page about its centre by up to 30 degrees: position -0.5 gives 15 degrees, position
 * 0.5 gives -15.
 */
package com.talsavel.aky.third.viewpager.animation;

import android.view.View;

/**
 * 内部立体旋转页卡：页面绕中线向内转
 */
public class TabletTransformer extends BaseTransformer {
    private static final float MAX_ROTATION = 30f;

    @Override
    protected void onTransform(View page, float position) {
        centerPivot(page);
        page.setRotationY((position < 0 ? MAX_ROTATION : -MAX_ROTATION) * Math.abs(position));
    }
}
