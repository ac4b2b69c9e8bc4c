/*
 * Holds right-hand pages in place by cancelling the pager offset, so the sliding current page
 * uncovers them.
 */
package com.talsavel.aky.third.viewpager.animation;

import android.view.View;

/**
 * 堆叠式切换：右侧页面停在原地，被当前页面滑开后露出
 */
public class StackTransformer extends BaseTransformer {

    @Override
    protected void onTransform(View page, float position) {
        page.setTranslationX(position < 0 ? 0f : -page.getWidth() * position);
    }
}
