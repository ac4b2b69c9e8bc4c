/*
 * Turns each page about its inner vertical edge by -90 degrees per page of offset; position 0.5
 * gives -45.
 */
package com.talsavel.aky.third.viewpager.animation;

import android.view.View;

/**
 * 3D飞出屏幕：页面绕内侧边缘向里转
 */
public class CubeInTransformer extends BaseTransformer {

    @Override
    protected void onTransform(View page, float position) {
        page.setPivotX(position > 0 ? 0 : page.getWidth());
        page.setRotationY(-90f * position);
    }
}
