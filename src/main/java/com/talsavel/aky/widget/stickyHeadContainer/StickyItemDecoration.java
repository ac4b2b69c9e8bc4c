/*
 * On every RecyclerView draw pass, checks whether the list has scrolled at least the given height.
 * While past it, onShow is called with the adapter position of the first attached child. onHide is
 * called once when scrolling back above the height. Nothing is reported without a listener or when
 * the list has no children.
 */
package com.talsavel.aky.widget.stickyHeadContainer;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表滚动超过头部高度时显示吸顶头部，显示列表第一个可见项的位置
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    private final StickyHeadContainer stickyHeadContainer;
    private final int height;
    private OnStickyChangeListener onStickyChangeListener;
    /**
     * True after an onShow, so onHide fires only on the way back above the threshold and not on
     * every frame below it.
     */
    private boolean shown;

    public StickyItemDecoration(StickyHeadContainer stickyHeadContainer, int height) {
        this.stickyHeadContainer = stickyHeadContainer;
        this.height = height;
    }

    public void setOnStickyChangeListener(OnStickyChangeListener onStickyChangeListener) {
        this.onStickyChangeListener = onStickyChangeListener;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (onStickyChangeListener == null || parent.getChildCount() == 0) {
            return;
        }
        // Scroll offset is compared to the fixed height; e.g. with height 200, an offset of 250
        // shows the header and 150 hides it.
        if (parent.computeVerticalScrollOffset() >= height) {
            int position = parent.getChildAdapterPosition(parent.getChildAt(0));
            if (position != RecyclerView.NO_POSITION) {
                shown = true;
                // Called on every draw while past the threshold, not only when the position
                // changes, so the listener must drop repeats (StickyHeadContainer.updatePosition
                // ignores an unchanged position).
                onStickyChangeListener.onShow(position);
            }
        } else if (shown) {
            shown = false;
            onStickyChangeListener.onHide();
        }
    }
}
