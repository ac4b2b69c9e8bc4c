/*
 * Draws a label: text in its own size, color and typeface, shifted right by a start margin, with
 * an optional rounded rectangle behind it that is filled or stroked. The constructor converts the
 * builder's values to pixels once. draw changes the paint it is given in place and does not
 * restore size, alignment, style or typeface. getSize also changes the passed paint, and it
 * reserves the text width plus a fixed 10 dp.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import com.talsavel.aky.StringDecoder;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

/**
 * 带颜色或背景色的标记
 */

public class LabelSpan extends ReplacementSpan {

    /**
     * Fill or stroke mode for the background. It stays null unless the builder's setPaintStyle is
     * called.
     */
    private Paint.Style backgroundStyle;
    private boolean hasBackground;
    /**
     * All values are pixels. startMargin comes from setMargin, bgLeftInset from setPadding, and
     * bgRightInset from the builder's int setStyle value.
     */
    private int backgroundColor, cornerRadius, startMargin, bgLeftInset, bgRightInset,textColor;
    public Typeface typeface;
    private  float textSize;

    /**
     * 构造方法
     *
     */
    public LabelSpan(LabelSpanBuilder builder) {
        this.hasBackground=builder.hasBackgroundValue;
        this.backgroundStyle=builder.styleValueEnum;
        this.backgroundColor=builder.backgroundColorValue;
        this.textColor=builder.textColorValue;
        // The corner radius and text size are converted with sp2px, while the margin and insets
        // use dp2px.
        this.cornerRadius=ScreenUtils2.sp2px(builder.cornerRadiusValue);
        this.textSize=ScreenUtils2.sp2px(builder.textSizeValue);
        this.typeface=builder.typefaceValue;
        this.startMargin=ScreenUtils2.dp2px(builder.marginValue);
        this.bgLeftInset=ScreenUtils2.dp2px(builder.paddingValue);
        this.bgRightInset=ScreenUtils2.dp2px(builder.styleValue);
    }

    /**
     * 绘制文字
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        //记录画笔原来的颜色
        int backupColor = paint.getColor();
        // These settings stay on the shared paint after draw returns.
        paint.setStrokeWidth(1);
        //设置是否抗锯齿
        paint.setAntiAlias(true);
        //设置绘制的文字大小
        paint.setTextSize(this.textSize);
        //设置文本的对齐为方式
        paint.setTextAlign(Paint.Align.CENTER);

        //测量需要的
        CharSequence charSequence = text.subSequence(start, end);
        // The copy is made before the typeface and color are applied. Its metrics and the
        // background width therefore use the host typeface at the span's size.
        TextPaint measureTextPaint = new TextPaint(paint);
        //文本绘制的Y中心点，基于底线的偏移量
        Paint.FontMetricsInt fontMetrics = measureTextPaint.getFontMetricsInt();
        paint.setColor(this.textColor);
        paint.setTypeface(this.typeface);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        // With CENTER alignment, the x given to drawText is the text's middle. Adding half this
        // width puts the left edge at x + startMargin.
        float textWidth = paint.measureText(charSequence.toString());
        //Y轴居中
        float baselineY = (top + bottom) / 2f - (y + y + fontMetrics.descent + fontMetrics.ascent) / 2f + y;
        float baselineX = x;
        canvas.drawText(charSequence.toString(), textWidth / 2f + baselineX + startMargin, baselineY, paint);
        // The color is restored here, but the background branch below sets backgroundColor and
        // leaves it on the paint.
        paint.setColor(backupColor);
        if (hasBackground) {
            //因为 text Bound 不同，所以必须使用同一个量度工具
            float width = measureTextPaint.measureText(charSequence.toString());
            //算出文字的高度，真正的文字高度（去除了间距）
            Rect shapeRect = new Rect();
            // The height is taken from the bounds of the first two characters of a fixed string,
            // not the span's own text. This keeps the box height the same for every label of one
            // size.
            measureTextPaint.getTextBounds(StringDecoder.decode("n8/yndSL"), 0, 2, shapeRect);
            float shapeHeight = shapeRect.height();
            //设置背景色
            paint.setColor(backgroundColor);
            // The box is centred on c = (2y + descent + ascent)/2 and runs from c - h to c + h/2.
            // Example: y 45, ascent -30, descent 8 gives c = 34; with h = 20 the box spans 14 to
            // 44. Horizontally it spans x + startMargin - bgLeftInset to x + startMargin + width +
            // bgRightInset.
            paint.setStyle(backgroundStyle);
            //新建一个RECT
            RectF rect = new RectF(startMargin + baselineX - bgLeftInset, (y + fontMetrics.descent + y + fontMetrics.ascent) / 2f - shapeHeight, startMargin + baselineX + width + bgRightInset, (y + fontMetrics.descent + y + fontMetrics.ascent) / 2f + shapeHeight / 2f);
            //画一个RECT
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        }
    }

    /**
     * 用来设置view的区域大小
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        CharSequence charSequence = text.subSequence(start, end);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(this.textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        TextPaint measureTextPaint = new TextPaint(paint);
        int textWidth = (int) measureTextPaint.measureText(charSequence.toString());
        // The extra 10 dp is fixed and does not depend on the margin or insets. fm is not changed.
        return textWidth + ScreenUtils2.dp2px(10f);
    }

    /**
     * 内部public静态建造类
     */
    public static class LabelSpanBuilder {
        private boolean hasBackgroundValue;
        private Paint.Style styleValueEnum;
        private int backgroundColorValue,marginValue,styleValue,textColorValue,paddingValue,cornerRadiusValue;
        /**
         * The typeface starts as DEFAULT, so a builder without setTypeface still supplies a
         * typeface.
         */
        public Typeface typefaceValue = Typeface.DEFAULT;
        private float textSizeValue;

        public LabelSpanBuilder setStyle(int style) {
            this.styleValue = style;
            return this;
        }

        public LabelSpanBuilder setTextColor(int textColor) {
            this.textColorValue = textColor;
            return this;
        }

        public LabelSpanBuilder setPaintStyle(Paint.Style paintStyle) {
            this.styleValueEnum = paintStyle;
            return this;
        }

        public LabelSpanBuilder setBackgroundColor(int backgroundColor) {
            this.backgroundColorValue = backgroundColor;
            return this;
        }

        public LabelSpanBuilder setTypeface(Typeface typeface) {
            this.typefaceValue = typeface;
            return this;
        }

        public LabelSpanBuilder setHasBackground(boolean hasBackground) {
            this.hasBackgroundValue = hasBackground;
            return this;
        }

        public LabelSpanBuilder setPadding(int padding) {
            this.paddingValue = padding;
            return this;
        }

        public LabelSpanBuilder setCornerRadius(int cornerRadius) {
            this.cornerRadiusValue = cornerRadius;
            return this;
        }

        public LabelSpanBuilder setMargin(int margin) {
            this.marginValue = margin;
            return this;
        }

        public LabelSpanBuilder setTextSize(float textSize) {
            this.textSizeValue = textSize;
            return this;
        }
    }
}
