/*
 * Draws a pill-shaped track with segmentCount rounded segments on top, the count coming from a
 * styled attribute and defaulting to 1. onMeasure stores the spec sizes, onSizeChanged turns them
 * into the segment rectangle, corner radius and segment width, and onDraw lays the segments out
 * left to right.
 */
package com.talsavel.aky.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.talsavel.aky.AppStyleables;
import com.talsavel.aky.R;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

public class CustomProgressView extends View {
    private Paint trackPaint, progressPaint;
    private int height;
    private int width;
    private int segmentCount;
    private RectF segmentRect;
    private float cornerRadius;
    private float segmentWidth;

    public CustomProgressView(Context context) {
        this(context, null);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppStyleables.Styleable.CustomProgressView);
        // Reads index 0 of the styleable; when the attribute is absent there is a single segment.
        segmentCount = typedArray.getInteger(0, 1);
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_1Affffff));//轨道背景色
        trackPaint.setStyle(Paint.Style.FILL);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_4cffffff));
        progressPaint.setStyle(Paint.Style.FILL);
        typedArray.recycle();
    }

    public CustomProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public CustomProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRoundRect(0, 0, width, height, cornerRadius, cornerRadius, trackPaint);
        for (int i = 0; i < segmentCount; i++) {
            // The first segment starts at 0, and every later one is shifted right by 1dp, leaving
            // a small gap.
            segmentRect.left = i * segmentWidth + ScreenUtils2.dp2px(Math.min(i, 1));

            // The segment at index 4 stretches to the full width. At width 500 with 1dp as 3px,
            // segmentWidth is 97, so segment 1 spans 100 to 194 and segment 4 spans 391 to 500.
            segmentRect.right = (i == 4) ? width : (i + 1) * segmentWidth;
            canvas.drawRoundRect(segmentRect, cornerRadius, cornerRadius, progressPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Relies on the width and height that onMeasure has just stored. A radius of half the
        // height gives rounded ends.
        segmentRect = new RectF();
        segmentRect.top = 0;
        segmentRect.bottom = height;
        cornerRadius = height / 2f;
        // 计算每段的背景片的宽度
        float totalWidth = width; // 总宽度
        // The width is split into five parts, each reduced by 1dp, whatever segmentCount is.
        segmentWidth = totalWidth / 5 - ScreenUtils2.dp2px(1);
    }
}
