package com.talsavel.aky.third.viewpager.animation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * 页面切换动画的基类：先把页面复位，再交给子类按 position 变换。
 * <p>
 * position is the page's offset from the current page: 0 is centred, -1 one page to the left,
 * 1 one page to the right. Pages at or past one page away are hidden.
 */
public abstract class BaseTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {
        page.setRotationX(0);
        page.setRotationY(0);
        page.setRotation(0);
        page.setScaleX(1);
        page.setScaleY(1);
        page.setPivotX(0);
        page.setPivotY(0);
        page.setTranslationY(0);
        page.setTranslationX(0);
        page.setAlpha(position <= -1f || position >= 1f ? 0f : 1f);
        onTransform(page, position);
    }

    protected static void centerPivot(View page) {
        page.setPivotX(page.getWidth() * 0.5f);
        page.setPivotY(page.getHeight() * 0.5f);
    }

    protected static void scale(View page, float scale) {
        page.setScaleX(scale);
        page.setScaleY(scale);
    }

    /**
     * 按 position 变换页面
     */
    protected abstract void onTransform(View page, float position);
}
