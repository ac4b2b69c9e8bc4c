/*
 * Preview container that turns touches into callbacks. Drags are forwarded as scroll distances and
 * single taps as a play toggle through the OnScrollCallBack interface. Every size change is passed
 * to the SizeObservable listener with both the new and old sizes.
 */
package com.talsavel.youzy.album.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.talsavel.youzy.album.debounce.SizeObservable;

/**
 * 视频预览区：拖动平移画面，单击切换播放，尺寸变化时通知
 */
public class VideoTrimFrameLayout extends FrameLayout implements SizeObservable {

    private OnSizeChangedListener sizeChangedListener;
    private HorizontalListView.OnScrollCallBack scrollCallBack;
    private final GestureDetector gestureDetector;

    public VideoTrimFrameLayout(Context context) {
        this(context, null);
    }

    public VideoTrimFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event keeps the detector receiving the moves and the up.
                // Without it no scroll or tap would be reported.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scrollCallBack != null) {
                    // Distances are the change since the previous scroll event and are positive
                    // when the finger moves left or up, as GestureDetector reports them. The
                    // receiver must accumulate them to get a total offset.
                    scrollCallBack.onScrollOffset(distanceX, distanceY);
                }
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (scrollCallBack != null) {
                    scrollCallBack.togglePlayState();
                }
                return true;
            }
        });
    }

    @Override
    public void setOnSizeChangedListener(OnSizeChangedListener listener) {
        this.sizeChangedListener = listener;
    }

    public void setOnScrollCallBack(HorizontalListView.OnScrollCallBack scrollCallBack) {
        this.scrollCallBack = scrollCallBack;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // With no listener set, the size change still takes effect in the view but is not
        // reported.
        if (sizeChangedListener != null) {
            sizeChangedListener.onSizeChanged(this, w, h, oldw, oldh);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public interface OnSliceTimeChangedListener {
        void onSliceTimeChanged(Long startTime, int state);
    }
}
