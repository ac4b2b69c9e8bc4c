/*
 * Unlike PhotoView, which pinch-zooms, drags and flings the photo and steps through several zoom
 * levels on double tap with animation, this stub has no pinch, drag, fling or animation. Its zoom
 * is only the double-tap toggle in toggleZoom.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for PhotoView: an image view that reports single taps (on the view, and outside the
 * shown photo), keeps long presses, and zooms the photo to twice its size around a double tap and
 * back.
 */
public class PhotoView extends AppCompatImageView {
    private static final float DOUBLE_TAP_SCALE = 2f;

    private OnViewTapListener viewTapListener;
    private OnOutsidePhotoTapListener outsidePhotoTapListener;
    private final GestureDetector gestureDetector;
    private boolean zoomed;
    private ScaleType baseScaleType;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (outsidePhotoTapListener != null && !photoRect().contains(e.getX(), e.getY())) {
                    outsidePhotoTapListener.onOutsidePhotoTap(PhotoView.this);
                }
                if (viewTapListener != null) {
                    viewTapListener.onViewTap(PhotoView.this, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                toggleZoom(e.getX(), e.getY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }
        });
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        viewTapListener = listener;
    }

    public void setOnOutsidePhotoTapListener(OnOutsidePhotoTapListener listener) {
        outsidePhotoTapListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /**
     * Where the photo is drawn, in view coordinates.
     */
    private RectF photoRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) return new RectF();
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(rect);
        rect.offset(getPaddingLeft(), getPaddingTop());
        return rect;
    }

    private void toggleZoom(float x, float y) {
        if (getDrawable() == null) return;
        if (zoomed) {
            setScaleType(baseScaleType);
        } else {
            baseScaleType = getScaleType();
            Matrix matrix = new Matrix(getImageMatrix());
            // The doubled scale about the tap point is applied in one step. The next double tap
            // restores the saved scale type at once rather than animating back.
            matrix.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, x, y);
            setScaleType(ScaleType.MATRIX);
            setImageMatrix(matrix);
        }
        zoomed = !zoomed;
    }
}
