/*
 * Draws a vertical wheel picker: the selected string sits large and bold at the center, and its
 * neighbours are drawn smaller and fade with distance from the center. Dragging adds to
 * scrollOffset. Each time the offset passes half an item spacing, the selection moves by one item
 * (or, in loop mode, the list is rotated) and the offset is corrected by one spacing. On release,
 * a Timer task posts a message every 10 ms to a Handler, which calls handleScrollTick to ease the
 * offset back to zero and then notify the listener. release() stops the timer, the handler
 * messages and the animator.
 */
package com.talsavel.aky.widget;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 滚动单选
 */
public class RollerView extends View {

    /**
     * ALPHA_MIN plus ALPHA_RANGE is 255, so item alpha always lies between 120 and 255.
     */
    private static final int ALPHA_MIN = 120;
    private static final int ALPHA_RANGE = 135;
    /**
     * Pixels the settle animation moves scrollOffset toward zero on each 10 ms tick.
     */
    private static final float SCROLL_STEP = 10f;

    private int viewWidth;
    private int viewHeight;
    private float centerX;
    private float centerY;
    /**
     * A quarter of the view height; items this far or farther from the center get the minimum
     * alpha.
     */
    private float fadeRadius;
    private float textHalfSize;
    private float itemSpacing;
    private float gapSize;
    private int selectedTextColor;
    private int unselectedTextColor;
    private Paint linePaint;
    private Paint textPaint;
    private List<String> dataList = new ArrayList<>();
    private int selectedIndex;
    /**
     * Vertical pixel shift of every item from its resting place; positive means dragged downward.
     */
    private float scrollOffset;
    private boolean canScroll = true;
    /**
     * In loop mode selectedIndex stays put while the list itself is rotated under it.
     */
    private boolean canScrollLoop = false;
    private boolean canShowAnim = true;
    private float lastTouchY;
    /**
     * Half an item spacing; a drag past this moves the selection by one item.
     */
    private float swipeThreshold;
    private OnSelectListener selectListener;
    /**
     * Set only while a settle animation runs; handleScrollTick uses its presence to notify the
     * listener just once.
     */
    private TimerTask scrollTask;
    private Timer timer = new Timer();
    /**
     * Created without a Looper argument, so it delivers on the thread that builds the view, which
     * lets the timer's ticks change drawing state there.
     */
    private Handler handler = new MessageHandler(this);
    private ObjectAnimator bounceAnimator;
    private boolean canvasLine = true;

    public RollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * Example: fadeRadius 100 and yOffset 50 give ratio 0.75, so alpha is (int)(135*0.75)+120 =
     * 221; offsets beyond the radius clamp to alpha 120.
     */
    private void drawItem(Canvas canvas, int color, float yOffset, String text) {
        if (TextUtils.isEmpty(text)) return;

        // Items fade out the farther they are from the center line
        float ratio = (float) (1 - Math.pow(yOffset / fadeRadius, 2));
        if (ratio < 0) ratio = 0;

        textPaint.setColor(color);
        textPaint.setAlpha((int) (ALPHA_RANGE * ratio) + ALPHA_MIN);

        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // The mean of top and bottom is the glyph box's centre relative to the baseline, so
        // subtracting it centres the text vertically on centerY+yOffset.
        float baseline = centerY + yOffset - (metrics.top + metrics.bottom) / 2;
        canvas.drawText(text, centerX, baseline, textPaint);
    }

    /**
     * Example: an offset of 25 goes to 15, then to 5, then snaps to 0 because it is under one
     * step; only then is the task cancelled and the listener told.
     */
    private void handleScrollTick() {
        if (Math.abs(scrollOffset) < SCROLL_STEP) {
            scrollOffset = 0;
            if (scrollTask != null) {
                cancelScrollTask();
                if (selectListener != null && selectedIndex < dataList.size()) {
                    selectListener.onItemSelected(this, selectedIndex);
                }
            }
        } else if (scrollOffset > 0) {
            scrollOffset -= SCROLL_STEP;
        } else {
            scrollOffset += SCROLL_STEP;
        }
        invalidate();
    }

    /**
     * Text is centre-aligned so drawItem can pass centerX as the x position.
     */
    private void initPaints() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        selectedTextColor = ContextCompat.getColor(getContext(), R.color.color_212121);
        unselectedTextColor = ContextCompat.getColor(getContext(), R.color.color_9B9B9B);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeWidth(1);
        linePaint.setColor(ContextCompat.getColor(getContext(), R.color.color_E6E6E6));
    }

    /**
     * Moves the first item to the end. The list given to setDataList is stored as is, so the
     * caller's list is the one being rotated.
     */
    private void shiftListForward() {
        if (canScrollLoop && !dataList.isEmpty()) {
            String first = dataList.get(0);
            dataList.remove(0);
            dataList.add(first);
        }
    }

    private void shiftListBackward() {
        if (canScrollLoop && !dataList.isEmpty()) {
            String last = dataList.get(dataList.size() - 1);
            dataList.remove(dataList.size() - 1);
            dataList.add(0, last);
        }
    }

    /**
     * purge drops cancelled tasks from the timer's queue; the timer itself stays usable.
     */
    private void cancelScrollTask() {
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        if (timer != null) {
            timer.purge();
        }
    }

    /**
     * Builds one animator lazily and reuses it: over 200 ms, the first property goes 1→0→1 and the
     * other two go 1→1.3→1. A call made while it is running is ignored.
     */
    public void startBounceAnimation() {
        if (!canShowAnim) return;

        if (bounceAnimator == null) {
            bounceAnimator = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat(StringDecoder.decode(""), 1, 0, 1),
                PropertyValuesHolder.ofFloat(StringDecoder.decode(""), 1, 1.3f, 1),
                PropertyValuesHolder.ofFloat(StringDecoder.decode(""), 1, 1.3f, 1))
                .setDuration(200);
        }
        if (!bounceAnimator.isRunning()) {
            bounceAnimator.start();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // When scrolling is disabled this returns false, so the view gets no touch events at all.
        return canScroll && super.dispatchTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Also covers an empty list, which draws nothing.
        if (selectedIndex >= dataList.size()) return;

        if (canvasLine) {
            // Divider lines at one third and two thirds of the height frame the centre slot.
            canvas.drawLine(0, viewHeight / 3f, viewWidth, viewHeight / 3f, linePaint);
            canvas.drawLine(0, viewHeight / 3f * 2, viewWidth, viewHeight / 3f * 2, linePaint);
        }

        textPaint.setTextSize(ScreenUtils2.sp2px(18f));
        textPaint.setFakeBoldText(true);
        drawItem(canvas, selectedTextColor, scrollOffset, dataList.get(selectedIndex));

        textPaint.setTextSize(ScreenUtils2.sp2px(12f));
        textPaint.setFakeBoldText(false);
        // Items above the selection, each placed one more spacing higher; the loop stops at index
        // 0.
        for (int i = 1; i <= selectedIndex; i++) {
            drawItem(canvas, unselectedTextColor, scrollOffset - i * itemSpacing, dataList.get(selectedIndex - i));
        }

        textPaint.setTextSize(ScreenUtils2.sp2px(12f));
        textPaint.setFakeBoldText(false);
        // Items below the selection run through to the end of the list.
        for (int i = 1; i < dataList.size() - selectedIndex; i++) {
            drawItem(canvas, unselectedTextColor, scrollOffset + i * itemSpacing, dataList.get(selectedIndex + i));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        centerX = viewWidth / 2f;
        centerY = viewHeight / 2f;
        fadeRadius = viewHeight / 4f;

        // Example: height 700 gives a section of 100, textHalfSize ≈45.5, itemSpacing ≈204.5,
        // swipeThreshold ≈102.3 and fadeRadius 175.
        float sectionHeight = viewHeight / 7f;
        textHalfSize = sectionHeight / 2.2f;
        gapSize = sectionHeight - textHalfSize;
        itemSpacing = textHalfSize * 4.5f;
        swipeThreshold = itemSpacing / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any settle animation still running, so the finger takes over
                // from the current offset.
                cancelScrollTask();
                lastTouchY = event.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                float currentY = event.getY();
                scrollOffset += currentY - lastTouchY;

                // Example: with spacing 200, an offset of 110 selects the previous item and
                // becomes -90, so the text stays under the finger.
                if (scrollOffset > swipeThreshold) {
                    if (!canScrollLoop) {
                        // At the first item without loop mode, the offset keeps growing, but the
                        // selection does not change.
                        if (selectedIndex == 0) {
                            lastTouchY = currentY;
                            invalidate();
                            return true;
                        }
                        selectedIndex--;
                    } else {
                        // Moving the last item to the front puts the former previous item at
                        // selectedIndex.
                        shiftListBackward();
                    }
                    scrollOffset -= itemSpacing;
                } else if (scrollOffset < -swipeThreshold) {
                    if (!canScrollLoop) {
                        if (selectedIndex == dataList.size() - 1) {
                            lastTouchY = currentY;
                            invalidate();
                            return true;
                        }
                        selectedIndex++;
                    } else {
                        shiftListForward();
                    }
                    scrollOffset += itemSpacing;
                }
                lastTouchY = currentY;
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
                // A tap with no movement needs no animation; otherwise ticks start at once and
                // repeat every 10 ms.
                if (Math.abs(scrollOffset) < 0.01) {
                    scrollOffset = 0;
                } else {
                    cancelScrollTask();
                    scrollTask = new ScrollTimerTask(handler);
                    timer.schedule(scrollTask, 0, 10);
                }
                break;

            default:
                break;
        }
        return true;
    }

    /**
     * Drops the listener, clears pending handler messages, cancels the animator and cancels the
     * timer and sets it to null.
     */
    public void release() {
        selectListener = null;
        handler.removeCallbacksAndMessages(null);

        if (bounceAnimator != null && bounceAnimator.isRunning()) {
            bounceAnimator.cancel();
        }
        cancelScrollTask();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setCanScrollLoop(boolean canScrollLoop) {
        this.canScrollLoop = canScrollLoop;
    }

    public void setCanShowAnim(boolean canShowAnim) {
        this.canShowAnim = canShowAnim;
    }

    public void setCanvasLine(boolean canvasLine) {
        this.canvasLine = canvasLine;
    }

    /**
     * Null or empty input is ignored; otherwise the list reference is kept and the selection
     * resets to the first item.
     */
    public void setDataList(List<String> data) {
        if (data == null || data.isEmpty()) return;
        this.dataList = data;
        this.selectedIndex = 0;
        invalidate();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * The listener gets the requested index, before any loop-mode rotation changes selectedIndex.
     */
    public void setSelected(int index) {
        if (index >= dataList.size()) return;

        selectedIndex = index;
        if (selectListener != null && index < dataList.size()) {
            selectListener.onItemSelected(this, selectedIndex);
        }

        // In loop mode, rotate the list so the selected item sits in the middle
        if (canScrollLoop) {
            // Example: size 7 and index 5 give distance -2, so two forward shifts move that item
            // to index 3, which becomes selectedIndex.
            int distance = dataList.size() / 2 - selectedIndex;
            if (distance < 0) {
                for (int i = 0; i < -distance; i++) {
                    shiftListForward();
                    selectedIndex--;
                }
            } else if (distance > 0) {
                for (int i = 0; i < distance; i++) {
                    shiftListBackward();
                    selectedIndex++;
                }
            }
        }
        invalidate();
    }

    public interface OnSelectListener {
        void onItemSelected(View view, int position);
    }

    /**
     * Runs on the timer thread and only sends a message; it holds the handler weakly, so a handler
     * that has been collected stops the ticks.
     */
    private static class ScrollTimerTask extends TimerTask {
        private WeakReference<Handler> handlerRef;

        private ScrollTimerTask(Handler handler) {
            this.handlerRef = new WeakReference<>(handler);
        }

        @Override
        public void run() {
            Handler handler = handlerRef.get();
            if (handler == null) return;
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * Holds the view weakly, so pending messages do not keep a removed view alive.
     */
    private static class MessageHandler extends Handler {
        private WeakReference<RollerView> viewRef;

        private MessageHandler(RollerView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            RollerView view = viewRef.get();
            if (view == null) return;
            view.handleScrollTick();
        }
    }
}
