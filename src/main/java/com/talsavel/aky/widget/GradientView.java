/*
 * Fills the whole view with a vertical three-colour gradient. onMeasure always takes the full spec
 * size, onSizeChanged rebuilds the shader for the new height, and onDraw paints one rectangle with
 * that shared paint.
 */
package com.talsavel.aky.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class GradientView extends View {
    private int measuredWidth, measuredHeight;
    private Paint paint;
    /**
     * Fractional positions of the three colours along the height: the first two blend over the top
     * 70 percent.
     */
    private float[] stops = {0f, 0.7f, 1f};

    public GradientView(Context context) {
        this(context, null);
    }

    public GradientView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0,0,getWidth(),getHeight(),paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(measuredWidth,measuredHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The last colour has alpha 00, so the bottom edge is transparent. For a 1000 px view the
        // stops fall at y=0, 700 and 1000, and CLAMP holds the edge colours beyond them.
        int color[] = {0xFF8357FF, 0xFF6065F4, 0x005C61F4};
        LinearGradient linearGradientVertical = new LinearGradient(0f, 0f, 0f, getHeight(), color, stops, Shader.TileMode.CLAMP);
        paint.setShader(linearGradientVertical);
    }
}
