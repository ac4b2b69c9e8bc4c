/*
 * Callbacks for the sticky header appearing at an adapter position and disappearing again.
 */
package com.talsavel.aky.widget.stickyHeadContainer;

/**
 * 吸顶头部显示与隐藏的监听
 */
public interface OnStickyChangeListener {
    void onHide();

    void onShow(int position);
}
