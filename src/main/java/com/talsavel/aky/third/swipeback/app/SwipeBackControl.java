/*
 * Operations an activity hosting a swipe-back layout exposes: scrolling out to finish, toggling
 * the gesture, and reaching the layout itself.
 */
package com.talsavel.aky.third.swipeback.app;

import com.talsavel.aky.third.swipeback.SwipeBackLayout;

public interface SwipeBackControl {

    /**
     * 滑动到结束
     */
    void scrollToFinishActivity();

    /**
     * 设置swipeBack的可用性
     */
    void setSwipeBackEnable(boolean enable);

    /**
     * 得到swipebackLayout，便于自定义view，相关属性等
     */
    SwipeBackLayout getSwipeBackLayout();
}
