/*
 * Draws an animated donut chart of RingModel entries, where each entry's segment angle grows with
 * its count, the ring sweeps clockwise from the top, and a center number counts up to the total.
 * setData stores the models, and computeLayout runs from onSizeChanged and from later setData
 * calls. computeLayout writes each model's start and sweep angles, builds title paths and
 * leader-line points, then starts a ValueAnimator that drives currentAngle and redraws. onDraw
 * moves the origin to the view center and draws either an empty-state icon and text, or the ring,
 * center text and labels. The models passed in are changed in place, since each entry receives its
 * angles and percentage.
 */
package com.talsavel.aky.widget.ai;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.ai.RingModel;
import com.talsavel.youzy.youzy.youlib.utils.CanvasUtils;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import java.util.ArrayList;
import java.util.List;

public class AiEngineRingView extends View {
    private Paint arcPaint;
    private List<RingModel> models;
    private int totalCount;
    private RectF ringBounds;
    private float radius;
    private int viewWidth;
    private int viewHeight;
    /**
     * Leading edge of the sweep in degrees, set by the animator from -90 to 270; segments, dots
     * and the center number are drawn only up to it.
     */
    private int currentAngle;
    /**
     * Canvas angle where the first segment starts; -90 is straight up, because canvas angles grow
     * clockwise from the positive x axis.
     */
    private float startAngle = -90;
    private Bitmap emptyBitmap;
    private Paint countPaint;
    private Paint titlePaint;
    private Paint pathTextPaint;
    private RectF arcRect;
    private List<PointF> innerPoints;
    private List<PointF> midPoints;
    private List<PointF> labelEnds;
    private List<PointF> labelPoints;
    private Paint centerValuePaint;
    private Paint leaderPaint;
    private Paint centerPaint;
    private Paint subtitlePaint;
    /**
     * Horizontal length of the last leader segment; onSizeChanged replaces it with viewWidth / 7,
     * e.g. about 142.9 for a width of 1000.
     */
    private float labelOffset = 160;
    /**
     * Pixels taken off half the view height to get the ring radius, leaving room around the ring
     * for the labels.
     */
    private float ringInset = 90;
    private float textPadding = 15;
    /**
     * Degrees; a segment middle closer than this to a multiple of 90 has its leader bent this far
     * away from the axis.
     */
    private int edgeThreshold = 15;
    private float textHeight;
    /**
     * Divides viewHeight to give the distance from the center to the leader elbow: 2.2 for widths
     * up to 800, otherwise 2.
     */
    private float radiusDivisor = 2;
    private RectF dotBounds;
    private float dotRadius;
    private List<Path> arcPaths;
    private ValueAnimator animator;
    private String emptyText = "";
    /**
     * True until onDraw has run once; it skips the background clear on the first frame and decides
     * whether setData recomputes at once.
     */
    private boolean firstDraw = true;

    public AiEngineRingView(Context context) {
        this(context, null);
    }

    public AiEngineRingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AiEngineRingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * Only after the first frame: clears the canvas to transparent, then fills it with the white
     * color resource.
     */
    private void drawBackground(Canvas canvas, boolean firstDraw) {
        if (!firstDraw && canvas != null) {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            canvas.drawColor(ContextCompat.getColor(getContext(), R.color.white));
        }
    }

    /**
     * Count-up value is totalCount * (currentAngle + 90) / 360, truncated; with totalCount 40 and
     * currentAngle 90 it shows 20, and at the final 270 it shows 40. Both texts are centered on x
     * = 0, the value at y = textPadding and the subtitle six paddings lower.
     */
    private void drawCenterText(Canvas canvas) {
        canvas.drawText(String.valueOf((int) (
                        totalCount * (
                                (currentAngle + 90) / 360f
                        ))),
                0,
                textPadding,
                centerValuePaint);
        canvas.drawText(StringDecoder.decode(""), 0, textPadding * 6, subtitlePaint);
    }

    /**
     * Width rule for onMeasure: EXACTLY keeps the given size, AT_MOST caps it at 100 pixels, and
     * UNSPECIFIED uses 100.
     */
    private int measureSize(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        final int defaultSize = 100;
        switch (mode) {
            case MeasureSpec.AT_MOST:
                size = Math.min(defaultSize, size);
                break;
            case MeasureSpec.EXACTLY:
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                size = defaultSize;
                break;
        }
        return size;
    }

    /**
     * Draws each segment as a pie wedge in ringBounds, then the end dots, then a white disk of
     * 0.75 radius over the center that turns the wedges into a ring; the disk must come last to
     * cover the wedge centers.
     */
    private void drawRing(Canvas canvas) {
        for (int i = 0; i < models.size(); i++) {
            arcPaint.setColor(ContextCompat.getColor(getContext(), models.get(i).getColor()));
            // The segment under the sweep is drawn only from its start to currentAngle. A segment
            // wholly behind the sweep is drawn in full, and one still ahead of it is skipped.
            if (models.get(i).getCurrentStartAngle() <= currentAngle && models.get(i).getSweepAngle() + models.get(i).getCurrentStartAngle() >= currentAngle) {
                canvas.drawArc(
                        ringBounds,
                        models.get(i).getCurrentStartAngle(),
                        currentAngle - models.get(i).getCurrentStartAngle(),
                        true,
                        arcPaint
                );

            } else if (models.get(i).getCurrentStartAngle() <= currentAngle) {
                canvas.drawArc(
                        ringBounds,
                        models.get(i).getCurrentStartAngle(),
                        models.get(i).getSweepAngle(),
                        true,
                        arcPaint
                );
            }
            // Segment titles follow each arc on arcRect and appear only in the last ten degrees of
            // the animation.
            if (currentAngle > 260) {
                if (i < arcPaths.size()) {
                    canvas.drawTextOnPath(models.get(i).getTitle(), arcPaths.get(i), 0, 15, pathTextPaint);
                }
            }
        }

        // A second pass, so that each dot lands on top of the wedges of later segments.
        for (int i = 0; i < models.size(); i++) {
            canvas.save();
            if (models.get(i).getCurrentStartAngle() <= currentAngle &&
                    models.get(i).getSweepAngle() + models.get(i).getCurrentStartAngle() >= currentAngle) {

                // Rotates the canvas so the x axis points at currentAngle, the growing edge; the
                // dot is then drawn at (radius - dotRadius, 0) on that axis.
                canvas.rotate(currentAngle - models.get(i).getCurrentStartAngle() + models.get(i).getCurrentStartAngle());
                // The white half disk in dotBounds lies on the clockwise side of the edge and cuts
                // a gap into the next segment before the colored dot is drawn over it.
                arcPaint.setColor(Color.WHITE);
                canvas.drawArc(
                        dotBounds,
                        0,
                        180,
                        true,
                        arcPaint
                );
                arcPaint.setColor(ContextCompat.getColor(getContext(), models.get(i).getColor()));
                canvas.drawCircle(
                        radius - dotRadius,
                        0,
                        dotRadius,
                        arcPaint
                );


            } else if (models.get(i).getCurrentStartAngle() <= currentAngle) {
                // A finished segment gets its dot at its own end angle, which is its start plus
                // its sweep.
                canvas.rotate(models.get(i).getSweepAngle() + models.get(i).getCurrentStartAngle());
                arcPaint.setColor(Color.WHITE);
                canvas.drawArc(
                        dotBounds,
                        0,
                        180,
                        true,
                        arcPaint
                );
                arcPaint.setColor(ContextCompat.getColor(getContext(), models.get(i).getColor()));
                canvas.drawCircle(
                        radius - dotRadius,
                        0,
                        dotRadius,
                        arcPaint
                );
            }
            // Undoes this segment's rotation so the next segment starts from the centered,
            // unrotated canvas.
            canvas.restore();
        }
        arcPaint.setColor(Color.WHITE);
        canvas.drawCircle(
                0,
                0,
                radius * 0.75f,
                arcPaint
        );
    }

    /**
     * Once currentAngle passes 260, each labelled segment gets a dashed line from the ring edge to
     * the elbow, a horizontal line to labelEnds, then its title and count, with the count in the
     * segment color.
     */
    private void drawLabels(Canvas canvas) {
        if (currentAngle > 260) {
            for (int i = 0; i < models.size(); i++) {
                leaderPaint.setColor(ContextCompat.getColor(getContext(), models.get(i).getColor()));
                // computeLayout leaves these points at (0, 0) for a second segment in a quadrant
                // that already has a label, so that segment is skipped here.
                if (labelPoints.get(i).x == 0 || labelPoints.get(i).y == 0) {
                    continue;
                }
                canvas.drawLine(
                        innerPoints.get(i).x,
                        innerPoints.get(i).y,
                        midPoints.get(i).x,
                        midPoints.get(i).y,
                        leaderPaint
                );
                canvas.drawLine(
                        midPoints.get(i).x,
                        midPoints.get(i).y,
                        labelEnds.get(i).x,
                        labelEnds.get(i).y,
                        leaderPaint
                );
                float titleOffsetX = 0;
                float countOffsetX = 0;
                // On the right half, the offsets shift each text so its right end lands on
                // labelEnds.x. On the left half, labelPoints already sits at the outer end and the
                // offsets stay 0.
                if (labelPoints.get(i).x > 0) {
                    titleOffsetX = labelEnds.get(i).x - midPoints.get(i).x - titlePaint.measureText(models.get(i).getTitle());
                    countOffsetX = labelEnds.get(i).x - midPoints.get(i).x - countPaint.measureText(String.valueOf(models.get(i).getCount()));
                }
                canvas.drawText(models.get(i).getTitle(), labelPoints.get(i).x + titleOffsetX, labelPoints.get(i).y, titlePaint);
                countPaint.setColor(ContextCompat.getColor(getContext(), models.get(i).getColor()));
                // The count is placed below the line on the lower half and above it on the upper
                // half, using textHeight and textPadding.
                canvas.drawText(String.valueOf(models.get(i).getCount()), labelPoints.get(i).x + countOffsetX, labelPoints.get(i).y > 0 ? (labelPoints.get(i).y - textHeight / 2 + textPadding / 2) : (labelPoints.get(i).y + textHeight - textPadding), countPaint);
            }
        }
    }

    /**
     * Needs models, totalCount and arcRect, which comes from onSizeChanged; until all are there it
     * returns with nothing changed.
     */
    private void computeLayout() {
        if (models == null || models.size() == 0 || arcRect == null) {
            return;
        }

        Paint.FontMetricsInt fm = titlePaint.getFontMetricsInt();
        float titleHeight = fm.descent - fm.ascent;

        fm = countPaint.getFontMetricsInt();
        textHeight = fm.descent - fm.ascent;

        // Each segment gets a 60 degree base, and the rest of the circle is shared by count /
        // totalCount. With counts 10, 20 and 30 out of 60, the base is 180 and the rest is 180,
        // giving sweeps of 90, 120 and 150 that start at -90, 0 and 120. The sweeps sum to 360
        // when the counts sum to totalCount.
        float totalAngle = 360;
        float svgDefaultSweepAngle = 60;
        float totalSvgAngle = models.size() * svgDefaultSweepAngle;
        float allSweepAngle = totalAngle - totalSvgAngle;

        float[] tempStartAngle = {startAngle};
        float[] tempAngle = {0};
        for (int i = 0; i < models.size(); i++) {
            RingModel model = models.get(i);
            model.setCurrentStartAngle(tempStartAngle[0]);
            float percentage = ((float) (model.getCount()) / (float) totalCount);
            model.setPercentage(percentage);
            tempAngle[0] = percentage * allSweepAngle + svgDefaultSweepAngle;
            model.setSweepAngle(tempAngle[0]);
            tempStartAngle[0] += tempAngle[0];
        }

        // These lists are rebuilt on each call, and each holds one entry per model in model order;
        // drawRing and drawLabels index them by i.
        innerPoints = new ArrayList<>();
        midPoints = new ArrayList<>();
        labelEnds = new ArrayList<>();
        labelPoints = new ArrayList<>();
        arcPaths = new ArrayList<>();

        // Holds the quadrant numbers that already have a label.
        List<Integer> tempList = new ArrayList<>();
        Path path;
        for (int i = 0; i < models.size(); i++) {
            RingModel model = models.get(i);
            path = new Path();
            path.addArc(arcRect, model.getCurrentStartAngle(), model.getSweepAngle());
            arcPaths.add(path);
            // Despite its name, this is the segment's middle angle in degrees, e.g. 45 for a
            // segment running from 0 to 90.
            float sweepAngle = model.getCurrentStartAngle() + model.getSweepAngle() / 2;
            float midAngle;
            if (sweepAngle >= 0) {
                // Examples: a middle of 80 gives 80 % 90 = 80 > 75, so the elbow moves to 65; a
                // middle of 100 gives 10 < 15, so it moves to 115; a middle of -85 becomes -70.
                if (sweepAngle % 90 > 90 - edgeThreshold) {
                    midAngle = sweepAngle - edgeThreshold;
                } else if (sweepAngle % 90 < edgeThreshold) {
                    midAngle = sweepAngle + edgeThreshold;
                } else {
                    midAngle = sweepAngle;
                }
            } else {
                if (Math.abs(sweepAngle) % 90 > 90 - edgeThreshold) {
                    midAngle = -(Math.abs(sweepAngle) - edgeThreshold);
                } else if (Math.abs(sweepAngle) % 90 < edgeThreshold) {
                    midAngle = -(Math.abs(sweepAngle) + edgeThreshold);
                } else {
                    midAngle = sweepAngle;
                }
            }

            // quadrant of the segment's middle angle, counted from the top
            int position = (int) (sweepAngle + 90) / 90;

            // Conversion to radians happens only after the quadrant number is found, because that
            // test works in degrees.
            sweepAngle = (float) Math.toRadians(sweepAngle);
            midAngle = (float) Math.toRadians(midAngle);

            // The inner point lies on the ring's outer edge at the true middle angle. The elbow
            // point lies viewHeight / radiusDivisor from the center along the nudged angle, e.g.
            // 350 for a view 700 high.
            float endX = (float) (radius * Math.cos(sweepAngle));
            float endY = (float) (radius * Math.sin(sweepAngle));
            innerPoints.add(new PointF(endX, endY));
            endX = (float) ((viewHeight / radiusDivisor) * Math.cos(midAngle));
            endY = (float) ((viewHeight / radiusDivisor) * Math.sin(midAngle));
            midPoints.add(new PointF(endX, endY));
            // Only the first segment in each quadrant gets a label.
            if (tempList.contains(position)) {
                labelEnds.add(new PointF(0, 0));
                labelPoints.add(new PointF(0, 0));
            } else if (position == 0) {
                labelEnds.add(new PointF(endX + labelOffset, endY));
                labelPoints.add(new PointF(endX, endY + titleHeight));
            } else if (position == 1) {
                labelEnds.add(new PointF(endX + labelOffset, endY));
                labelPoints.add(new PointF(endX, endY - textPadding));
            } else if (position == 2) {
                labelEnds.add(new PointF(endX - labelOffset, endY));
                labelPoints.add(new PointF(endX - labelOffset, endY - textPadding));
            } else if (position == 3) {
                labelEnds.add(new PointF(endX - labelOffset, endY));
                labelPoints.add(new PointF(endX - labelOffset, endY + titleHeight));
            }
            tempList.add(position);
        }

        // Each new layout restarts the sweep from the top.
        startAnimation();
    }

    private void startAnimation() {
        // Animates currentAngle from -90 to 270 (360 * 3 / 4) in 600 ms at constant speed, one
        // full turn from startAngle.
        animator = ValueAnimator.ofInt(-90, 360 * 3 / 4);
        animator.setDuration(600);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentAngle = (int) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        animator.start();
    }

    private void initPaints() {
        arcPaint = CanvasUtils.createFillPaint(Paint.ANTI_ALIAS_FLAG, Color.WHITE, 1);
        leaderPaint = CanvasUtils.createFillPaint(Paint.ANTI_ALIAS_FLAG, Color.WHITE, 3);
        // Makes the leader lines dashed: 1.5 dp drawn, then a 1.5 dp gap.
        leaderPaint.setPathEffect(new DashPathEffect(new float[]{ScreenUtils2.dp2px(1.5f), ScreenUtils2.dp2px(1.5f)}, 0));
        centerValuePaint = CanvasUtils.createTextPaint(Paint.ANTI_ALIAS_FLAG, ContextCompat.getColor(getContext(), R.color.black), ScreenUtils2.sp2px(44), 1);
        Typeface typeface = null;
        // Loads a font from the app assets for the two number paints; if loading throws, the error
        // is printed and the default typeface stays.
        try {
            typeface = Typeface.createFromAsset(getContext().getAssets(), StringDecoder.decode(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (typeface != null) {
            centerValuePaint.setTypeface(typeface);
        }
        centerValuePaint.setTextAlign(Paint.Align.CENTER);
        centerPaint = CanvasUtils.createTextPaint(Paint.ANTI_ALIAS_FLAG, ContextCompat.getColor(getContext(), R.color.black), ScreenUtils2.sp2px(35), 1);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTypeface(Typeface.DEFAULT_BOLD);
        subtitlePaint = CanvasUtils.createTextPaint(Paint.ANTI_ALIAS_FLAG, ContextCompat.getColor(getContext(), R.color.black), ScreenUtils2.sp2px(14), 1);
        subtitlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint = CanvasUtils.createTextPaint(Paint.ANTI_ALIAS_FLAG, ContextCompat.getColor(getContext(), R.color.black), ScreenUtils2.sp2px(12), 1);
        countPaint = CanvasUtils.createTextPaint(Paint.ANTI_ALIAS_FLAG, Color.WHITE, ScreenUtils2.sp2px(24), 1);
        if (typeface != null) {
            countPaint.setTypeface(typeface);
        }
        pathTextPaint = CanvasUtils.createTextPaint(Paint.ANTI_ALIAS_FLAG, Color.WHITE, ScreenUtils2.sp2px(10), 1);
        pathTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * A null list is ignored and the old data is kept, while an empty list shows the empty state.
     * Before the first onDraw the data is only stored; the layout is computed when onSizeChanged
     * calls computeLayout.
     */
    public void setData(List<RingModel> models, int totalCount, String emptyText) {
        if (models == null) {
            return;
        }
        this.models = models;
        this.totalCount = totalCount;
        this.emptyText = emptyText;
        if (!firstDraw) {
            computeLayout();
            invalidate();
        }
    }

    /**
     * Removing the listeners stops currentAngle from updating, so the ring stays where it is; the
     * animator reference is then dropped.
     */
    public void stopAnimation() {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas, firstDraw);
        // Every later drawing call uses coordinates relative to the view center.
        canvas.translate(getWidth() / 2f, getHeight() / 2f);
        if (models == null) {
            firstDraw = false;
            return;
        }
        // Empty state: the empty icon is centered and emptyText is drawn a third of the height
        // below center. The size and typeface set here on centerPaint stay in place.
        if (models.size() == 0) {
            centerPaint.setTextSize(ScreenUtils2.sp2px(16));
            centerPaint.setTypeface(Typeface.DEFAULT);
            if (emptyBitmap == null) {
                // The icon is decoded once and then cached.
                emptyBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_empty);
            }
            if (emptyBitmap != null) {
                canvas.drawBitmap(emptyBitmap, -emptyBitmap.getWidth() / 2f, -emptyBitmap.getHeight() / 2f, arcPaint);
            }
            canvas.drawText(emptyText, 0, getHeight() / 3f, centerPaint);
        } else {
            drawRing(canvas);
            drawCenterText(canvas);
            drawLabels(canvas);
        }
        firstDraw = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height follows width at a ratio of 0.7 and ignores the height spec; a width of 1000
        // gives a height of 700.
        viewWidth = measureSize(widthMeasureSpec);
        viewHeight = (int) (viewWidth * 0.7);
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Uses viewWidth and viewHeight from onMeasure, not w and h.
        labelOffset = viewWidth / 7f;
        if (viewWidth <= 800) {
            radiusDivisor = 2.2f;
        } else {
            radiusDivisor = 2;
        }

        // For a 1000 by 700 view: radius 350 - 90 = 260, and dotRadius 260 * 0.12 + 1 = 32.2.
        radius = viewHeight / 2f - ringInset;
        dotRadius = radius * 0.12f + 1;
        ringBounds = new RectF();
        ringBounds.left = -radius;
        ringBounds.right = radius;
        ringBounds.top = -radius;
        ringBounds.bottom = radius;

        // A box around the end dot, whose center is (radius - dotRadius, 0), widened by 5 pixels
        // on each side.
        dotBounds = new RectF();
        dotBounds.left = radius - dotRadius * 2 - 5;
        dotBounds.right = radius + 5;
        dotBounds.top = -dotRadius - 5;
        dotBounds.bottom = dotRadius + 5;

        // Square for the title paths, halfway between the white disk at 0.75 radius and the outer
        // edge; its half size is 0.875 radius, which is 227.5 for radius 260.
        arcRect = new RectF();
        float space = radius - 0.75f * radius;
        arcRect.left = -(0.75f * radius + space / 2);
        arcRect.right = 0.75f * radius + space / 2;
        arcRect.top = -(0.75f * radius + space / 2);
        arcRect.bottom = 0.75f * radius + space / 2;

        // When data is present, recomputes the layout with the new radius and rects, which also
        // restarts the animation.
        computeLayout();
    }
}
