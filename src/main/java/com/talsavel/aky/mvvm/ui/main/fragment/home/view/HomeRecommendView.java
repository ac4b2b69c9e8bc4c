/*
 * Draws a half-circle gauge: a dashed semicircular track with a solid, round-capped arc over it
 * sized by a percentage, a large centered count above a text label, and side texts at the arc ends
 * when the total is positive. animateTo computes the percentage from value and total and starts
 * two animators of the same duration, one stepping progress from 0 to the percentage and one
 * stepping the shown count from 0 to the raw value. Each listener stores its value in a field and
 * calls postInvalidate when it changes, and onDraw reads those fields. The Rect buffers that
 * onDraw measures text into are created in onSizeChanged, so a size pass must come before drawing.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.home.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

public class HomeRecommendView extends View {
    /**
     * Raw value from the last animateTo call; it is the end point of the count animation, not of
     * the arc.
     */
    private int maxValue;

    /**
     * 外弧线进度条
     */

    private Paint progressPaint;
    /**
     * Dashed 3dp stroke that draws the full semicircle beneath the progress arc.
     */
    private Paint trackPaint;

    /**
     * 12dp centered text for the two texts beside the arc ends; it also measures the total's text,
     * whose height spaces the label and count.
     */
    private Paint sidePaint;

    /**
     * 数字paint
     */
    private Paint countPaint;

    /**
     * Left-aligned, unlike the other text paints, so onDraw centers the label by subtracting half
     * its measured width.
     */
    private Paint labelPaint;

    /**
     * Percentage currently shown (0 to 100 while value does not exceed total); onDraw turns it
     * into a sweep of 1.8 degrees per unit.
     */
    private int progress = 0;

    /**
     * Reused on every frame so onDraw allocates no new rectangle.
     */
    private RectF arcRect;

    /**
     * Count currently shown in the center, written by countAnimator.
     */
    private int displayCount;

    /**
     * 文字
     */
    private String label = StringDecoder.decode("");

    /**
     * 动画
     */
    private ValueAnimator progressAnimator;
    private ValueAnimator countAnimator;

    private Rect labelBounds;
    private Rect countBounds;

    /**
     * Filled in onDraw from the total's text; its height is the spacing unit for stacking the
     * label and count above the bottom.
     */
    private Rect totalBounds;

    /**
     * Side texts are drawn only while this is greater than zero.
     */
    private int totalValue;

    public HomeRecommendView(Context context) {
        this(context, null);
    }

    public HomeRecommendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so the paints exist however the view is created.
     */
    public HomeRecommendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        arcRect = new RectF();

        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        progressPaint.setStrokeWidth(ScreenUtils2.dp2px(8f));

        // Dashes of 3dp drawn, 3dp gap, starting at phase 0.
        float intervals [] = new float[] {ScreenUtils2.dp2px(3f), ScreenUtils2.dp2px(3f)};
        DashPathEffect dashPathEffect = new DashPathEffect(intervals,0);

        trackPaint = new Paint();
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setAntiAlias(true);
        trackPaint.setDither(true);
        trackPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_40ffffff));
        trackPaint.setStrokeWidth(ScreenUtils2.dp2px(3f));
        trackPaint.setPathEffect(dashPathEffect);

        sidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sidePaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        sidePaint.setTextAlign(Paint.Align.CENTER);
        sidePaint.setTextSize(ScreenUtils2.dp2px(12f));

        countPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        countPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        // When the asset typeface comes back null the count falls back to the default bold face.
        Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), StringDecoder.decode(""));
        if (typeFace != null) {
            countPaint.setTypeface(typeFace);
        } else {
            countPaint.setTypeface(Typeface.DEFAULT_BOLD);
        }

        countPaint.setTextAlign(Paint.Align.CENTER);
        countPaint.setTextSize(ScreenUtils2.dp2px(46f));

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        labelPaint.setTextSize(ScreenUtils2.dp2px(14f));
    }

    public void animateTo(int total, int value) {
        this.maxValue = value;
        this.totalValue = total;

        // Integer division truncates: total 8, value 3 gives 300 / 8 = 37; a total of 0 yields 0
        // and avoids dividing by zero.
        final int max = total == 0 ? 0 : value * 100 / total;

        // Any running animation is cancelled first so two animators never write progress or
        // displayCount at once.
        if (progressAnimator != null) {
            if (progressAnimator.isRunning()) {
                progressAnimator.cancel();
            }

            progressAnimator = null;
        }

        if (countAnimator != null) {
            if (countAnimator.isRunning()) {
                countAnimator.cancel();
            }

            countAnimator = null;
        }

        progressAnimator = ValueAnimator.ofInt(0, max);
        // 10 ms per percentage point plus a 500 ms base: 37 gives 870 ms, 0 gives 500 ms; the
        // count animator reuses it so both finish together.
        long duration = max * 10 + 500;
        progressAnimator.setDuration(duration);
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int taskProgress = (int) animation.getAnimatedValue();
                // Redraws only when the integer step changes; postInvalidate may be called from
                // any thread.
                if (progress != taskProgress) {
                    progress = taskProgress;
                    postInvalidate();
                }
            }
        });
        progressAnimator.start();

        countAnimator = ValueAnimator.ofInt(0, maxValue);
        countAnimator.setDuration(duration);
        countAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        countAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int count = (int) animation.getAnimatedValue();
                if (displayCount != count) {
                    displayCount = count;

                    postInvalidate();
                }
            }
        });
        countAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Bounds are reset from padding and size on each frame, so layout changes apply without
        // extra bookkeeping.
        arcRect.left = getPaddingStart();
        arcRect.top = getPaddingTop();
        arcRect.right = getWidth() - getPaddingEnd();
        // The ellipse is twice the content height, so only its upper half fits the view; with no
        // padding and height 200 the bottom is 400 and the center sits at y 200, the view's bottom
        // edge.
        arcRect.bottom = (getHeight() - getPaddingBottom() - getPaddingTop()) * 2;

        if (totalValue > 0) {
            Paint.FontMetrics fontMetrics = sidePaint.getFontMetrics();
            float fontHeight = fontMetrics.descent - fontMetrics.ascent;
            float widthLabel = sidePaint.measureText(StringDecoder.decode(""));

            // The x offsets of both side texts are twice the left text's measured width away from
            // the arc ends; the left text sits half a font height above the bottom, the total a
            // full font height above.
            canvas.drawText(StringDecoder.decode(""), arcRect.left - widthLabel * 2, getHeight() - fontHeight / 2, sidePaint);
            canvas.drawText(String.valueOf(totalValue), arcRect.right + widthLabel * 2 + ScreenUtils2.dp2px(2f), getHeight() - fontHeight, sidePaint);
        }

        sidePaint.getTextBounds(String.valueOf(totalValue), 0, String.valueOf(totalValue).length(), totalBounds);

        // A start of 180 degrees is the 9 o'clock point and a 180-degree clockwise sweep ends at 3
        // o'clock, giving the top half; progress 50 sweeps 90 degrees to 12 o'clock.
        canvas.drawArc(arcRect, 180, 180, false, trackPaint);
        float angle = 1.8f * progress;
        // At zero progress only the dashed track shows.
        if (angle > 0f) {
            canvas.drawArc(arcRect, 180, angle, false, progressPaint);
        }

        if (!StringUtils.isEmpty(label)) {
            // Baseline is twice the total's text height above the bottom padding; the centering
            // uses labelBounds from the previous draw, since getTextBounds runs after drawText.
            canvas.drawText(label, getWidth() / 2f - labelBounds.width() / 2f, getHeight() - getPaddingBottom() - totalBounds.height() * 2, labelPaint);
            labelPaint.getTextBounds(label, 0, label.length(), labelBounds);
        }

        // Values above 1000 choose the first format pattern, all others the second.
        String displayStr = displayCount > 1000 ? String.format(StringDecoder.decode(""), displayCount) : String.format(StringDecoder.decode(""), displayCount);
        // countPaint is centered, so x is the middle; the baseline sits above the label by the
        // label's height plus 10dp.
        canvas.drawText(displayStr, getWidth() / 2, getHeight() - getPaddingBottom() - totalBounds.height() * 2 - labelBounds.height() - ScreenUtils2.dp2px(10f), countPaint);
        countPaint.getTextBounds(displayStr, 0, displayStr.length(), countBounds);

        canvas.save();
        canvas.rotate(angle, getWidth() / 2, getHeight());

        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Spec sizes are used directly whatever the mode, so wrap_content takes the full space the
        // parent offers.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);

        // Buffers are recreated on every size change; onDraw writes into them.
        labelBounds = new Rect();
        countBounds = new Rect();
        totalBounds = new Rect();
    }
}
