/*
 * Builds a button whose background and text color change with its enabled, pressed and focused
 * state, where each background is either a two-color left-to-right gradient or a solid color. The
 * attribute constructors read styled attributes into fields, then call setUseGradient, which is
 * also the public way to rebuild. That method clears the background, creates the three
 * GradientDrawables for the chosen mode, applies corner radii and strokes, installs a
 * ColorStateList for the text and finally a StateListDrawable. Gradient and solid colors are both
 * read, but only the set matching useGradient reaches the drawables. resetState and
 * onDetachedFromWindow drop references without changing what the view shows.
 */
package com.talsavel.aky.widget.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.talsavel.aky.AppStyleables;
import com.talsavel.aky.R;

public class StrongGradientButton extends AppCompatButton {
    private ColorStateList textColorStates;
    /**
     * Chooses between the gradient pairs and the solid colors in initDrawables; readAttributes
     * overwrites it from index 0, and resetState leaves it and gradientOrientation unchanged.
     */
    private boolean useGradient = true;
    /**
     * With LEFT_RIGHT each Start color is drawn at the left edge and each End color at the right.
     */
    private GradientDrawable.Orientation gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT;
    private float dashWidth = 0;
    private float dashGap = 0;
    // 四种状态的集合
    private int[][] stateSets = new int[4][];
    private StateListDrawable stateDrawable;
    private GradientDrawable normalDrawable;
    private GradientDrawable pressedDrawable;
    private GradientDrawable disabledDrawable;
    //四个角角自定义半径
    private float topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius;
    // colors
    private int normalGradientStart = ContextCompat.getColor(getContext(), R.color.color_6665EB);
    /**
     * Field initializers run after the superclass constructor, so getContext() already returns the
     * view's context; each default is replaced only where the XML sets that attribute.
     */
    private int normalGradientEnd = ContextCompat.getColor(getContext(), R.color.color_565DEA);
    private int pressedGradientStart = ContextCompat.getColor(getContext(), R.color.color_6665EB);
    private int pressedGradientEnd = ContextCompat.getColor(getContext(), R.color.color_565DEA);
    private int disabledGradientStart = ContextCompat.getColor(getContext(), R.color.color_666665EB);
    private int disabledGradientEnd = ContextCompat.getColor(getContext(), R.color.color_666665EB);

    // normal color if not use gradient
    private int normalSolidColor = ContextCompat.getColor(getContext(), R.color.color_6665EB);
    /**
     * Used instead of the gradient pairs only when useGradient is false.
     */
    private int pressedSolidColor = ContextCompat.getColor(getContext(), R.color.color_565DEA);
    private int disabledSolidColor = ContextCompat.getColor(getContext(), R.color.color_AEAEAE);

    /**
     * Zero widths mean no border unless an attribute sets one.
     */
    private float normalStrokeWidth = 0f;
    private float pressedStrokeWidth = 0f;
    private float disabledStrokeWidth = 0f;
    private int normalStrokeColor = ContextCompat.getColor(getContext(), R.color.color_transparent);
    private int pressedStrokeColor = ContextCompat.getColor(getContext(), R.color.color_transparent);
    private int disabledStrokeColor = ContextCompat.getColor(getContext(), R.color.color_transparent);

    private int textColorNormal = ContextCompat.getColor(getContext(), R.color.white);
    private int textColorPressed = ContextCompat.getColor(getContext(), R.color.white);
    private int textColorDisabled = ContextCompat.getColor(getContext(), R.color.white);

    /**
     * Without attributes nothing is built here, so no state background or text colors exist until
     * setUseGradient is called, which then builds them from the field defaults.
     */
    public StrongGradientButton(Context context) {
        super(context);
    }

    public StrongGradientButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public StrongGradientButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * Each getter takes a position in the StrongGradientButton styleable array and returns the
     * current field value when that attribute is absent, so only explicitly set attributes change
     * the defaults.
     */
    protected void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, AppStyleables.Styleable.StrongGradientButton);
        useGradient = a.getBoolean(0, useGradient);

        // A nonzero uniform radius is applied to all four corners, e.g. 10px gives 10 on each;
        // otherwise the four per-corner attributes are read, each defaulting to 0.
        float radius = a.getDimension(15, 0);
        if (radius != 0) {
            topLeftRadius = topRightRadius = bottomLeftRadius = bottomRightRadius = radius;
        } else {
            topLeftRadius = a.getDimension(2, 0);
            topRightRadius = a.getDimension(17, 0);
            bottomLeftRadius = a.getDimension(1, 0);
            bottomRightRadius = a.getDimension(16, 0);
        }

        normalSolidColor = a.getColor(3, normalSolidColor);
        pressedSolidColor = a.getColor(9, pressedSolidColor);
        disabledSolidColor = a.getColor(18, disabledSolidColor);

        textColorNormal = a.getColor(8, textColorNormal);
        textColorPressed = a.getColor(14, textColorPressed);
        textColorDisabled = a.getColor(23, textColorDisabled);

        normalGradientStart = a.getColor(5, normalGradientStart);
        normalGradientEnd = a.getColor(4, normalGradientEnd);

        pressedGradientStart = a.getColor(11, pressedGradientStart);
        pressedGradientEnd = a.getColor(10, pressedGradientEnd);

        disabledGradientStart = a.getColor(20, disabledGradientStart);
        disabledGradientEnd = a.getColor(19, disabledGradientEnd);

        normalStrokeColor = a.getColor(6, normalStrokeColor);
        pressedStrokeColor = a.getColor(12, pressedStrokeColor);
        disabledStrokeColor = a.getColor(21, disabledStrokeColor);

        normalStrokeWidth = a.getDimension(7, normalStrokeWidth);
        pressedStrokeWidth = a.getDimension(13, pressedStrokeWidth);
        disabledStrokeWidth = a.getDimension(22, disabledStrokeWidth);

        // Recycled before setUseGradient, which reads only the fields.
        a.recycle();

        // Builds and installs everything through the same path a caller uses later, so attribute
        // setup and runtime mode changes share one rebuild.
        setUseGradient(useGradient);
    }

    /**
     * Recreates stateSets when resetState or onDetachedFromWindow has nulled it, so a later
     * setUseGradient still works; entries run from most to least specific because the state list
     * and color list pick the first match, e.g. a disabled button matches only entry 3.
     */
    private StrongGradientButton initDrawables() {
        if (stateSets == null) {
            stateSets = new int[4][];
        }
        stateSets[0] = new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed};
        stateSets[1] = new int[]{android.R.attr.state_enabled, android.R.attr.state_focused};
        stateSets[2] = new int[]{android.R.attr.state_enabled};
        stateSets[3] = new int[]{-android.R.attr.state_enabled};
        Drawable bg = getBackground();
        if (bg != null && bg instanceof StateListDrawable) {
            stateDrawable = (StateListDrawable) bg;
        } else {
            stateDrawable = new StateListDrawable();
        }
        // 不同状态的GradientDrawable
        if (useGradient) {
            // Each gradient drawable receives its two colors at construction, while the solid
            // branch sets a single color, so switching mode replaces the drawables rather than
            // editing them.
            normalDrawable = new GradientDrawable(gradientOrientation, new int[]{normalGradientStart, normalGradientEnd});
            pressedDrawable = new GradientDrawable(gradientOrientation, new int[]{pressedGradientStart, pressedGradientEnd});
            disabledDrawable = new GradientDrawable(gradientOrientation, new int[]{disabledGradientStart, disabledGradientEnd});
        } else {
            normalDrawable = new GradientDrawable();
            normalDrawable.setColor(normalSolidColor);

            pressedDrawable = new GradientDrawable();
            pressedDrawable.setColor(pressedSolidColor);

            disabledDrawable = new GradientDrawable();
            disabledDrawable.setColor(disabledSolidColor);
        }

        return this;
    }

    private StrongGradientButton applyCornerRadii() {
        // 圆角
        float[] radiusArr = {topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};

        // Eight values, an x and y radius per corner, ordered top-left, top-right, bottom-right,
        // bottom-left, hence bottom-right before bottom-left.
        normalDrawable.setCornerRadii(radiusArr);

        disabledDrawable.setCornerRadii(radiusArr);

        pressedDrawable.setCornerRadii(radiusArr);

        return this;
    }

    private StrongGradientButton applyStrokes() {
        // 边框
        normalDrawable.setStroke((int) normalStrokeWidth, normalStrokeColor, dashWidth, dashGap);

        // Every state's width is truncated by the int cast, e.g. 2.7px draws as 2px, and dashWidth
        // and dashGap at 0 give a solid line.
        pressedDrawable.setStroke((int) pressedStrokeWidth, pressedStrokeColor, dashWidth, dashGap);

        disabledDrawable.setStroke((int) disabledStrokeWidth, disabledStrokeColor, dashWidth, dashGap);
        return this;
    }

    /**
     * Despite its name this sets only the text colors, since the fills were applied in
     * initDrawables; the color array follows stateSets, so pressed and focused both take
     * textColorPressed, and the outer stateSets array is cloned before being handed over.
     */
    private StrongGradientButton applyFillColors() {
        int[] textColors = new int[]{textColorPressed, textColorPressed, textColorNormal, textColorDisabled};
        textColorStates = new ColorStateList(stateSets.clone(), textColors);
        setTextColor(textColorStates);

        return this;
    }

    private void buildStateBackground() {
        // Dropping the state list animator on versions above Lollipop leaves the drawable swap as
        // the only visible state change.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            setStateListAnimator(null);
        }

        // 给StateListDrawable添加不同状态的GradientDrawable却别
        stateDrawable.addState(stateSets[0], pressedDrawable);
        // Focused but unpressed reuses pressedDrawable; the enabled-only entry comes after both,
        // so it catches every other enabled state.
        stateDrawable.addState(stateSets[1], pressedDrawable);
        stateDrawable.addState(stateSets[2], normalDrawable);
        stateDrawable.addState(stateSets[3], disabledDrawable);
        setBackground(stateDrawable);
    }

    /**
     * Clearing the background first means initDrawables finds none and starts a fresh
     * StateListDrawable, so each call replaces the state entries instead of appending to the
     * previous list; returns this for chaining.
     */
    public StrongGradientButton setUseGradient(boolean value) {
        setBackground(null);
        useGradient = value;
        initDrawables().applyCornerRadii().applyStrokes().applyFillColors().buildStateBackground();
        return this;
    }

    /**
     * Zeroes colors, radii and strokes and nulls the references; a later setUseGradient rebuilds
     * with those zeros, giving transparent fills and text, square corners and no border, while
     * useGradient and gradientOrientation keep their values.
     */
    public void resetState() {
        dashWidth = 0;
        dashGap = 0;
        if (stateSets != null) {
            for (int i = 0; i < stateSets.length; i++) {
                stateSets[i] = null;
            }
        }
        stateSets = null;
        textColorStates = null;
        stateDrawable = null;
        normalDrawable = null;
        pressedDrawable = null;
        disabledDrawable = null;
        topLeftRadius = 0;
        topRightRadius = 0;
        bottomLeftRadius = 0;
        bottomRightRadius = 0;

        normalGradientStart = 0;
        normalGradientEnd = 0;
        pressedGradientStart = 0;
        pressedGradientEnd = 0;
        disabledGradientStart = 0;
        disabledGradientEnd = 0;

        normalStrokeWidth = 0f;
        pressedStrokeWidth = 0f;
        disabledStrokeWidth = 0f;
        normalStrokeColor = 0;
        pressedStrokeColor = 0;
        disabledStrokeColor = 0;

        textColorPressed = 0;
        textColorNormal = 0;
        textColorDisabled = 0;

        normalSolidColor = 0;
        pressedSolidColor = 0;
        disabledSolidColor = 0;
    }

    /**
     * Only this class's references are cleared; the view keeps its background and text colors, and
     * setUseGradient can still rebuild afterwards because initDrawables recreates stateSets from
     * the unchanged color fields.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stateSets = null;
        textColorStates = null;
        stateDrawable = null;
        normalDrawable = null;
        pressedDrawable = null;
        disabledDrawable = null;
    }
}
