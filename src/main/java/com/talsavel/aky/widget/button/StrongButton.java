/*
 * Builds a button whose background and text color follow its enabled, pressed and focused state.
 * The two constructors that take an AttributeSet call readAttributes, which overrides the
 * resource-based field defaults with any attribute values. It then runs a fixed chain that builds
 * three GradientDrawables (normal, pressed, disabled), sets their fill, corner radii and stroke,
 * builds a matching ColorStateList for the text, and installs everything through a
 * StateListDrawable. The four stateSets entries are shared by the text colors and the background,
 * so position i in each describes the same state. resetState and onDetachedFromWindow only drop
 * references, so the background and text color already set on the view stay in place.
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

import com.talsavel.aky.AppStyleables;
import com.talsavel.aky.R;

public class StrongButton extends AppCompatButton {
    private ColorStateList textColorStates;
    /**
     * Dash length and gap passed to every setStroke call; both stay 0 here, which GradientDrawable
     * draws as a solid line.
     */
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
    // 背景
    private int normalColor = getResources().getColor(R.color.color_6665EB);
    /**
     * Like every color default here, this is resolved in a field initializer, which runs after the
     * superclass constructor so resources are reachable; readAttributes replaces it only when the
     * attribute is present.
     */
    private int pressedColor = getResources().getColor(R.color.color_565DEA);
    private int disabledColor = getResources().getColor(R.color.color_666665EB);

    // 边框
    private float normalStrokeWidth = 0f;
    private float pressedStrokeWidth = 0f;
    private float disabledStrokeWidth = 0f;
    /**
     * Stroke widths default to 0, so no border is drawn unless an attribute sets one; the disabled
     * stroke color has a default but needs a nonzero width to show.
     */
    private int normalStrokeColor = getResources().getColor(R.color.color_transparent);
    private int pressedStrokeColor = getResources().getColor(R.color.color_transparent);
    private int disabledStrokeColor = getResources().getColor(R.color.color_AEAEAE);

    //文字颜色
    private int textColorPressed = getResources().getColor(R.color.white);
    private int textColorNormal = getResources().getColor(R.color.white);
    private int textColorDisabled = getResources().getColor(R.color.white);


    /**
     * Built from code, no attributes are read and readAttributes never runs, so neither the state
     * background nor the text color list is installed and the platform defaults remain.
     */
    public StrongButton(Context context) {
        super(context);
    }

    public StrongButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public StrongButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * Runs after super(...) so getBackground() reflects the XML background; each index is a
     * position in the StrongButton styleable array, and each getter falls back to the current
     * field value when the attribute is absent.
     */
    protected void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, AppStyleables.Styleable.StrongButton);
        float radius = a.getDimension(10, 0);
        // A nonzero uniform radius wins over the per-corner values, e.g. a radius of 12px sets all
        // four corners to 12 and indices 1, 12, 0 and 11 are not read; 0 or an absent value reads
        // each corner separately, each defaulting to 0.
        if (radius != 0) {
            topLeftRadius = topRightRadius = bottomLeftRadius = bottomRightRadius = radius;
        } else {
            topLeftRadius = a.getDimension(1, 0);
            topRightRadius = a.getDimension(12, 0);
            bottomLeftRadius = a.getDimension(0, 0);
            bottomRightRadius = a.getDimension(11, 0);
        }

        textColorNormal = a.getColor(5, textColorNormal);
        textColorPressed = a.getColor(9, textColorPressed);
        textColorDisabled = a.getColor(16, textColorDisabled);

        normalColor = a.getColor(2, normalColor);
        pressedColor = a.getColor(6, pressedColor);
        disabledColor = a.getColor(13, disabledColor);

        normalStrokeColor = a.getColor(3, normalStrokeColor);
        pressedStrokeColor = a.getColor(7, pressedStrokeColor);
        disabledStrokeColor = a.getColor(14, disabledStrokeColor);

        normalStrokeWidth = a.getDimension(4, normalStrokeWidth);
        pressedStrokeWidth = a.getDimension(8, pressedStrokeWidth);
        disabledStrokeWidth = a.getDimension(15, disabledStrokeWidth);

        // Recycled before the chain below, which reads only the copied fields and never the
        // TypedArray.
        a.recycle();

        // Order matters: initDrawables creates the drawables and state sets that every later step
        // dereferences, and buildStateBackground comes last because it returns void and installs
        // the finished drawables.
        initDrawables().applyFillColors().applyCornerRadii().applyStrokes().applyTextColors().buildStateBackground();
    }

    /**
     * Fills stateSets from most to least specific because StateListDrawable and ColorStateList
     * both take the first entry that matches: a pressed enabled button matches entry 0, a merely
     * enabled one falls through to entry 2, and a disabled one matches only entry 3.
     */
    private StrongButton initDrawables() {
        stateSets[0] = new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed};
        stateSets[1] = new int[]{android.R.attr.state_enabled, android.R.attr.state_focused};
        stateSets[2] = new int[]{android.R.attr.state_enabled};
        stateSets[3] = new int[]{-android.R.attr.state_enabled};
        Drawable bg = getBackground();
        // An XML StateListDrawable is reused and the new states are appended to it, so its own
        // entries stay ahead and win wherever they match.
        if (bg != null && bg instanceof StateListDrawable) {
            stateDrawable = (StateListDrawable) bg;
        } else {
            stateDrawable = new StateListDrawable();
        }
        // 不同状态的GradientDrawable
        normalDrawable = new GradientDrawable();
        pressedDrawable = new GradientDrawable();
        disabledDrawable = new GradientDrawable();
        return this;
    }

    private StrongButton applyFillColors() {
        normalDrawable.setColor(normalColor);

        pressedDrawable.setColor(pressedColor);

        disabledDrawable.setColor(disabledColor);

        return this;
    }


    private StrongButton applyCornerRadii() {
        // 圆角
        float[] radiusArr = {topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};

        // GradientDrawable takes eight values, an x and y radius per corner in the order top-left,
        // top-right, bottom-right, bottom-left, which is why bottom-right precedes bottom-left in
        // the array.
        normalDrawable.setCornerRadii(radiusArr);

        pressedDrawable.setCornerRadii(radiusArr);

        disabledDrawable.setCornerRadii(radiusArr);

        return this;
    }

    private StrongButton applyStrokes() {
        // 边框
        normalDrawable.setStroke((int) normalStrokeWidth, normalStrokeColor, dashWidth, dashGap);

        // The cast truncates each width to whole pixels, e.g. 1.5px becomes 1 and 0.8px becomes 0.
        pressedDrawable.setStroke((int) pressedStrokeWidth, pressedStrokeColor, dashWidth, dashGap);

        disabledDrawable.setStroke((int) disabledStrokeWidth, disabledStrokeColor, dashWidth, dashGap);

        return this;
    }

    private StrongButton applyTextColors() {
        // Entries line up with stateSets, so pressed and focused text both use textColorPressed;
        // the outer array is cloned, so resetState nulling the stateSets slots leaves the array
        // passed here intact, though the inner state arrays are shared.
        int[] textColors = new int[]{textColorPressed, textColorPressed, textColorNormal, textColorDisabled};
        textColorStates = new ColorStateList(stateSets.clone(), textColors);
        setTextColor(textColorStates);
        return this;
    }

    private void buildStateBackground() {
        // Removing the state list animator on versions above Lollipop leaves the drawable swap
        // below as the only visual response to state changes.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            setStateListAnimator(null);
        }

        // 给StateListDrawable添加不同状态的GradientDrawable却别
        stateDrawable.addState(stateSets[0], pressedDrawable);
        // Entry 1 reuses pressedDrawable, so a focused but unpressed enabled button looks pressed.
        stateDrawable.addState(stateSets[1], pressedDrawable);
        stateDrawable.addState(stateSets[2], normalDrawable);
        stateDrawable.addState(stateSets[3], disabledDrawable);
        setBackground(stateDrawable);
    }

    /**
     * Zeroes every field and drops the drawable references; the background and text color already
     * installed stay visible because the view holds its own references to them.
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

        normalColor = 0;
        pressedColor = 0;
        disabledColor = 0;

        normalStrokeWidth = 0f;
        pressedStrokeWidth = 0f;
        disabledStrokeWidth = 0f;
        normalStrokeColor = 0;
        pressedStrokeColor = 0;
        disabledStrokeColor = 0;

        textColorPressed = 0;
        textColorNormal = 0;
        textColorDisabled = 0;
    }

    /**
     * Only this class's references are cleared; the view keeps its background and ColorStateList,
     * and nothing here rebuilds them on reattach.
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
