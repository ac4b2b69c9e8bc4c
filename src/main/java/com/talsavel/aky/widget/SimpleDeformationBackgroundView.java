/*
 * Draws a filled four-sided shape with optional curved or inset corners, then draws a single line
 * of text centred over it. The constructor reads defaults and then the styled attributes by
 * numeric index. onMeasure sizes the view from the text bounds plus padding unless the size is
 * exact. onLayout rebuilds the shape path from the width, height, corner offsets and radii. onDraw
 * fills that path and places the text. The chained setters only store values, so refresh() is
 * needed to re-measure, rebuild the path and redraw.
 */
package com.talsavel.aky.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.AppStyleables;
import com.talsavel.youzy.youzy.youlib.utils.CanvasUtils;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

public class SimpleDeformationBackgroundView extends View {

    /**
     * One paint serves both the shape fill and the text, so onDraw sets the colour again before
     * each use.
     */
    private Paint   textPaint = new Paint();
    /**
     * Rebuilt on every layout pass; onDraw only fills it.
     */
    private Path    shapePath = new Path();

    private String  text = StringDecoder.decode("");
    private int     textColor = Color.BLACK;
    private float   textSize = ScreenUtils2.dp2px(14f);
    private Typeface textTypeface = Typeface.DEFAULT_BOLD;

    private int backgroundColor = Color.RED;

    /**
     * Lengths of the curve at each corner; 0 gives a sharp corner.
     */
    private float topRightOffset;
    private float bottomRightOffset;
    private float bottomLeftOffset;
    private float topLeftOffset;

    private boolean clipEnabled;
    private boolean glowEnabled;

    /**
     * A positive radius switches that corner to an inset form instead of the plain rounded curve.
     */
    private float topRightRadius;
    private float bottomRightRadius;
    private float topLeftRadius;
    private float bottomLeftRadius;

    /**
     * Cached by onMeasure and used by onDraw to centre the text.
     */
    private int measuredWidth;
    private int measuredHeight;

    public SimpleDeformationBackgroundView(Context context) {
        this(context, null);
    }

    public SimpleDeformationBackgroundView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleDeformationBackgroundView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SimpleDeformationBackgroundView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
        topRightOffset = ScreenUtils2.dp2px(0f);
        bottomRightOffset = ScreenUtils2.dp2px(0f);
        bottomLeftOffset = ScreenUtils2.dp2px(0f);
        topLeftOffset = ScreenUtils2.dp2px(0f);
        clipEnabled = true;
        glowEnabled = true;
        topRightRadius = ScreenUtils2.dp2px(0f);
        bottomRightRadius = ScreenUtils2.dp2px(0f);
        topLeftRadius = ScreenUtils2.dp2px(0f);
        bottomLeftRadius = ScreenUtils2.dp2px(0f);

        // Attribute indexes: 0 shape colour, 1 clip, 2–3 and 5–6 radii, 4 glow, 7–10 offsets, 11
        // text, 12 text colour, 13 text size, 14 typeface.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppStyleables.Styleable.SimpleDeformationBackgroundView);
        //在第二个参数包含xml中使用到的自定义属性名称;
        textSize = typedArray.getDimension(13, textSize);
        text = typedArray.getString(11);
        // Missing or empty text is replaced with the decoded default, so onDraw and onMeasure
        // never see null from the attributes.
        if (text == null || "".equals(text)) {
            text = StringDecoder.decode("");
        }
        // 0, which is also the value when the attribute is absent, selects bold; any other value
        // selects the regular typeface.
        int typefacenum = typedArray.getInt(14, 0);
        if (typefacenum == 0) {
            textTypeface = Typeface.DEFAULT_BOLD;
        } else {
            textTypeface = Typeface.DEFAULT;
        }
        textColor = typedArray.getColor(12, textColor);
        backgroundColor = typedArray.getColor(0, backgroundColor);

        topRightOffset = typedArray.getDimension(10, topRightOffset);
        bottomRightOffset = typedArray.getDimension(9, bottomRightOffset);
        bottomLeftOffset = typedArray.getDimension(7, bottomLeftOffset);
        topLeftOffset = typedArray.getDimension(8, topLeftOffset);

        clipEnabled = typedArray.getBoolean(1, clipEnabled);
        glowEnabled = typedArray.getBoolean(4, glowEnabled);
        topRightRadius = typedArray.getDimension(6, topRightRadius);
        bottomRightRadius = typedArray.getDimension(5, bottomRightRadius);
        topLeftRadius = typedArray.getDimension(3, topLeftRadius);
        bottomLeftRadius = typedArray.getDimension(2, bottomLeftRadius);

        typedArray.recycle();
    }

    public SimpleDeformationBackgroundView setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public SimpleDeformationBackgroundView setClipEnabled(boolean clipEnabled) {
        this.clipEnabled = clipEnabled;
        return this;
    }

    public SimpleDeformationBackgroundView setBottomLeftOffset(float bottomLeftOffset) {
        this.bottomLeftOffset = bottomLeftOffset;
        return this;
    }

    public SimpleDeformationBackgroundView setText(String text) {
        this.text = text;
        return this;
    }

    public SimpleDeformationBackgroundView setGlowEnabled(boolean glowEnabled) {
        this.glowEnabled = glowEnabled;
        return this;
    }

    public SimpleDeformationBackgroundView setTopLeftOffset(float topLeftOffset) {
        this.topLeftOffset = topLeftOffset;
        return this;
    }

    public SimpleDeformationBackgroundView setBottomRightOffset(float bottomRightOffset) {
        this.bottomRightOffset = bottomRightOffset;
        return this;
    }

    /**
     * requestLayout reruns onMeasure and onLayout, so a text change resizes the view and new
     * offsets rebuild the path; invalidate redraws it.
     */
    public void refresh() {
        requestLayout();
        invalidate();
    }

    public SimpleDeformationBackgroundView setShapeColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The shape is filled first so the text is drawn on top of it.
        textPaint.setColor(backgroundColor);
        canvas.drawPath(shapePath, textPaint);
        textPaint.setColor(textColor);
        textPaint.setTypeface(textTypeface);
        textPaint.setTextSize(textSize);
        String sStr = text;
        int[] textWH = CanvasUtils.textBounds(textPaint, sStr);
        int addDy;
        // Text matching the decoded pattern is nudged up by only 1.2dp instead of 3dp.
        if (text.matches(StringDecoder.decode(""))) {
            addDy = -ScreenUtils2.dp2px(1.2f);
        } else {
            addDy = -ScreenUtils2.dp2px(3f);
        }
        // Example: height 40, text height 14, no padding and addDy -3 put the baseline at 20+7-3 =
        // 24; x is the midpoint because the paint is centre-aligned.
        canvas.drawText(sStr, measuredWidth/2 + getPaddingStart() - getPaddingEnd(), measuredHeight/2 + textWH[1]/2 + addDy + getPaddingTop() - getPaddingBottom(), textPaint);
    }

    /**
     * Traces the outline clockwise: top-left, top-right, bottom-right, bottom-left, then close.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        shapePath.reset();
        if (topLeftRadius > 0) {
            // Example: radius 20 and offset 8 start at (18,8) and curve to (28,0), with the
            // control point at (20,0).
            shapePath.moveTo(topLeftRadius - topLeftOffset/4, topLeftOffset);
            shapePath.quadTo(topLeftRadius, 0, topLeftRadius + topLeftOffset, 0);
        } else {
            if (topLeftOffset > 0) {
                // With no moveTo, the contour starts at (0,0); the quad uses the corner itself as
                // its control point to round it.
                shapePath.lineTo(0,topLeftOffset);
                shapePath.quadTo(0,0,topLeftOffset,0);
            } else {
                shapePath.lineTo(0,0);
            }
        }

        if (topRightRadius > 0) {
            shapePath.lineTo(getWidth()-topRightRadius - topRightOffset,0);
            // Mirrors the top-left case: the line stops offset short of width minus radius, then
            // curves down to offset depth.
            shapePath.quadTo(getWidth() - topRightRadius,0,getWidth()-topRightRadius + topRightOffset / 4,topRightOffset);
        } else {
            if (topRightOffset > 0) {
                shapePath.lineTo(getWidth()-topRightOffset,0);
                shapePath.quadTo(getWidth(),0,getWidth(), topRightOffset);
            } else {
                shapePath.lineTo(getWidth(),0);
            }
        }

        if (bottomRightRadius > 0) {
            // With a radius, the right edge runs straight down to width minus radius at the
            // bottom, so this corner gets no curve.
            shapePath.lineTo(getWidth()-bottomRightRadius,getHeight());
        } else {
            if (bottomRightOffset > 0) {
                shapePath.lineTo(getWidth(),getHeight()-bottomRightOffset);
                shapePath.quadTo(getWidth(),getHeight(), getWidth()-bottomRightOffset,getHeight());
            } else {
                shapePath.lineTo(getWidth(),getHeight());
            }
        }

        if (bottomLeftRadius > 0) {
            // With a radius, the bottom edge ends at x equal to the radius, and close() draws the
            // left edge from there back to the start point.
            shapePath.lineTo(bottomLeftRadius,getHeight());
        } else {
            if (bottomLeftOffset > 0) {
                shapePath.lineTo(bottomLeftOffset, getHeight());
                shapePath.quadTo(0,getHeight(), 0, getHeight() - bottomLeftOffset);
            } else {
                shapePath.lineTo(0, getHeight());
            }
        }

        // Joins the last point back to the contour's starting point.
        shapePath.close();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int[] textWH;
        // Without text, the fallback content size is 10 px wide and 10dp high.
        if (text != null && !"".equals(text)) {
            textPaint.setTypeface(textTypeface);
            textPaint.setTextSize(textSize);
            textWH = CanvasUtils.textBounds(textPaint, text);
        } else {
            textWH = new int[]{10, ScreenUtils2.dp2px(10f)};
        }

        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        // Only EXACTLY uses the given size; the other modes use text width plus start and end
        // padding, e.g. text 60 wide and 8 padding each side gives 76.
        switch (wMode) {
            case MeasureSpec.AT_MOST:
                measuredWidth = textWH[0] + getPaddingStart() + getPaddingEnd();
                break;
            case MeasureSpec.EXACTLY:
                measuredWidth = wSize;
                break;
            default:
                measuredWidth = textWH[0] + getPaddingStart() + getPaddingEnd();
                break;
        }

        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);
        // Height follows the same rule, using text height plus top and bottom padding.
        switch (hMode) {
            case MeasureSpec.AT_MOST:
                measuredHeight = textWH[1] + getPaddingTop() + getPaddingBottom();
                break;
            case MeasureSpec.EXACTLY:
                measuredHeight = hSize;
                break;
            default:
                measuredHeight = textWH[1] + getPaddingTop() + getPaddingBottom();
                break;
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public SimpleDeformationBackgroundView setTextSize(float textSize) {
        this.textSize = textSize;
        return this;
    }

    public SimpleDeformationBackgroundView setTopRightOffset(float topRightOffset) {
        this.topRightOffset = topRightOffset;
        return this;
    }

    public SimpleDeformationBackgroundView setTypeface(Typeface typeface) {
        this.textTypeface = typeface;
        return this;
    }
}
