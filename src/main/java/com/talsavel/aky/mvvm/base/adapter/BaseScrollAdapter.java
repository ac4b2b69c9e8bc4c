/*
 * Adds scroll tracking to BRVAH adapters. One scroll listener turns RecyclerView state changes
 * into overridable dragging, settling and idle hooks. It also sums scroll deltas into a running
 * offset and records whether the list can still scroll up or down, calling top and bottom hooks at
 * the ends. The listener is attached only by setScrollY, and by resetScrollY through it, and is
 * removed in clear(), so none of this runs until one of them is called while a RecyclerView is
 * present.
 */
package com.talsavel.aky.mvvm.base.adapter;

import android.graphics.Point;

import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public  abstract class BaseScrollAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    /**
     * Running sum of dx and dy since the last setScrollY; it counts only the deltas reported while
     * the listener was attached.
     */
    private Point scrollOffset = new Point();
    /**
     * Starts true, with canScrollDown false, until the first onScrolled updates both.
     */
    private boolean canScrollUp = true;
    private boolean canScrollDown;
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    onScrollDragging();
                    break;
                case RecyclerView.SCROLL_STATE_SETTLING:
                    onScrollSettling();
                    break;
                case RecyclerView.SCROLL_STATE_IDLE:
                    onScrollIdle();
                    break;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            scrollOffset.x += dx;
            scrollOffset.y += dy;
            canScrollUp = recyclerView.canScrollVertically(-1); // 检查向上滚动的能力
            canScrollDown = recyclerView.canScrollVertically(1); // 检查向下滚动的能力
            // Both hooks fire on every scroll event while the list sits at an end, not once per
            // arrival, and both can fire when the content fits the view.
            if (!canScrollUp) {
                onScrolledToTop();
            }
            if (!canScrollDown) {
                onScrolledToBottom();
            }
        }
    };

    public BaseScrollAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public boolean getCanScrollUp() {
        return canScrollUp;
    }

    public boolean getCanScrollDown() {
        return canScrollDown;
    }

    public void onScrolledToTop() {

    }

    public void onScrollDragging() {

    }

    public void onScrolledToBottom() {

    }

    public void onScrollSettling() {

    }

    public void onScrollIdle() {

    }

    public void resetScrollY() {
        setScrollY(0);
    }

    public int getScrollOffsetX() {
        return scrollOffset.x;
    }

    @Override
    public void clear() {
        super.clear();
        if (getRecyclerView() != null) {
            getRecyclerView().removeOnScrollListener(scrollListener);
        }
    }

    public int getScrollOffsetY() {
        return scrollOffset.y;
    }

    public void scrollToHeaderOffset(int headerHeightOffset) {
        int distance = 0;
        if (getHeaderLayout() != null) {
            // The target offset is the header height minus headerHeightOffset; with no header the
            // target is 0.
            distance = getHeaderLayout().getHeight() - headerHeightOffset - 0;
        }
        if (getRecyclerView() != null) {
            // Scrolls by the target minus the tracked offset over 400 ms. For example, a header of
            // 600, an offset of 100 and a tracked y of 200 scroll down 300 to reach 500.
            getRecyclerView().smoothScrollBy(0, distance - scrollOffset.y, new LinearOutSlowInInterpolator(), 400);
        }
    }

    public void setScrollY(int y) {
        scrollOffset.y = y;
        if (getRecyclerView() != null) {
            // Removing first keeps repeated calls from adding the same listener twice.
            getRecyclerView().removeOnScrollListener(scrollListener);
            getRecyclerView().addOnScrollListener(scrollListener);
        }
    }

    public boolean isCanScrollUp() {
        return canScrollUp;
    }

    public boolean isCanScrollDown() {
        return canScrollDown;
    }

    /**
     * 平滑滚动到指定的位置
     */
    @Deprecated
    public void smoothScrollToItemPosition(int position) {

        if (getRecyclerView() == null) {
            // 如果 RecyclerView 为空，直接返回
            return;
        }

        // 获取第一个和最后一个可见项的位置
        int firstVisiblePosition = getRecyclerView().getChildLayoutPosition(getRecyclerView().getChildAt(0));
        // The visible range is taken from the first and last attached children, which may include
        // partly visible ones.
        int lastVisiblePosition = getRecyclerView().getChildLayoutPosition(getRecyclerView().getChildAt(getRecyclerView().getChildCount() - 1));

        // 根据目标位置决定滚动策略
        if (position < firstVisiblePosition) {
            // 如果目标在当前可见区域之上
            getRecyclerView().smoothScrollToPosition(position);
        } else if (position <= lastVisiblePosition) {
            // 如果目标在当前可见区域内
            int offset = position - firstVisiblePosition; // 计算相对于第一个可见项的偏移
            if (offset >= 0 && offset < getRecyclerView().getChildCount()) { // 检查偏移是否在有效范围内
                // Scrolling by the child's top moves it to the top edge; for example, with first
                // visible 10 and target 13, child 3 is used.
                int top = getRecyclerView().getChildAt(offset).getTop();
                getRecyclerView().smoothScrollBy(0, top);
            }
        } else {
            // 如果目标在当前可见区域之下
            getRecyclerView().smoothScrollToPosition(position);
        }
    }
}
