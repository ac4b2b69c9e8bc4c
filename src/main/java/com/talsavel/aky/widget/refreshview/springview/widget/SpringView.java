/*
 * A pull-to-refresh ViewGroup that hosts one content child and a RefreshHeader. The offset field
 * is the shared vertical shift: onLayout places the content at offset and the header just above
 * it, so raising offset reveals the header. A downward move is intercepted only when the content
 * cannot scroll up. Finger movement becomes offset at half rate. On release the view either
 * refreshes, animating to the header height and calling onRefresh, or animates back to 0.
 * finishRefresh animates back, then notifies the header and listener. canPull blocks every gesture
 * while refreshing, while animating, when disabled, or while a tracked AppBarLayout is not fully
 * expanded.
 */
package com.talsavel.aky.widget.refreshview.springview.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.google.android.material.appbar.AppBarLayout;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.widget.refresh.header.common.RefreshHeader;

/**
 * 下拉刷新容器：内容（布局中的第一个子视图）滚到顶部后继续下拉，头部随之露出；
 * 松手时拉过头部高度则进入刷新并回调 onRefresh，直到 finishRefresh 收回头部。
 * <p>
 * Inside a CoordinatorLayout whose AppBarLayout scrolls, the pull starts only while the bar is
 * fully expanded.
 */
public class SpringView extends ViewGroup {

    /**
     * 手指移动距离与头部露出距离之比
     */
    private static final float DRAG_RATE = 0.5f;
    /**
     * Used in milliseconds for both the snap-back animation and the retract animation.
     */
    private static final long ANIMATION_DURATION = 250;

    /**
     * The minimum downward travel before the gesture is taken from the content, so taps and small
     * moves still reach the content.
     */
    private final int touchSlop;
    private View contentView;
    private RefreshHeader header;
    private RefreshListener listener;
    private boolean enableHeader = true;
    private boolean enableFooter = true;
    private boolean refreshing;
    /**
     * Pixels of header currently revealed. Dragging clamps it at 0 or above.
     */
    private int offset;
    private float downY;
    /**
     * The last Y already turned into offset, so each move adds only its own delta.
     */
    private float lastY;
    private boolean dragging;
    private ValueAnimator animator;
    private AppBarLayout appBarLayout;
    /**
     * Starts true, so pulling works when no AppBarLayout is tracked.
     */
    private boolean appBarExpanded = true;
    private final AppBarLayout.OnOffsetChangedListener appBarListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBar, int verticalOffset) {
            // verticalOffset is 0 when the bar is fully expanded and negative while it collapses,
            // so the flag is true only at full expansion.
            appBarExpanded = verticalOffset >= 0;
        }
    };

    public interface RefreshListener {
        void onRefresh();

        /**
         * 刷新结束、头部已收回
         */
        void onComplete(boolean leaveComplete);

        void onLoadMore();
    }

    /**
     * 头部报告错误
     */
    public interface OnHeaderErrorListener {
        void onError(ErrorMode self, Context context);
    }

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeader(RefreshHeader header) {
        // Removes the previous header so only one is laid out as the header.
        if (this.header != null) {
            removeView(this.header);
        }
        this.header = header;
        addView(header);
    }

    public void setListener(RefreshListener listener) {
        this.listener = listener;
    }

    public void setEnableHeader(boolean enableHeader) {
        this.enableHeader = enableHeader;
    }

    /**
     * 本容器没有上拉加载的底部，关闭时只记下开关
     */
    public void setEnableFooter(boolean enableFooter) {
        this.enableFooter = enableFooter;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * 结束刷新，收回头部
     */
    public void finishRefresh() {
        // Calls made while not refreshing are ignored, so a repeated call does not restart the
        // animation or repeat onComplete.
        if (!refreshing) {
            return;
        }
        refreshing = false;
        // The header and listener are notified from the animation, on the frame where the header
        // has fully retracted.
        animateOffsetTo(0, new Runnable() {
            @Override
            public void run() {
                if (header != null) {
                    header.onFinish();
                }
                if (listener != null) {
                    listener.onComplete(true);
                }
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first inflated child becomes the content. The header is recognised by
        // reference, not by index. With no children, contentView stays null and canPull always
        // returns false.
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is registered only if an AppBarLayout is found and has a child with scroll
        // flags. Otherwise the field is set to null, so detach has nothing to unregister.
        appBarLayout = ScrollViewHelper.findAppBarLayout(this);
        if (appBarLayout != null && ScrollViewHelper.hasScrollFlagChild(appBarLayout)) {
            appBarLayout.addOnOffsetChangedListener(appBarListener);
        } else {
            appBarLayout = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (appBarLayout != null) {
            appBarLayout.removeOnOffsetChangedListener(appBarListener);
        }
        if (animator != null && animator.isRunning()) {
            // end() jumps the running animation to its final offset instead of leaving it
            // part-way.
            animator.end();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // After the default sizing of this view, the header is measured with an unspecified height
        // to get its natural height. Every other child is forced to exactly this view's size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == header) {
                measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == header) {
                // The header's bottom edge sits at offset. Example with a 150px header at offset
                // 60: the header spans -90 to 60 and the content starts at 60.
                child.layout(0, offset - child.getMeasuredHeight(), width, offset);
            } else {
                child.layout(0, offset, width, offset + child.getMeasuredHeight());
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!canPull()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // DOWN only records positions and is not intercepted, so the content receives the
                // gesture unless a later move qualifies.
                downY = lastY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // A move qualifies only if it goes downward past touchSlop from the down point
                // while the content is at its top. Once dragging is true, the rest of the gesture
                // goes to onTouchEvent. Resetting lastY keeps the slop distance out of the offset.
                if (event.getY() - downY > touchSlop && !contentCanScrollUp()) {
                    dragging = true;
                    lastY = event.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canPull()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                // Returning true on DOWN keeps the gesture when no child consumed it.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Half of each finger delta is added. Example: moving 40px down adds 20, and
                // moving up lowers offset but never below 0.
                setOffset(Math.max(0, offset + Math.round((event.getY() - lastY) * DRAG_RATE)));
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Up and cancel are treated the same; release decides the outcome.
                dragging = false;
                release();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private boolean canPull() {
        // While any animation runs, both touch methods return false.
        return enableHeader && header != null && contentView != null && !refreshing && appBarExpanded
                && (animator == null || !animator.isRunning());
    }

    private boolean contentCanScrollUp() {
        // Asks the nested scrollable view found by ScrollViewHelper, or the content itself if none
        // is found, whether it can still scroll up. True means it is not at its top.
        View target = ScrollViewHelper.findScrollableView(contentView);
        return (target != null ? target : contentView).canScrollVertically(-1);
    }

    /**
     * 松手：拉过头部高度则刷新，否则收回
     */
    private void release() {
        int headerHeight = header.getMeasuredHeight();
        // Example with a 150px header: releasing at offset 160 refreshes and settles at 150, while
        // releasing at 120 retracts to 0. A header with zero height never triggers a refresh.
        if (offset >= headerHeight && headerHeight > 0) {
            // The flag is set before onRefresh, so the listener sees isRefreshing() as true and
            // new drags are blocked.
            refreshing = true;
            header.onRefreshing();
            animateOffsetTo(headerHeight, null);
            if (listener != null) {
                listener.onRefresh();
            }
        } else {
            animateOffsetTo(0, null);
        }
    }

    private void setOffset(int offset) {
        this.offset = offset;
        if (header != null && !refreshing) {
            // The header text updates only while not refreshing. A zero height reports fraction 0
            // instead of dividing by zero.
            header.onPull(header.getMeasuredHeight() == 0 ? 0 : (float) offset / header.getMeasuredHeight());
        }
        // Makes onLayout run again with the new offset.
        requestLayout();
    }

    private void animateOffsetTo(int target, final Runnable end) {
        if (animator != null) {
            // Only one animation drives offset at a time. A cancelled animation that had not
            // reached its end never runs its end action.
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(offset, target).setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Writes offset directly, bypassing setOffset, so onPull is not called while the
                // header animates.
                offset = (int) animation.getAnimatedValue();
                requestLayout();
                // The end action runs inside the update listener, on the update whose fraction
                // reaches 1.
                if (end != null && animation.getAnimatedFraction() >= 1f) {
                    end.run();
                }
            }
        });
        animator.start();
    }
}
