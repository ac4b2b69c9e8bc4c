/*
 * Extends a text view so that each of its four compound drawables gets its own pixel width and
 * height. Drawables and sizes come from styled XML attributes in initAttributes or from the public
 * setters. onMeasure applies the stored sizes as drawable bounds, and onDraw hands the drawables
 * to setCompoundDrawables. A deprecated method pads text between a prefix and a suffix with
 * repeated spaces once layout is known.
 */
package com.talsavel.aky.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.AppStyleables;
import com.talsavel.youzy.youzy.youlib.utils.LogUtils;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

public class ImageTextView extends AppCompatTextView {
    private Drawable drawableLeft;
    private Drawable drawableTop;
    private Drawable drawableRight;
    private Drawable drawableBottom;
    /**
     * Stay empty unless an XML attribute or a non-null argument replaces them. fillText is the
     * unit repeated between them.
     */
    private String prefixText = "";
    private String suffixText = "";
    private String fillText = " ";

    /**
     * These are pixel sizes. The size setters convert dp through dp2px, and XML values default to
     * 10 px.
     */
    private int leftWidth;
    private int leftHeight;
    private int topWidth;
    private int topHeight;
    private int rightWidth;
    private int rightHeight;
    private int bottomWidth;
    private int bottomHeight;

    /**
     * This constructor skips initAttributes, so the drawables stay null and every size is 0 until
     * the setters run.
     */
    public ImageTextView(Context context) {
        super(context);
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public ImageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Only replaces the drawable and leaves its stored size alone. Its bounds are set by the next
     * setLeftDrawableSize or onMeasure.
     */
    public void setLeftDrawableRes(int resourceId, Context context) {
        drawableLeft = ContextCompat.getDrawable(getContext(), resourceId);
    }
    /**
     * The arguments are in dp. If the drawable is still null, its bounds are applied later in
     * onMeasure, so this call and setLeftDrawableRes may come in either order.
     */
    public void setLeftDrawableSize(int width, int height) {
        leftWidth = ScreenUtils2.dp2px(width);
        leftHeight = ScreenUtils2.dp2px(height);
        if (null != drawableLeft)
            drawableLeft.setBounds(0, 0, leftWidth, leftHeight);
    }

    public void setTopDrawableRes(int resourceId, Context context) {
        drawableTop = ContextCompat.getDrawable(getContext(), resourceId);
    }
    public void setTopDrawableSize(int width, int height) {
        topWidth = ScreenUtils2.dp2px(width);
        topHeight = ScreenUtils2.dp2px(height);

        if (null != drawableTop)
            drawableTop.setBounds(0, 0, topWidth, topHeight);
    }

    public void setRightDrawableRes(int resourceId, Context context) {
        drawableRight = ContextCompat.getDrawable(getContext(), resourceId);
    }
    public void setRightDrawableSize(int width, int height) {
        rightWidth = ScreenUtils2.dp2px(width);
        rightHeight = ScreenUtils2.dp2px(height);

        if (null != drawableRight)
            drawableRight.setBounds(0, 0, rightWidth, rightHeight);
    }

    public void setBottomDrawableRes(int resourceId, Context context) {
        drawableBottom = ContextCompat.getDrawable(getContext(), resourceId);
    }
    public void setBottomDrawableSize(int width, int height) {
        bottomWidth = ScreenUtils2.dp2px(width);
        bottomHeight = ScreenUtils2.dp2px(height);

        if (null != drawableBottom)
            drawableBottom.setBounds(0, 0, bottomWidth, bottomHeight);
    }

    /**
     * The next onDraw passes these nulls to setCompoundDrawables, which removes the drawables from
     * the view.
     */
    public void clearDrawables(){
        drawableLeft = null;
        drawableTop = null;
        drawableRight = null;
        drawableBottom = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This is the only place the stored drawables reach the TextView; no setter calls
        // setCompoundDrawables. Because super.onDraw runs first, this pass paints whatever set was
        // there before.
        setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Drawables loaded in initAttributes have no bounds yet, and setCompoundDrawables keeps
        // the bounds it is given. Re-applying them on every measure keeps each drawable at its
        // stored size.
        if (null != drawableLeft)
            drawableLeft.setBounds(0, 0, leftWidth, leftHeight);

        if (null != drawableTop)
            drawableTop.setBounds(0, 0, topWidth, topHeight);

        if (null != drawableRight)
            drawableRight.setBounds(0, 0, rightWidth, rightHeight);

        if (null != drawableBottom)
            drawableBottom.setBounds(0, 0, bottomWidth, bottomHeight);
    }

    /**
     * 解析attrs
     *
     * @param context 上下文
     * @param attrs   属性
     */
    public void initAttributes(Context context, AttributeSet attrs) {
        // The numeric indices are positions in AppStyleables.Styleable.ImageTextView: 12 and 13
        // hold the texts; 5, 7, 6 and 0 the left, top, right and bottom drawables; 9, 11, 10 and 8
        // their widths; 2, 4, 3 and 1 their heights. Reordering that array silently swaps them.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppStyleables.Styleable.ImageTextView);
        prefixText = typedArray.getString(12) == null ? prefixText : typedArray.getString(12);
        suffixText = typedArray.getString(13) == null ? suffixText : typedArray.getString(13);

        // On API 21 and later, getDrawable returns null when an attribute is absent. Older
        // versions read a resource id with -1 meaning absent and load it through ContextCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawableLeft = typedArray.getDrawable(5);
            drawableTop = typedArray.getDrawable(7);
            drawableRight = typedArray.getDrawable(6);
            drawableBottom = typedArray.getDrawable(0);
        } else {
            int leftDrawableResId = typedArray.getResourceId(5, -1);
            int topDrawableResId = typedArray.getResourceId(7, -1);
            int rightDrawableResId = typedArray.getResourceId(6, -1);
            int bottomDrawableResId = typedArray.getResourceId(0, -1);

            if (leftDrawableResId != -1) {
                drawableLeft = ContextCompat.getDrawable(getContext(), leftDrawableResId);
            }
            if (topDrawableResId != -1) {
                drawableTop = ContextCompat.getDrawable(getContext(), topDrawableResId);
            }
            if (rightDrawableResId != -1) {
                drawableRight = ContextCompat.getDrawable(getContext(), rightDrawableResId);
            }
            if (bottomDrawableResId != -1) {
                drawableBottom = ContextCompat.getDrawable(getContext(), bottomDrawableResId);
            }
        }

        // getDimensionPixelOffset truncates to whole pixels. The fallback is 10 raw pixels, not 10
        // dp.
        leftWidth = typedArray.getDimensionPixelOffset(9, 10);
        topWidth = typedArray.getDimensionPixelOffset(11, 10);
        rightWidth = typedArray.getDimensionPixelOffset(10, 10);
        bottomWidth = typedArray.getDimensionPixelOffset(8, 10);

        leftHeight = typedArray.getDimensionPixelOffset(2, 10);
        topHeight = typedArray.getDimensionPixelOffset(4, 10);
        rightHeight = typedArray.getDimensionPixelOffset(3, 10);
        bottomHeight = typedArray.getDimensionPixelOffset(1, 10);
    }

    /**
     * As with the other drawable setters, no bounds are set here. onMeasure sizes the drawable
     * from the stored width and height.
     */
    public void setDrawableLeft(Drawable mDrawableLeft) {
        drawableLeft = mDrawableLeft;
    }

    public void setDrawableTop(Drawable mDrawableTop) {
        this.drawableTop = mDrawableTop;
    }

    public void setDrawableRight(Drawable mDrawableRight) {
        drawableRight = mDrawableRight;
    }

    public void setmDrawableBottom(Drawable mDrawableBottom) {
        this.drawableBottom = mDrawableBottom;
    }

    /**
     * A null argument keeps the current prefix or suffix. The text is built only when the next
     * global layout pass runs, because it needs the measured width.
     */
    @Deprecated
    public void setTextWithFill(String prefix, String suffix) {
        this.prefixText = prefix == null ? prefixText : prefix;
        this.suffixText = suffix == null ? suffixText : suffix;

        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                TextPaint paint = getPaint();
                // Example: measured width 500 with 20 px padding on each side gives 460. A 100 px
                // prefix, a 60 px suffix, zero drawable widths and a 10 px space give (460-160)/10
                // = 30 spaces.
                int fillWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();//最大宽度
                float prefixTextWidth = paint.measureText(prefixText, 0, prefixText.length());
                float suffixTextWidth = paint.measureText(suffixText, 0, suffixText.length());
                float fillTextWidth = paint.measureText(fillText, 0, fillText.length());

                // dp2px is applied again to the stored left and right widths. The int cast
                // truncates, and a negative result makes the loop below append nothing.
                int fillStrLength = (int) ((fillWidth - prefixTextWidth - suffixTextWidth - ScreenUtils2.dp2px(leftWidth) - ScreenUtils2.dp2px(rightWidth)) / fillTextWidth);

                // Logs every measured input and the computed count.
                LogUtils.log(StringDecoder.decode("") +
                        fillWidth + StringDecoder.decode("") +
                        getPaddingLeft() + StringDecoder.decode("") +
                        getPaddingRight() + StringDecoder.decode("") +
                        ScreenUtils2.dp2px(leftWidth) + StringDecoder.decode("") +
                        ScreenUtils2.dp2px(rightWidth) + StringDecoder.decode("") +
                        prefixTextWidth + StringDecoder.decode("") +
                        suffixTextWidth + StringDecoder.decode("") +
                        fillTextWidth + StringDecoder.decode("") +
                        fillStrLength + "\n");

                StringBuilder fillStringBuilder = new StringBuilder();
                fillStringBuilder
                        .append(prefixText);
                for (int i = 0; i < fillStrLength; i++) {
                    fillStringBuilder.append(fillText);
                }
                fillStringBuilder
                        .append(suffixText);

                setText(fillStringBuilder.toString());

                // Removing itself makes the listener run once per call. Otherwise the layout that
                // setText triggers would run the calculation again.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }
}
