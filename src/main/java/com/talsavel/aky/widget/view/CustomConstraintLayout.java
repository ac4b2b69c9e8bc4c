/*
 * Builds a GradientDrawable background for a ConstraintLayout from styled attributes: a solid fill
 * or two-color gradient, per-corner radii and a stroke. The constructors call loadAttributes,
 * which fills the fields and then runs createBackground, applyCornerRadii, applyStroke and apply
 * in that order. The public setters change the drawable held in background in place and return
 * this for chaining, and apply installs it as the view background. background is cleared on detach
 * and recovered from the view's background on attach, so setters work only while it is non-null.
 */
package com.talsavel.aky.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsavel.aky.AppStyleables;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

/**
 * <pre>
 *     Description：默认背景透明，背景为空
 * </pre>
 */
public class CustomConstraintLayout extends ConstraintLayout {

    /**
     * Drawable being built or shown; each createBackground call replaces it, and it is null
     * between a detach and the next attach.
     */
    private GradientDrawable background;

    //填充颜色
    @ColorInt
    private int solidColor = Color.TRANSPARENT;

    //渐变
    @ColorInt
    private int startColor = Color.TRANSPARENT;

    @ColorInt
    private int endColor = Color.TRANSPARENT;

    //渐变角度
    private GradientDrawable.Orientation gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT;

    //圆角
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;

    //描边宽度
    private int strokeWidth = 0;

    //描边色
    @ColorInt
    private int strokeColor = Color.TRANSPARENT;


    /**
     * Reads no XML attributes, so the fields keep their declared defaults: transparent colors,
     * square corners and zero stroke width.
     */
    public CustomConstraintLayout(Context context) {
        super(context);

        loadAttributes(context, null);
    }

    public CustomConstraintLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomConstraintLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        loadAttributes(context, attrs);
    }

    /**
     * Each number passed to the TypedArray is a position in the CustomConstraintLayout styleable
     * array, and each lookup falls back to the field's current value when the attribute is absent.
     * Radii come from getDimension and are already pixels, while the stroke width is a plain
     * integer that applyStroke converts from dp later.
     */
    private void loadAttributes(Context context, AttributeSet attributeSet) {
        TypedArray array = context.obtainStyledAttributes(attributeSet,
                AppStyleables.Styleable.CustomConstraintLayout);

        solidColor = array.getColor(0, solidColor);

        startColor = array.getColor(6, startColor);
        endColor = array.getColor(3, endColor);

        int angle = array.getInteger(4, 0);

        strokeWidth = array.getInteger(8, strokeWidth);
        strokeColor = array.getColor(7, strokeColor);

        float radius = array.getDimension(5, 0.0f);

        //设置角度
        switch (angle) {
            // Only the eight multiples of 45 map to orientations: 45 gives bottom-left to
            // top-right, and 0, a missing value or any other number such as 30 falls to
            // LEFT_RIGHT.
            case 45:
                gradientOrientation = GradientDrawable.Orientation.BL_TR;
                break;
            case 90:
                gradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
            case 135:
                gradientOrientation = GradientDrawable.Orientation.BR_TL;
                break;
            case 180:
                gradientOrientation = GradientDrawable.Orientation.RIGHT_LEFT;
                break;
            case 225:
                gradientOrientation = GradientDrawable.Orientation.TR_BL;
                break;
            case 270:
                gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM;
                break;
            case 315:
                gradientOrientation = GradientDrawable.Orientation.TL_BR;
                break;
            default:
                gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
        }

        //设置圆角
        if (radius != 0.0f) {
            // A non-zero uniform radius overrides all four corner attributes, so the per-corner
            // entries are never read in this branch.
            bottomRightRadius = radius;
            bottomLeftRadius = radius;
            topRightRadius = radius;
            topLeftRadius = radius;
        } else {
            // Per-corner dimensions are used only when the uniform radius is 0 or absent, and each
            // defaults to 0 for a square corner.
            topLeftRadius = array.getDimension(9, 0.0f);
            topRightRadius = array.getDimension(10, 0.0f);
            bottomLeftRadius = array.getDimension(1, 0.0f);
            bottomRightRadius = array.getDimension(2, 0.0f);
        }

        array.recycle();

        // Order matters: createBackground replaces the drawable, so radii and stroke must be set
        // on the new one before apply shows it.
        createBackground().applyCornerRadii().applyStroke().apply();
    }

    /**
     * Clears the view's background and builds a new drawable that is not yet shown. It is a
     * gradient only when both start and end colors are non-transparent, so a red start with no end
     * color gives a solid fill of solidColor. Call apply afterwards to display it.
     */
    public CustomConstraintLayout createBackground() {
        setBackground(null);

        if (startColor == Color.TRANSPARENT || endColor == Color.TRANSPARENT) {
            background = new GradientDrawable();
            background.setColor(solidColor);
        } else {
            background = new GradientDrawable(gradientOrientation, new int[]{startColor, endColor});
        }

        return this;
    }


    /**
     * Recolors the current drawable without changing solidColor, so a later createBackground goes
     * back to the attribute color.
     */
    public CustomConstraintLayout setSolidColor(@ColorInt int color) {
        background.setColor(color);
        return this;
    }

    /**
     * GradientDrawable takes eight values, an x and a y radius per corner in the order top-left,
     * top-right, bottom-right, bottom-left; repeating each value gives circular corners.
     */
    private CustomConstraintLayout applyCornerRadii() {
        float[] floats = new float[]{
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius,
        };

        background.setCornerRadii(floats);
        return this;
    }


    /**
     * Takes dp, converts it with ScreenUtils2.dp2px, stores the result in all four corner fields
     * and updates the current drawable in place.
     */
    public CustomConstraintLayout setCornerRadius(int radius) {
        topLeftRadius = ScreenUtils2.dp2px(radius);
        topRightRadius = topLeftRadius;
        bottomLeftRadius = topLeftRadius;
        bottomRightRadius = topLeftRadius;

        float[] floats = new float[]{
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius,
        };

        background.setCornerRadii(floats);
        return this;
    }

    /**
     * strokeWidth is kept in dp and converted only here; with the defaults, width 0 and a
     * transparent color, no stroke is visible.
     */
    private CustomConstraintLayout applyStroke() {
        background.setStroke(ScreenUtils2.dp2px(strokeWidth), strokeColor);
        return this;
    }

    /**
     * Unlike applyStroke, this passes width straight to setStroke, so it is in pixels.
     */
    public CustomConstraintLayout setStroke(int width, @ColorInt int color) {
        background.setStroke(width, color);
        return this;
    }

    /**
     * Needed after createBackground, which leaves the view with no background.
     */
    public void apply() {
        setBackground(background);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (background == null)
            background = (GradientDrawable) getBackground();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        background = null;
    }
}
