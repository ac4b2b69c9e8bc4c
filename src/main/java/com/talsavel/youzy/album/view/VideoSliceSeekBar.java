/*
 * Draws a trim range between two thumbs on a 0–100 progress scale and lets the user drag the
 * nearer thumb. The range stays at least progressMinDiff wide and no wider than maxRightProgress.
 * init derives that maximum from the video and slice lengths and resets the range to start at 0.
 * Each touch drives start, change and end calls on the listener, and while playing a white line
 * marks frameProgress.
 */
package com.talsavel.youzy.album.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 视频截取条：左右两个滑块选出截取区间（百分比），区间不短于最小差值、不长于最大时长，播放时画出当前进度
 */
public class VideoSliceSeekBar extends View {

    public static final int THUMB_LEFT = 0;
    public static final int THUMB_RIGHT = 1;

    private float leftProgress;
    private float rightProgress = 100;
    /**
     * Widest allowed range in progress units, and also where reset puts the right thumb.
     */
    private float maxRightProgress = 100;
    private int progressMinDiff;
    private boolean sliceBlocked;
    private boolean playing;
    private float frameProgress;
    /**
     * -1 when no drag is active. It is set on ACTION_DOWN and cleared on up or cancel.
     */
    private int touchedThumb = -1;
    private OnSeekListener seekListener;

    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbWidth;

    public VideoSliceSeekBar(Context context) {
        this(context, null);
    }

    public VideoSliceSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        thumbWidth = 12 * density;
        rangePaint.setStyle(Paint.Style.STROKE);
        rangePaint.setStrokeWidth(2 * density);
        rangePaint.setColor(Color.rgb(255, 108, 75));
        thumbPaint.setColor(Color.rgb(255, 108, 75));
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * density);
    }

    /**
     * @param duration    视频时长（毫秒）
     * @param maxSliceMs  最长可截取的时长（毫秒）
     */
    public void init(long duration, float maxSliceMs) {
        // A 60000 ms video with maxSliceMs 15000 gives 25, so at most a quarter of the bar can be
        // selected. A zero duration takes the first branch when maxSliceMs is not negative.
        maxRightProgress = duration <= maxSliceMs ? 100 : maxSliceMs * 100 / duration;
        reset();
    }

    public void reset() {
        leftProgress = 0;
        rightProgress = maxRightProgress;
        invalidate();
    }

    public void setSeekBarChangeListener(OnSeekListener seekListener) {
        this.seekListener = seekListener;
    }

    public void setSliceBlocked(boolean sliceBlocked) {
        this.sliceBlocked = sliceBlocked;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    /**
     * @param frameProgress 播放位置，0~1
     */
    public void setFrameProgress(float frameProgress) {
        this.frameProgress = frameProgress;
        invalidate();
    }

    /**
     * @param progressMinDiff 区间的最小百分比
     */
    public void setProgressMinDiff(int progressMinDiff) {
        this.progressMinDiff = progressMinDiff;
    }

    private float toX(float progress) {
        // Maps progress to x, leaving one thumb width at each end for the thumbs drawn outside the
        // range. With width 200 and thumb width 12, progress 50 lands at 12 + 176 * 50 / 100 =
        // 100.
        return thumbWidth + (getWidth() - 2 * thumbWidth) * progress / 100;
    }

    private float toProgress(float x) {
        // Inverse of toX, clamped to 0–100. The divisor is at least 1, so a view narrower than two
        // thumbs never divides by zero or by a negative.
        float progress = (x - thumbWidth) * 100 / Math.max(1, getWidth() - 2 * thumbWidth);
        return Math.max(0, Math.min(100, progress));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = toX(leftProgress);
        float right = toX(rightProgress);
        canvas.drawRect(left, 0, right, getHeight(), rangePaint);
        canvas.drawRect(left - thumbWidth, 0, left, getHeight(), thumbPaint);
        canvas.drawRect(right, 0, right + thumbWidth, getHeight(), thumbPaint);
        if (playing) {
            // frameProgress is a 0–1 fraction, so it is scaled to the bar's percent units.
            float x = toX(frameProgress * 100);
            canvas.drawLine(x, 0, x, getHeight(), framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (sliceBlocked) {
            // While blocked the whole gesture is declined, so no thumb moves and the listener is
            // not called.
            return false;
        }
        float progress = toProgress(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Picks the thumb whose x is nearer the touch. A tie goes to the left thumb.
                touchedThumb = Math.abs(event.getX() - toX(leftProgress)) <= Math.abs(event.getX() - toX(rightProgress))
                        ? THUMB_LEFT : THUMB_RIGHT;
                if (seekListener != null) seekListener.onSeekStart();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touchedThumb == THUMB_LEFT) {
                    // 不越过右滑块减最小差值，也不让区间超过最长时长
                    leftProgress = Math.max(Math.min(progress, rightProgress - progressMinDiff), rightProgress - maxRightProgress);
                    // Keeps the left thumb at or above 0 when rightProgress minus maxRightProgress
                    // is negative.
                    leftProgress = Math.max(0, leftProgress);
                } else if (touchedThumb == THUMB_RIGHT) {
                    // Mirrors the left rule: at least left + min diff, at most left +
                    // maxRightProgress, then capped at 100.
                    rightProgress = Math.min(Math.max(progress, leftProgress + progressMinDiff), leftProgress + maxRightProgress);
                    rightProgress = Math.min(100, rightProgress);
                }
                // Reported on every move event, even when the clamps left both values unchanged.
                if (seekListener != null) seekListener.onProgressChanged(leftProgress, rightProgress, touchedThumb);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchedThumb = -1;
                if (seekListener != null) seekListener.onSeekEnd();
                return true;
        }
        // Other actions, such as an extra pointer, fall through to the default View handling.
        return super.onTouchEvent(event);
    }

    public interface OnSeekListener {
        void onSeekStart();

        void onSeekEnd();

        /**
         * @param flag 拖动的滑块：0 左，1 右
         */
        void onProgressChanged(float leftProgress, float rightProgress, int flag);
    }
}
