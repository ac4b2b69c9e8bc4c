/*
 * Draws a capsule from two half-paths that meet at the horizontal middle, fills each half with its
 * normal or pressed colour, outlines one half and centres a label in each. Touch handling records
 * which half went down, redraws it in its pressed colour, and fires a callback only when the
 * finger lifts over that same half. Texts come from XML attributes; colours and the outline choice
 * come from setters, each of which triggers a redraw.
 */
package com.talsavel.aky.widget.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.talsavel.aky.R;

/**
 * A pill-shaped button split into a left and a right half, each with its own text, fill colour,
 * pressed fill colour and text colour. A tap reports the half it landed on. The half named by
 * setStrokeEnalbe gets an outline in the other half's fill colour.
 */
public class SimpleDoubleRoundButton extends View {

    public enum StrokeEnalbe {
        left, right
    }

    public interface ButtonCallback {
        void onLeftClick(SimpleDoubleRoundButton button);

        void onRightClick(SimpleDoubleRoundButton button);
    }

    /**
     * The paints, rectangle and path are reused on every draw, so onDraw allocates nothing.
     */
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Path path = new Path();

    /**
     * Empty unless an XML attribute supplies the text; no setter changes these.
     */
    private String leftText = "";
    private String rightText = "";
    /**
     * Every fill defaults to white, so a press changes nothing visible until a touch colour is
     * set.
     */
    private int leftRectColor = Color.WHITE;
    private int rightRectColor = Color.WHITE;
    private int leftTouchRectColor = Color.WHITE;
    private int rightTouchRectColor = Color.WHITE;
    private int leftTextColor = Color.GRAY;
    private int rightTextColor = Color.GRAY;
    /**
     * Outlines the right half unless changed.
     */
    private StrokeEnalbe strokeEnable = StrokeEnalbe.right;

    // -1 none, 0 left, 1 right
    private int pressedHalf = -1;
    /**
     * While null, a tap only runs performClick.
     */
    private ButtonCallback callback;

    public SimpleDoubleRoundButton(Context context) {
        this(context, null);
    }

    public SimpleDoubleRoundButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleDoubleRoundButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read only when the view is inflated from XML; buttons built in code keep
        // the empty texts.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SimpleDoubleRoundButton);
            String left = a.getString(R.styleable.SimpleDoubleRoundButton_sdrb_leftText);
            String right = a.getString(R.styleable.SimpleDoubleRoundButton_sdrb_rightText);
            // Recycled right after reading; the Strings already taken out stay valid.
            a.recycle();
            // A missing attribute yields null and leaves the empty default in place.
            if (left != null) leftText = left;
            if (right != null) rightText = right;
        }
        strokePaint.setStyle(Paint.Style.STROKE);
        // A 1 dp outline; onDraw and halfPath inset the shape by half of it so the stroke is not
        // clipped at the view edges.
        strokePaint.setStrokeWidth(dp(1));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Labels are a fixed 12 sp, so they follow the user's font-size setting.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        // Marks the view as clickable; the touch handling itself is done entirely in onTouchEvent.
        setClickable(true);
    }

    /**
     * Converts dp to pixels with the display density; 160 dp is 320 px at density 2.
     */
    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setOnSimpleDoubleRoundButtonCallBack(ButtonCallback callback) {
        this.callback = callback;
    }

    /**
     * The outline colour is read from the opposite fill at draw time, so later colour changes
     * carry over to it.
     */
    public void setStrokeEnalbe(StrokeEnalbe strokeEnable) {
        this.strokeEnable = strokeEnable;
        invalidate();
    }

    /**
     * Each colour setter stores an ARGB value that is read on the next onDraw.
     */
    public void setLeftRectColor(int color) {
        leftRectColor = color;
        invalidate();
    }

    public void setRightRectColor(int color) {
        rightRectColor = color;
        invalidate();
    }

    public void setLeftTouchRectColor(int color) {
        leftTouchRectColor = color;
        invalidate();
    }

    public void setRightTouchRectColor(int color) {
        rightTouchRectColor = color;
        invalidate();
    }

    public void setLeftTextColor(int color) {
        leftTextColor = color;
        invalidate();
    }

    public void setRightTextColor(int color) {
        rightTextColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 160×28 dp when unconstrained; resolveSize caps this at an AT_MOST limit and
        // takes an EXACTLY size as given.
        int width = resolveSize((int) dp(160), widthMeasureSpec);
        int height = resolveSize((int) dp(28), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the stroke width, so an outline centred on the path stays inside the view.
        float inset = strokePaint.getStrokeWidth() / 2;
        float width = getWidth();
        float height = getHeight();
        // Half the inset height makes each outer end a full semicircle: height 56 px with a 2 px
        // stroke gives inset 1 and radius 27.
        float radius = (height - inset * 2) / 2;
        float middle = width / 2;

        // The shared path is rebuilt for each half; the left one spans from the inset to the
        // middle.
        halfPath(true, inset, middle, height - inset, radius);
        // pressedHalf 0 shows the left touch colour while the finger is down.
        fillPaint.setColor(pressedHalf == 0 ? leftTouchRectColor : leftRectColor);
        canvas.drawPath(path, fillPaint);
        if (strokeEnable == StrokeEnalbe.left) {
            // Drawn before the right fill, so the right half covers the part of this outline that
            // lies past the middle line.
            strokePaint.setColor(rightRectColor);
            canvas.drawPath(path, strokePaint);
        }

        // The right half starts exactly at the middle, with no inset on that side.
        halfPath(false, middle, width - inset, height - inset, radius);
        fillPaint.setColor(pressedHalf == 1 ? rightTouchRectColor : rightRectColor);
        canvas.drawPath(path, fillPaint);
        // Drawn last, so this outline stays visible over the left fill along the middle line.
        if (strokeEnable == StrokeEnalbe.right) {
            strokePaint.setColor(leftRectColor);
            canvas.drawPath(path, strokePaint);
        }

        // Ascent is negative, so subtracting the mean of descent and ascent centres the glyphs
        // vertically: ascent -11 and descent 3 at height 56 give baseline 32.
        float baseline = height / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
        textPaint.setColor(leftTextColor);
        // With CENTER alignment each label sits at its half's midpoint, width/4 for the left and
        // 3·width/4 for the right.
        canvas.drawText(leftText, middle / 2, baseline, textPaint);
        textPaint.setColor(rightTextColor);
        canvas.drawText(rightText, middle + middle / 2, baseline, textPaint);
    }

    // A rectangle from left to right whose outer side (left or right) is rounded.
    private void halfPath(boolean roundLeft, float left, float right, float bottom, float radius) {
        // Uses the same inset as the bottom, so the shape fits inside the view.
        float top = strokePaint.getStrokeWidth() / 2;
        path.reset();
        if (roundLeft) {
            // The arc's box is a square of side 2·radius at the outer end, which holds because
            // radius was derived from the same top and bottom.
            rect.set(left, top, left + radius * 2, bottom);
            path.moveTo(right, top);
            path.lineTo(left + radius, top);
            // From the top of the box, a -180 degree sweep runs counter-clockwise through the
            // leftmost point down to the bottom.
            path.arcTo(rect, 270, -180);
            path.lineTo(right, bottom);
        } else {
            rect.set(right - radius * 2, top, right, bottom);
            path.moveTo(left, top);
            path.lineTo(right - radius, top);
            // From the top of the box, a +180 degree sweep runs clockwise through the rightmost
            // point down to the bottom.
            path.arcTo(rect, 270, 180);
            path.lineTo(left, bottom);
        }
        // Closing adds the straight inner edge back to the start, which lies on the middle line.
        path.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled, returning false lets the parent handle the events.
        if (!isEnabled()) return false;
        // x exactly at width/2 counts as the right half; this is computed for every action, so UP
        // uses the point where the finger lifted.
        int half = event.getX() < getWidth() / 2f ? 0 : 1;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on DOWN keeps UP and CANCEL coming to this view.
                pressedHalf = half;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // Only a lift over the same half counts: pressing left and releasing right clicks
                // nothing.
                boolean sameHalf = pressedHalf == half;
                // Cleared before the callbacks run, so the press highlight is already gone when
                // they fire.
                pressedHalf = -1;
                invalidate();
                if (sameHalf) {
                    // performClick runs any OnClickListener and sends the accessibility click
                    // event before the half-specific callback.
                    performClick();
                    if (callback != null) {
                        if (half == 0) callback.onLeftClick(this);
                        else callback.onRightClick(this);
                    }
                }
                return true;
            // A cancelled gesture, such as a parent taking over a scroll, clears the press without
            // a click.
            case MotionEvent.ACTION_CANCEL:
                pressedHalf = -1;
                invalidate();
                return true;
            // MOVE and other actions are consumed without a state change, so dragging onto the
            // other half keeps the original half highlighted.
            default:
                return true;
        }
    }
}
