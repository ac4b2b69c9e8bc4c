/*
 * Spinner of twelve bars arranged around the centre of a square view, animated by redrawing itself
 * every 100 ms. onMeasure fixes the side length and derives the bar size from it. onDraw paints
 * one bar, rotates the canvas 30 degrees and repeats, picking each bar's colour from the six-entry
 * colors table by its offset from the head index i. i advances by one on each frame.
 */
package com.talsavel.aky.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.talsavel.aky.StringDecoder;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

public class SimpleIosLoadingView extends View {
    private Paint paint;
    private int bar_width;
    private int bar_height;
    private int size;
    private int height;
    private Rect mRect;
    /**
     * Index of the bar that gets colors[0] in the current frame, cycling from 0 to 11.
     */
    private int i = 0;
    private String[] colors = {
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
    };

    public SimpleIosLoadingView(Context context) {
        this(context, null);
    }

    public SimpleIosLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleIosLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }


    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //初始化一个顶部居中的矩形条
        if (mRect == null)
        mRect = new Rect((size - bar_width) / 2, 0, (size + bar_width) / 2,
                bar_height);
        // Every pass draws the same rectangle at the top centre. Rotating 30 degrees around the
        // centre after each bar spreads the twelve bars over a full circle and leaves the canvas
        // back at its starting angle.
        for (int j = 0; j < 12; j++) {
            // Bars from i onward take colors[0] to colors[4] by their offset, wrapping past bar
            // 11, and all other bars take colors[5]. For example, with i = 10, bars 10 and 11 get
            // colors[0] and colors[1], and bars 0 to 2 have j - i of -10 to -8 and get colors[2]
            // to colors[4].
            if ((j - i) >= 5) {
                paint.setColor(Color.parseColor(colors[5]));
            } else if ((j - i) >= 0 && (j - i) < 5) {
                paint.setColor(Color.parseColor(colors[j - i]));
            } else if ((j - i) >= (-7) && (j - i) < 0) {
                paint.setColor(Color.parseColor(colors[5]));
            } else if ((j - i) >= (-11) && (j - i) < (-7)) {
                paint.setColor(Color.parseColor(colors[j + 12 - i]));
            }
            canvas.drawRect(mRect, paint);
            canvas.rotate(30, size / 2, size / 2);
        }
        // The head moves one bar per frame and wraps after 11. The delayed invalidate below then
        // schedules the next frame, so the loop continues as long as onDraw keeps being called.
        i = i + 1;
        if (i > 11) {
            i = 0;
        }
        // 100ms重绘一次
        postInvalidateDelayed(100);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // An AT_MOST spec on either axis gives a fixed 15dp side. Otherwise the smaller of the
        // given width and height is used, so the view is always square.
        if (widthMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.AT_MOST) {
            size = ScreenUtils2.dp2px(15.0F);
        } else {
            size = MeasureSpec.getSize(widthMeasureSpec);
            height = MeasureSpec.getSize(heightMeasureSpec);
            size = Math.min(size, height);
        }
        //将长宽设置为一样
        bar_width = size / 12;
        // bar_width is a twelfth of the side and bar_height is four times that. For example, a 120
        // px side gives bars 10 by 40 px, and integer division drops any remainder.
        bar_height = bar_width * 4;
        setMeasuredDimension(size, size);
    }
}
