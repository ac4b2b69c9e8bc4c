/*
 * Custom Android view that draws a smoothed line chart of integer entries, with dots, a
 * gradient-filled area under the line, a subtitle above each point, a label under the baseline and
 * an optional centered title. onMeasure sets width, height and the area shader. setDataWithTitle
 * then uses those sizes to turn each entry's value into pixel x and y, stored on the Entry objects
 * themselves, so the caller's list is changed. onDraw only reads those cached coordinates.
 * visibleCount, set directly or advanced by a ValueAnimator, limits which leading entries get
 * dots, line and subtitles.
 */
package com.talsavel.aky.widget.chart.linear;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.talsavel.aky.StringDecoder;
import com.talsavel.youzy.youzy.youlib.utils.CanvasUtils;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SimpleLinearChart extends View {
    /**
     * Milliseconds, as ValueAnimator.setDuration expects.
     */
    private static final int ANIMATION_DURATION = 500;
    /**
     * Kept by reference from setDataWithTitle; starts empty so onDraw and the animation listener
     * work before any data arrives.
     */
    private List<Entry> entries;
    /**
     * Content size without padding, set in onMeasure; until then both are zero, so data set
     * earlier gets stepX of zero and every entry shares one x.
     */
    private int width;
    private int height;
    private int maxValue;
    private int minValue;
    /**
     * Vertical pixels for plotted values; recomputed in setDataWithTitle once space for the title
     * is known.
     */
    private int chartHeight;
    private int stepX;
    /**
     * Tallest subtitle height plus labelPadding; never reset, so it keeps the largest value from
     * any earlier data.
     */
    private int maxLabelHeight;
    /**
     * Entries with index up to and including this value are drawn by the visibility-limited passes
     * in onDraw.
     */
    private int visibleCount;
    /**
     * Pixels per unit of value, so a value span maps onto the usable plot height.
     */
    private float scale;
    private ValueAnimator animator;
    /**
     * Height is width times this when the measured height is zero.
     */
    private float aspectRatio = 0.5f;
    private ValueAnimator.AnimatorUpdateListener updateListener;

    /**
     * Scratch list rebuilt on every onDraw from the visible entries.
     */
    List<PointF> points;

    /**
     * Baseline anchor: x of the first entry and y at the bottom of the plot area; the filled area
     * closes on origin.y.
     */
    private Point origin = new Point();
    private int labelPadding = ScreenUtils2.dp2px(10.0f);
    private int xLabelOffset = ScreenUtils2.dp2px(15.0f);
    private int axisGap = 1;
    private int dotScale = 3;
    /**
     * Fraction of chartHeight by which the whole line is lifted above the baseline.
     */
    private float plotRatio = 0.5f;
    private int bottomMargin = ScreenUtils2.dp2px(25.0f);
    private boolean drawXAxis = true;
    private String title;
    private boolean clingYAxisForFirst = false;

    private int dotRadius = ScreenUtils2.dp2px(3.5f);
    private int backgroundColor = Color.parseColor(StringDecoder.decode(""));

    private int dotColor = Color.parseColor(StringDecoder.decode(""));
    private int lineColor = Color.parseColor(StringDecoder.decode(""));

    private int gradientStartColor = Color.parseColor(StringDecoder.decode(""));
    private int gradientMidColor = Color.parseColor(StringDecoder.decode(""));
    private int gradientEndColor = Color.parseColor(StringDecoder.decode(""));
    /**
     * Gradient stop offsets along the view height, paired with the three gradient colors.
     */
    private float gradientStartPosition = 0.0f;
    private float gradientMidPosition = 0.1f;
    private float gradientEndPosition = 1.0f;
    private boolean showTitleDot = true;
    private int titleDotRadius = ScreenUtils2.dp2px(4.0f);
    private float titleSize = ScreenUtils2.dp2px(13.0f);
    private int titleColor = Color.parseColor(StringDecoder.decode(""));
    private int titleDotColor = Color.parseColor(StringDecoder.decode(""));

    private float lineWidth = ScreenUtils2.dp2px(1.3f);

    Paint basePaint; // 基础画板
    Paint dotPaint; // 点的画板
    Paint linePaint; // 线画板
    Paint areaPaint; // 渐变区域画板
    Paint textPaint; // 文字

    private Path path;

    public SimpleLinearChart(Context context) {
        this(context, null);
    }

    public SimpleLinearChart(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleLinearChart(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        basePaint = new Paint();
        basePaint.setAntiAlias(true);

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);

        areaPaint = new Paint();
        areaPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);

        path = new Path();

        // Ignores updates while there are no entries; otherwise shows entries up to the animated
        // index and redraws.
        updateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (entries.size() > 0) {
                    visibleCount = (Integer) animation.getAnimatedValue();
                    invalidate();
                }
            }
        };
        entries = new ArrayList<>();
        points = new ArrayList<>();
    }

    /**
     * Same as setDataWithTitle with no title and no title dot.
     */
    public void setData(List<Entry> list, int min, int max, boolean starAnimation) {
        setDataWithTitle(list, min, max, starAnimation, "", false);
    }

    /**
     * Cancels any running animator so only one drives visibleCount, then steps it from 0 to the
     * last index over 500 ms; a single entry gives ofInt(0, 0).
     */
    public void startAnimation() {
        if (animator != null) {
            animator.cancel();
        }

        animator = ValueAnimator.ofInt(0, entries.size() - 1);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(updateListener);
        animator.start();
    }

    /**
     * An empty list returns early and keeps the previous data and positions.
     */
    public void setDataWithTitle(List<Entry> list, int min, int max, boolean starAnimation, String title, boolean showTitleDot) {
        if (list.size() == 0) {
            return;
        }
        minValue = min;
        maxValue = max;
        entries = list;
        this.title = title;
        this.showTitleDot = showTitleDot;

        // Integer division, for example width 600 and 6 entries gives 100.
        stepX = this.width / list.size();

        // With the first point on x = 0, the step grows so the last point reaches the right edge:
        // 100 + 100 / 5 = 120, and 120 × 5 = 600.
        if (clingYAxisForFirst && entries.size() > 1) {
            stepX = stepX + stepX / (entries.size() - 1);
        }

        // Each subtitle is measured with its own text size; bounds[1] is used as the text height.
        for (int index = 0; index < entries.size(); index++) {
            textPaint.setTextSize(entries.get(index).labelTextSize);
            int[] bounds = CanvasUtils.textBounds(textPaint, entries.get(index).subtitle);

            maxLabelHeight = Math.max(maxLabelHeight, bounds[1] + labelPadding);
        }

        chartHeight = height - bottomMargin - (drawXAxis ? 1 : 0) - maxLabelHeight - axisGap;

        origin.set(clingYAxisForFirst ? 0 : stepX / 2, chartHeight + maxLabelHeight + axisGap);

        // min and max must differ; equal values make the float division below give an infinite or
        // NaN scale.
        int dis = maxValue - minValue;

        // 折线整体上移的偏移量
        float extra = plotRatio * chartHeight;

        // Reserves twice the title height; the title is measured with the last entry's text size,
        // which the loop above left on textPaint, not with titleSize.
        chartHeight = height - bottomMargin - (drawXAxis ? 1 : 0) - maxLabelHeight - axisGap -
                (StringUtils.isEmpty(title) ? 0 : CanvasUtils.textBounds(textPaint, title)[1] * 2);

        origin.set(clingYAxisForFirst ? 0 : stepX / 2, chartHeight + maxLabelHeight + axisGap);

        // The lift is removed from the usable height, so max lands at the top of the plot area and
        // min sits extra pixels above origin.y.
        scale = (chartHeight - extra) / dis;

        for (int i = 0; i < entries.size(); i++) {
            // For example, extra 100 and chartHeight 200 give scale 1.0; value 50 with min 0 gives
            // y = origin.y − 50 − 100.
            entries.get(i).y = (int) (origin.y - (int) ((entries.get(i).value - min) * scale) - extra);
            entries.get(i).x = (clingYAxisForFirst ? 0 : stepX / 2) + stepX * i;
        }
        // Without animation, visibleCount equals the size, so every entry passes the visibleCount
        // >= i checks.
        if (starAnimation) {
            startAnimation();
        } else {
            visibleCount = entries.size();
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 绘制背景
        dotPaint.setColor(backgroundColor);
        // Background uses dotPaint; its color is reset before each dot below.
        canvas.drawRect(0, 0, width, height, dotPaint);

        for (int i = 0; i < entries.size(); i++) {
            if (visibleCount >= i) {
                dotPaint.setColor(dotColor);
                canvas.drawCircle(entries.get(i).x, entries.get(i).y, dotRadius, dotPaint);
            }
        }

        points.clear();

        for (int i = 0; i < entries.size(); i++) {
            if (visibleCount >= i) {
                points.add(new PointF(entries.get(i).x, entries.get(i).y));
            }
        }
        if (points.size() > 0) {
            path.reset();
            // The path must start at the first point before smoothCurve adds segments through the
            // list.
            path.moveTo(points.get(0).x, points.get(0).y);
            CanvasUtils.smoothCurve(points, 1.0f, path);

            linePaint.setColor(lineColor);
            linePaint.setStrokeWidth(lineWidth);
            canvas.drawPath(path, linePaint);

            // The filled area is drawn only when more than two points are visible.
            if (points.size() > 2) {
                path.reset();
                // Closed shape: down from the baseline to the first point, along the curve,
                // straight down under the last point, and back along the baseline.
                path.moveTo(origin.x, origin.y);
                path.lineTo(points.get(0).x, points.get(0).y);
                CanvasUtils.smoothCurve(points, 1.0f, path);
                path.lineTo(points.get(points.size() - 1).x, origin.y);
                path.lineTo(origin.x, origin.y);
                path.close();
                canvas.drawPath(path, areaPaint);
            }
        }

        for (int i = 0; i < entries.size(); i++) {
            if (visibleCount >= i) {
                textPaint.setColor(entries.get(i).labelTextColor);
                textPaint.setTextSize(entries.get(i).labelTextSize);
                int[] bounds = CanvasUtils.textBounds(textPaint, entries.get(i).subtitle);
                // The first subtitle is left-aligned at x minus half its width. Unless clinging to
                // x = 0, this matches centering.
                if (i == 0) {
                    textPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(entries.get(i).subtitle, clingYAxisForFirst ? 0 : entries.get(i).x - bounds[0] / 2, entries.get(i).y - labelPadding, textPaint);
                } else if (i == visibleCount) {
                    textPaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(entries.get(i).subtitle, clingYAxisForFirst ? (float) entries.get(i).x : entries.get(i).x + bounds[0] / 2, entries.get(i).y - labelPadding, textPaint);
                } else {
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(entries.get(i).subtitle, entries.get(i).x, entries.get(i).y - labelPadding, textPaint);
                }
            }
        }

        // Labels below the baseline are drawn for every entry whatever visibleCount is, with the
        // first and last aligned to the edges.
        for (int i = 0; i < entries.size(); i++) {
            textPaint.setColor(entries.get(i).valueTextColor);
            textPaint.setTextSize(entries.get(i).valueTextSize);
            int[] bounds = CanvasUtils.textBounds(textPaint, entries.get(i).label);

            if (i == 0) {
                textPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(entries.get(i).label, clingYAxisForFirst ? 0 : entries.get(i).x - bounds[0] / 2, origin.y + axisGap + xLabelOffset, textPaint);
            } else if (i == entries.size() - 1) {
                textPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(entries.get(i).label, clingYAxisForFirst ? (float) entries.get(i).x : entries.get(i).x + bounds[0] / 2, origin.y + axisGap + xLabelOffset, textPaint);
            } else {
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(entries.get(i).label, entries.get(i).x, origin.y + axisGap + xLabelOffset, textPaint);
            }
        }

        if (!StringUtils.isEmpty(title)) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(titleSize);

            // Places the title baseline half its measured height above the bottom edge, inside the
            // space reserved in setDataWithTitle.
            float textY = height - CanvasUtils.measureTextSize(textPaint, title)[1] / 2f;

            canvas.drawText(title, width / 2, textY, textPaint);

            if (showTitleDot) {
                dotPaint.setColor(titleDotColor);
                // The centered title starts half its width left of center, so the dot sits a
                // further half width to the left of the text.
                canvas.drawCircle(width / 2 - CanvasUtils.measureTextSize(textPaint, title)[0], textY - CanvasUtils.measureTextSize(textPaint, title)[1] / 3f, titleDotRadius, dotPaint);
            }

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Padding is subtracted, but drawing still starts at canvas 0,0.
        width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

        // When the parent gives no height, it is derived from the width, for example width 600
        // gives height 300; only this branch overrides the measured size.
        if (height == 0) {
            setMeasuredDimension(width, height = (int) (width * aspectRatio));
        }

        // The vertical gradient is rebuilt on every measure so it spans the current height.
        areaPaint.setShader(new LinearGradient(0, 0, 0,
                height,
                new int[]{gradientStartColor, gradientMidColor, gradientEndColor},
                new float[]{gradientStartPosition, gradientMidPosition, gradientEndPosition},
                Shader.TileMode.CLAMP));
    }

    /**
     * Only redraws. Entry x positions and the origin change on the next setDataWithTitle, while
     * onDraw's text placement follows at once.
     */
    public void setClingYAxisForFirst(boolean cling) {
        this.clingYAxisForFirst = cling;
        invalidate();
    }

    /**
     * Affects chartHeight only when setDataWithTitle next runs.
     */
    public void setDrawXAxis(boolean draw) {
        this.drawXAxis = draw;
        invalidate();
    }

    /**
     * One data value with its texts and styles; x and y are pixel positions filled in by
     * setDataWithTitle.
     */
    public static class Entry {
        private int value;
        private int x;
        private int y;
        private String label;
        private String subtitle = "";
        /**
         * labelTextSize and labelTextColor style the subtitle above the point; valueTextSize and
         * valueTextColor style the label under the baseline.
         */
        private float labelTextSize = ScreenUtils2.dp2px(12.0f);
        private int labelTextColor = Color.parseColor(StringDecoder.decode(""));

        private float valueTextSize = ScreenUtils2.dp2px(11.0f);
        private int valueTextColor = Color.parseColor(StringDecoder.decode(""));

        public Entry(int value, String label) {
            this.value = value;
            this.label = label;
        }

        public String getLabel() {
            return label;
        }

        public int getValue() {
            return value;
        }

        public Entry(int value, String label, String subtitle) {
            this.value = value;
            this.label = label;
            this.subtitle = subtitle;
        }

        public Entry(int value, String label, String subtitle, float labelTextSize, int labelTextColor, float valueTextSize, int valueTextColor) {
            this.value = value;
            this.label = label;
            this.subtitle = subtitle;
            this.labelTextSize = labelTextSize;
            this.labelTextColor = labelTextColor;
            this.valueTextSize = valueTextSize;
            this.valueTextColor = valueTextColor;
        }
    }
}
