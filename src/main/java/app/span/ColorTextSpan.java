/*
 * Draws a range of text with its own size and color in place of the normal glyphs, centred
 * vertically in the line. The constructor copies a builder's values once, converting the size from
 * dp to pixels. getSize and draw both build their paint through createTextPaint, so the width
 * reserved for the span matches the width that is painted.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

/**
 * 自定义字号和颜色的文字
 */

public class ColorTextSpan extends ReplacementSpan {

    /**
     * Size in pixels, already converted from dp by the constructor.
     */
    private  float textSize;
    private int textColor;

    /**
     * 构造方法，设置color属性
     */
    public ColorTextSpan(ColorTextSpanBuilder builder) {
        this.textSize=ScreenUtils2.dp2px(builder.textSizeValue);
        // The value passed to the builder's setPadding becomes the text color.
        this.textColor=builder.paddingValue;
    }

    /**
     * 新建基础的TEXTPAINT
     */
    private  TextPaint createTextPaint(android.graphics.Paint paint){
        //新建一个PAINT
        TextPaint textPaint = new TextPaint(paint);
        //设置大小
        textPaint.setTextSize(this.textSize);
        //设置字体颜色
        textPaint.setColor(this.textColor);
        return textPaint;
    }

    /**
     * 绘制文字
     */
    @Override
    public void draw(Canvas canvas, CharSequence textValue, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        CharSequence text = textValue.subSequence(start, end);
        //新建一个PAINT
        TextPaint textPaint = createTextPaint(paint);
        // The metrics come from the span-sized paint, so the centering uses the span's own ascent
        // and descent. Example: top 0, bottom 60, baseline y 45, ascent -30, descent 8:
        // (45+45+8-30)/2 = 34, the line centre is 30, so the text is drawn 4 px higher, at
        // baseline 41 (integer division).
        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        //文字居中显示
        canvas.drawText(text.toString(), x, y-((y+y + fm.descent + fm.ascent) / 2 - (top + bottom) / 2), textPaint);
    }

    /**
     * 设置span所绘制区域的大小
     */
    @Override
    public int getSize(Paint paint, CharSequence textValue, int start, int end, Paint.FontMetricsInt fm) {
        CharSequence text = textValue.subSequence(start, end);
        //新建一个PAINT
        TextPaint textPaint = createTextPaint(paint);
        textPaint.setTextSize(textSize);
        // The width is truncated to int. fm is left untouched, so the line height still comes from
        // the host text.
        int textWidth = (int) textPaint.measureText(text.toString());
        return textWidth;
    }

    /**
     * 静态内部类构造器
     */
    public static class ColorTextSpanBuilder {
        private float textSizeValue;
        private  int paddingValue;

        public ColorTextSpanBuilder setTextSize(float textSize) {
            this.textSizeValue = textSize;
            return this;
        }

        public ColorTextSpanBuilder setPadding(int padding) {
            this.paddingValue = padding;
            return this;
        }
    }
}
