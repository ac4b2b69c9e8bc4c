/*
 * Draws a ring-shaped pie chart of PieSlice values with callout labels. setSlices hands in the
 * list; prepareSlices computes each slice's share, sorts the list largest first, measures label
 * text and starts a 600 ms animation whose fraction scales every slice's sweep on each redraw.
 * onMeasure fixes the center and radius that onDraw uses. Once the animation is marked finished,
 * onDraw finds the middle of each slice's outer edge and calls drawLabel, skipping a label whose
 * anchor sits too close vertically to one already placed. A white disc drawn last hollows out the
 * center.
 */
package com.talsavel.aky.widget.chart.pie;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.youzy.youzy.youlib.utils.CanvasUtils;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SimplePieChart extends View {
    /**
     * Replaced wholesale by setSlices and sorted in place by prepareSlices, so the list object the
     * caller passed is reordered too.
     */
    private List<PieSlice> slices = new ArrayList<>();
    private boolean animationFinished = false;
    private float ringWidth = ScreenUtils2.dp2px(30);//圆环宽度
    private float centerX;
    private float centerY;
    private float radius = ScreenUtils2.dp2px(80);//饼图半径
    /**
     * Captured from the initial dp-based radius before onMeasure overwrites radius, so
     * wrap-content sizing always starts from that fixed value.
     */
    private final float measureRadius = radius;//测量时用的半径
    private float outerPadding = ScreenUtils2.dp2px(25);//外边的间距
    private float startAngle = 0;
    /**
     * Degrees taken off each slice's sweep, leaving a wedge of background between neighbours.
     */
    private int sliceGap = 1;//间距
    private int dotRadius = ScreenUtils2.dp2px(3);//圆点大小
    private float textSize = ScreenUtils2.sp2px(10);
    private int textColor = Color.parseColor(StringDecoder.decode(""));
    /**
     * Filled by measureLabels with the bounds of the widest label or percent text; onMeasure adds
     * its width and height to the wrap-content size.
     */
    private Rect textBounds = new Rect();
    private int horizontalGap = ScreenUtils2.dp2px(5) ;//水平方向间隔
    private int verticalGap = ScreenUtils2.dp2px(5);//垂直方向间隔
    private int elbowLength = ScreenUtils2.dp2px(5);//线段长度
    private int labelGap = ScreenUtils2.dp2px(3);//标签间隔
    /**
     * Labels drawn in the current onDraw pass, consulted to skip a new label whose anchor is too
     * close vertically; cleared at the start of each pass.
     */
    private List<LabelPosition> placedLabels = new ArrayList<>();
    RectF ovalRect = new RectF();
    DecimalFormat formatter = new DecimalFormat(StringDecoder.decode(""));
    private Paint paint;
    private ValueAnimator animator;
    /**
     * Current animation value from 0 to 1, multiplied into every slice sweep in onDraw.
     */
    float animatedFraction;
    /**
     * Full turn used to scale shares, kept just under 360 degrees; a single slice of share 1
     * sweeps (int)(359.9 - 1) = 358 degrees.
     */
    private float maxSweep = 359.9f;

    public SimplePieChart(Context context) {
        this(context, null);
    }

    public SimplePieChart(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    /**
     * The paint must exist before prepareSlices because measureLabels reads it; with the empty
     * initial list both calls only start an animation over nothing.
     */
    public SimplePieChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
        prepareSlices();
    }

    /**
     * pt holds two segments for Canvas.drawLines: a diagonal elbow from (pt[0],pt[1]) to
     * (pt[2],pt[3]) and a horizontal run from there to the view's left or right edge at pt[6]. The
     * value text sits labelGap above the horizontal run and the slice label below it.
     */
    private void drawLabel(Canvas canvas, Point point, int i, List<Point> anchorPoints){
        float pt[] = new float[8];
        // Right-hand callouts run out to getWidth(); e.g. an anchor at (300,100) above center with
        // every gap 5 px gives 305,95 to 310,90, then 310,90 to the width at y 90.
        if (point.x >= centerX) {//右侧
            if (point.y <= centerY) {//右上
                pt[0] = point.x + horizontalGap;
                pt[1] = point.y - verticalGap;
                pt[2] = pt[0] + elbowLength;
                pt[3] = pt[1] - elbowLength;
                pt[4] = pt[2];
                pt[5] = pt[3];
                pt[6] = getWidth();
                pt[7] = pt[5];
            } else {//右下
                // Below center the elbow also adds horizontalGap and verticalGap, so it reaches
                // further than the upper-right one.
                pt[0] = point.x + horizontalGap;
                pt[1] = point.y + verticalGap;
                pt[2] = pt[0] + horizontalGap + elbowLength;
                pt[3] = pt[1] + verticalGap + elbowLength;
                pt[4] = pt[2];
                pt[5] = pt[3];

                pt[6] = getWidth();
                pt[7] = pt[5];

            }
            paint.setColor(textColor);
            // The text is shifted left from the right edge by the first value
            // CanvasUtils.textBounds reports for the string; the label line is pushed below the
            // run by labelGap plus the second reported value.
            canvas.drawText(((slices.get(i).value + StringDecoder.decode("")).endsWith(StringDecoder.decode("")) ? String.valueOf((int) slices.get(i).value) : String.valueOf(slices.get(i).value)) + StringDecoder.decode(""), pt[6] - CanvasUtils.textBounds(paint, slices.get(i).value + StringDecoder.decode("")) [0], pt[7] - labelGap, paint);
            canvas.drawText(slices.get(i).label, pt[6] - CanvasUtils.textBounds(paint, slices.get(i).label) [0], pt[7] + labelGap + CanvasUtils.textBounds(paint, slices.get(i).label) [1], paint);
        } else { //左侧
            // Left-hand callouts mirror the right ones toward x = 0, and both the upper and lower
            // elbows add the extra gaps.
            if (point.y <= centerY) {//左上
                pt[0] = point.x - horizontalGap;
                pt[1] = point.y - verticalGap;
                pt[2] = pt[0] - horizontalGap - elbowLength;
                pt[3] = pt[1] - verticalGap - elbowLength;
                pt[4] = pt[2];
                pt[5] = pt[3];
                pt[6] = 0;
                pt[7] = pt[5];
            }else{ //左下
                pt[0] = point.x - horizontalGap;
                pt[1] = point.y + verticalGap;
                pt[2] = pt[0] - horizontalGap - elbowLength;
                pt[3] = pt[1] + verticalGap + elbowLength;
                pt[4] = pt[2];
                pt[5] = pt[3];
                pt[6] = 0;
                pt[7] = pt[5];
            }
            paint.setColor(textColor);
            // On the left, text starts at x = 0 with no measuring.
            canvas.drawText(((slices.get(i).value + StringDecoder.decode("")).endsWith(StringDecoder.decode("")) ? String.valueOf((int) slices.get(i).value) : String.valueOf(slices.get(i).value)) + StringDecoder.decode(""), pt[6], pt[7] - labelGap, paint);
            canvas.drawText(slices.get(i).label, pt[6], pt[7] + labelGap + CanvasUtils.textBounds(paint, slices.get(i).label) [1], paint);
        }
        // The color switches back to the slice color after the text, so the lines and dot match
        // the wedge.
        paint.setColor(slices.get(i).color);
        canvas.drawLines(pt, paint);
        canvas.drawCircle(pt[0], pt[1], dotRadius, paint);
    }


    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // 默认文本大小和颜色
        paint.setTextSize(textSize);
        measureLabels();
    }


    /**
     * Compares the measured width of each slice's percent text and label against the widest so
     * far, keeps the widest string, then stores its bounds in textBounds; an empty list leaves
     * textBounds unchanged.
     */
    private void measureLabels(){
        if (slices.size() > 0) {
            String text = "";
            for (int i = 0; i < slices.size(); i++) {
                if (paint.measureText(slices.get(i).getPercent() + StringDecoder.decode("")) > paint.measureText(text)) {
                    text = slices.get(i).getPercent() + StringDecoder.decode("");
                }
                if (paint.measureText(slices.get(i).label) > paint.measureText(text)) {
                    text = slices.get(i).label;
                }
            }
            paint.getTextBounds(text, 0, text.length(), textBounds);

        }
    }


    private void prepareSlices(){
        float total = 0f;
        for (int i = 0 ; i < slices.size(); i ++) {
            total += slices.get(i).value;
        }
        // Shares are value / total; e.g. values 2, 6 and 2 give 0.2, 0.6 and 0.2. If the values
        // sum to zero, the division yields NaN or infinity.
        for (int i = 0; i < slices.size(); i ++) {
            slices.get(i).setPercent(slices.get(i).value / total);
        }

        // Returning 1 when the first share is smaller sorts largest first, which fixes the order
        // in which slices are drawn and labelled.
        Collections.sort(slices, new Comparator<PieSlice>() {
            @Override
            public int compare(PieSlice pieSlice, PieSlice t1) {
                if (pieSlice.getPercent() < t1.getPercent()) {
                    return 1;
                } else if (pieSlice.getPercent() == t1.getPercent()) {
                    return 0;
                }
                return -1;
            }
        });

        // Remeasures after the shares change, since percent strings take part in the width
        // comparison, then restarts the animation so the new data grows from zero.
        measureLabels();
        startAnimation();
    }

    List<Point> anchorPoints = new ArrayList<>();
    Point anchorPoint = new Point();
    /**
     * Builds an arc over the given angles and takes the position at its full length, its end point
     * on the oval; onDraw passes half a slice's sweep, so the point lands mid-slice. Angles follow
     * Canvas: 0 at three o'clock, increasing clockwise. The rounded point is stored in the shared
     * anchorPoint field, and that object is what gets appended.
     */
    private void addArcPoint(RectF rectF, float startAngle, float sweepAngle, List<Point> anchorPoints){
        Path path = new Path();
        path.addArc(rectF, startAngle, sweepAngle);

        PathMeasure pathMeasure = new PathMeasure(path, false);
        float pos[] = new float[]{0f, 0f};
        pathMeasure.getPosTan(pathMeasure.getLength() / 1, pos, null);
        anchorPoint.set(Math.round(pos[0]), Math.round(pos[1]));
        anchorPoints.add(anchorPoint);
    }

    /**
     * Cancels and detaches any earlier animator so only one drives animatedFraction, then runs
     * from 0 to 1 linearly over 600 ms.
     */
    private void startAnimation(){
        if (animator != null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
        }
        animator = null;
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(600);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animatedFraction = (float) animation.getAnimatedValue();
                // Labels are computed only once the fraction reaches exactly 1, the value a
                // ValueAnimator delivers on its final frame.
                if(animatedFraction == 1) {
                    animationFinished = true;
                } else {
                    animationFinished = false;
                }
                // postInvalidate rather than invalidate, which can be called from any thread.
                postInvalidate();
            }
        });
        animator.start();
    }
    public String formatPercent(float value){
        return formatter.format(value);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

    }

    /**
     * Record of a placed label: the side flag it was stored with, whether its anchor is in the
     * upper half (y <= centerY), and the anchor y used for spacing checks.
     */
    static class LabelPosition{
        boolean right;
        boolean top;
        float labelY;

        public LabelPosition(boolean right, boolean top, float labelY) {
            this.right = right;
            this.top = top;
            this.labelY = labelY;
        }

        public boolean isTop() {
            return top;
        }

        public void setTop(boolean top) {
            this.top = top;
        }

        public void setRight(boolean right) {
            this.right = right;
        }

        public void setLabelY(float labelY) {
            this.labelY = labelY;
        }

        public float getLabelY() {
            return labelY;
        }

        public boolean isRight() {
            return right;
        }

        @Override
        public String toString() {
            return StringDecoder.decode("") + right +
                    StringDecoder.decode("") + top +
                    StringDecoder.decode("") + labelY +
                    '}';
        }
    }

    /**
     * The passed flag lasts only until the restarted animation's first update overwrites it; with
     * true, labels are drawn on the very next draw.
     */
    public void setSlices(List<PieSlice> slices,boolean animationFinished){
        this.animationFinished = animationFinished;
        this.slices = slices;
        prepareSlices();
        invalidate();
    }



    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the animator so its listener no longer posts invalidations for a detached view.
        if (animator != null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
        }
        animator = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Per-pass state is reset so anchor indices line up with slice indices and overlap checks
        // see only this pass's labels.
        anchorPoints.clear();
        startAngle = 0;
        // ovalRect is inset by outerPadding on every side, so the drawn pie radius is radius -
        // outerPadding.
        ovalRect.set(centerX - radius + outerPadding, centerY - radius + outerPadding, centerX + radius - outerPadding, centerY + radius - outerPadding);
        placedLabels.clear();
        for (int i = 0; i < slices.size(); i++) {
            paint.setColor(slices.get(i).color);
            // Each sweep is (int)(share * 359.9 - sliceGap) scaled by the animation; share 0.25
            // gives (int)88.975 = 88 degrees, and as the last of several slices it gets 3 more,
            // 91.
            if (slices.size() > 1 && i == slices.size() - 1) {
                //最后一个特殊处理
                canvas.drawArc(ovalRect, startAngle, animatedFraction * (int) (slices.get(i).getPercent() * maxSweep - sliceGap + 3), true, paint);
            }else{
                canvas.drawArc(ovalRect, startAngle, animatedFraction * (int)(slices.get(i).getPercent() * maxSweep - sliceGap), true, paint);
            }

            // Anchors are added only when finished, so anchorPoints.get(i) matches slice i; the
            // point sits at startAngle plus half of share * 359.9 - sliceGap.
            if (animationFinished) {
                addArcPoint(ovalRect, startAngle, (slices.get(i).getPercent() * maxSweep - sliceGap) / 2, anchorPoints);

                // Left-side labels are stored below with the right flag true, so this compares
                // against earlier left-side labels. With limitY 30, an earlier anchor at y 100
                // blocks a new one at y 150 (-50 < 30) but not one at y 60 (40 is not below 30).
                if (anchorPoint.x < centerX) {//左侧
                    boolean canDraw = true;
                    // limitY is twice the height CanvasUtils.textBounds reports for a sample
                    // string plus verticalGap, room for a callout's two text lines.
                    float limitY = CanvasUtils.textBounds(paint, StringDecoder.decode(""))[1] * 2 + verticalGap;
                    for (int j = 0; j < placedLabels.size(); j ++) {
                        if (placedLabels.get(j).isRight() == true) {
                            if (placedLabels.get(j).getLabelY() - anchorPoints.get(i).y < limitY) {
                                canDraw = false;
                                break;
                            }
                        }
                    }
                    if (canDraw) {
                        drawLabel(canvas, anchorPoints.get(i), i, anchorPoints);
                        placedLabels.add(new LabelPosition(true, anchorPoint.y <= centerY, anchorPoints.get(i).y));
                    }
                } else { //右侧
                    boolean canDraw = true;
                    float limitY = CanvasUtils.textBounds(paint, StringDecoder.decode(""))[1] * 2 + verticalGap;
                    // Right-side labels are stored with the flag false and checked only against
                    // earlier ones in the same half. With limitY 30, an earlier anchor at y 100
                    // blocks a new one at y 120 (20 < 30) but not one at y 140, and any new anchor
                    // above an earlier one gives a negative difference and is blocked.
                    if (anchorPoint.y <= centerY) {
                        for (int j = 0; j < placedLabels.size(); j ++) {
                            if (placedLabels.get(j).isRight() == false && placedLabels.get(j).isTop() == true) {
                                if (anchorPoints.get(i).y - placedLabels.get(j).getLabelY() < limitY) {
                                    canDraw = false;
                                    break;
                                }
                            }
                        }
                    }else{
                        for (int j = 0; j < placedLabels.size(); j ++) {
                            if (placedLabels.get(j).isRight() == false && placedLabels.get(j).isTop() == false) {
                                if (anchorPoints.get(i).y - placedLabels.get(j).getLabelY() < limitY) {
                                    canDraw = false;
                                    break;
                                }
                            }
                        }
                    }

                    if (canDraw) {
                        drawLabel(canvas, anchorPoints.get(i), i, anchorPoints);
                        placedLabels.add(new LabelPosition(false, anchorPoint.y <= centerY ? true : false, anchorPoints.get(i).y));
                    }
                }
            }

            // startAngle advances by (int)(share * 359.9), without the sliceGap subtraction, so
            // the gap degrees stay empty after each wedge; share 0.25 advances 89.
            startAngle += (int) (slices.get(i).getPercent() * maxSweep);
        }

        // A white disc of radius radius - ringWidth - outerPadding covers the center, leaving a
        // ring ringWidth thick.
        paint.setColor(ContextCompat.getColor(getContext(),R.color.white));
        canvas.drawCircle(centerX,centerY,radius - ringWidth - outerPadding,paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        if (heightMode == MeasureSpec.AT_MOST) {
            // The wrap-content size is the fixed diameter plus dot, padding and, on each side, the
            // gaps and text bounds; EXACTLY and UNSPECIFIED keep the given size.
            height = (int) (measureRadius * 2) + dotRadius * 2 + getPaddingLeft() + getPaddingRight() + (horizontalGap + verticalGap + textBounds.height()) * 2;
        }
        if (widthMode == MeasureSpec.AT_MOST) {
            width = (int) (measureRadius * 2) + dotRadius * 2 + getPaddingLeft() + getPaddingRight() + (horizontalGap + verticalGap + textBounds.width()) * 2;
        }
        setMeasuredDimension(width, height);

        // The center is the middle of the measured size, and radius is half the smaller side minus
        // 5 dp in integer arithmetic; 600 by 400 gives a center of (300,200) and a radius of 200
        // minus 5 dp.
        centerX = width / 2;
        centerY = height / 2;
        radius = Math.min(width,height) / 2 - ScreenUtils2.dp2px(5);
    }
}
