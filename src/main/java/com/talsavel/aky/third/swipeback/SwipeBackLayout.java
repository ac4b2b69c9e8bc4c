/*
 * Hosts an activity's content view and lets the user drag it right from the left edge through
 * ViewDragHelper. Touches reach the helper only while the gesture is on and content exists; each
 * drag position becomes the content's left offset, which onLayout applies, and on release the view
 * settles fully out or back to zero. Listeners are copied before each notification, so one may add
 * or remove listeners while being notified.
 */
package com.talsavel.aky.third.swipeback;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.talsavel.aky.third.swipeback.app.ActivityFinishListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 侧滑返回：从左边缘向右拖动页面，松手时拖过阈值（或向右甩动）则页面滑出并结束 Activity。
 * <p>
 * {@link #attachToActivity} moves the window's content into this layout and registers an
 * {@link ActivityFinishListener}; listeners hear {@link SwipeListener#onScrollOverThreshold()}
 * once the page has slid fully out.
 */
public class SwipeBackLayout extends FrameLayout {

    /**
     * 松手时拖动超过宽度的这一比例即滑出
     */
    private static final float SCROLL_THRESHOLD = 0.3f;

    /**
     * Tracks only the left edge, as set in the constructor.
     */
    private final ViewDragHelper dragHelper;
    private final List<SwipeListener> listeners = new ArrayList<>();
    private View contentView;
    private boolean enableGesture = true;
    private float scrollPercent;
    /**
     * Kept so a relayout during a drag places the page where the helper last moved it instead of
     * back at 0.
     */
    private int contentLeft;
    /**
     * Makes onScrollOverThreshold fire once per slide; cleared on each edge capture and by
     * scrollToFinishActivity.
     */
    private boolean overThreshold;
    /**
     * While true, requestLayout calls made during onLayout are dropped.
     */
    private boolean inLayout;

    public interface SwipeListener {
        /**
         * 手指按在边缘上开始拖动
         */
        void onEdgeTouch(int edgeFlag);

        void onDragStart();

        /**
         * 拖动状态（ViewDragHelper.STATE_*）改变
         */
        void onScrollStateChange(int state, float scrollPercent);

        /**
         * 页面已完全滑出
         */
        void onScrollOverThreshold();
    }

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    public void setEnableGesture(boolean enable) {
        this.enableGesture = enable;
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        listeners.remove(listener);
    }

    /**
     * 把 Activity 的内容移入本布局，并在页面滑出时结束 Activity
     */
    public void attachToActivity(Activity activity) {
        // Reads the theme's windowBackground resource id, 0 when unset; the moved child gets it so
        // the background travels with the page as it slides.
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        int background = a.getResourceId(0, 0);
        a.recycle();

        // The decor's first child is moved under this layout and this layout takes its place in
        // the decor.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        decorChild.setBackgroundResource(background);
        decor.removeView(decorChild);
        addView(decorChild);
        contentView = decorChild;
        decor.addView(this);
        // This listener is the one that ends the activity; other listeners only observe.
        addSwipeListener(new ActivityFinishListener(activity));
    }

    /**
     * 页面向右滑出，滑出后结束 Activity
     */
    public void scrollToFinishActivity() {
        // overThreshold is cleared so reaching full width fires onScrollOverThreshold; invalidate
        // starts the computeScroll frames that run the slide. Before attachToActivity contentView
        // is null and this throws.
        overThreshold = false;
        dragHelper.smoothSlideViewTo(contentView, contentView.getWidth(), 0);
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!enableGesture || contentView == null) {
            return false;
        }
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableGesture || contentView == null) {
            return false;
        }
        dragHelper.processTouchEvent(event);
        // Returns true so the helper keeps receiving the rest of the gesture.
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        inLayout = true;
        if (contentView != null) {
            // Only contentView is placed, at contentLeft and top 0 with its measured size; other
            // children are not positioned here.
            contentView.layout(contentLeft, 0, contentLeft + contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
        }
        inLayout = false;
    }

    @Override
    public void requestLayout() {
        if (!inLayout) {
            super.requestLayout();
        }
    }

    @Override
    public void computeScroll() {
        // Each frame moves the settling view one step; frames keep being requested until the
        // helper reports the settle done.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Only a touch on the content that the helper reports as a left-edge touch captures
            // it; listeners then get edge touch and drag start, and overThreshold is cleared for
            // this drag.
            boolean edgeTouched = child == contentView && dragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId);
            if (edgeTouched) {
                overThreshold = false;
                for (SwipeListener listener : new ArrayList<>(listeners)) {
                    listener.onEdgeTouch(ViewDragHelper.EDGE_LEFT);
                    listener.onDragStart();
                }
            }
            return edgeTouched;
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // Any positive value marks the child as horizontally draggable to the helper; 1 is
            // enough because clamping sets the real bounds.
            return 1;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // Keeps the left position between 0 and the width: with width 1080, left -30 becomes 0
            // and 1200 becomes 1080.
            return Math.min(child.getWidth(), Math.max(left, 0));
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            contentLeft = left;
            // Example: left 324 of width 1080 gives 0.3; zero width gives 0 instead of dividing by
            // zero.
            scrollPercent = changedView.getWidth() == 0 ? 0 : Math.abs((float) left / changedView.getWidth());
            invalidate();
            // Fires only once the page is fully out, at 1.0, not at SCROLL_THRESHOLD.
            if (scrollPercent >= 1f && !overThreshold) {
                overThreshold = true;
                for (SwipeListener listener : new ArrayList<>(listeners)) {
                    listener.onScrollOverThreshold();
                }
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            // Any rightward fling slides out and any leftward fling returns, whatever the
            // distance; with no velocity, 325 of 1080 (about 0.301) slides out while 324 (exactly
            // 0.3) returns, since the check is strictly greater.
            boolean out = xvel > 0 || (xvel == 0 && scrollPercent > SCROLL_THRESHOLD);
            dragHelper.settleCapturedViewAt(out ? releasedChild.getWidth() : 0, 0);
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            for (SwipeListener listener : new ArrayList<>(listeners)) {
                // Passes the last scrollPercent along with the helper's new state.
                listener.onScrollStateChange(state, scrollPercent);
            }
        }
    }
}
