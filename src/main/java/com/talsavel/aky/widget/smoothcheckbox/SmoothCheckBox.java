/*
 * A circular Checkable view. checked holds the logical state, and fillFraction holds the drawn
 * state, either set directly or animated by a ValueAnimator. onDraw reads only fillFraction: it
 * draws the ring, a fill circle scaled by the fraction, and the tick only when the fill is
 * complete. Clicks call toggle, which animates; the single-argument setChecked does not animate,
 * and initState resets without notifying the listener. The listener hears only about real changes.
 */
package com.talsavel.aky.widget.smoothcheckbox;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.core.content.ContextCompat;

import com.talsavel.aky.R;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

/**
 * 圆形复选框：未选中为灰色圆环，选中为主题色实心圆加对勾；点击切换，切换时可带填充动画
 */
public class SmoothCheckBox extends View implements Checkable {

    private static final long ANIMATION_DURATION = 200;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tickPath = new Path();
    /**
     * Changes immediately, even while the fill is still animating, so isChecked returns the new
     * value at once.
     */
    private boolean checked;
    /**
     * 选中填充的进度，0 为空心，1 为填满
     */
    private float fillFraction;
    private ValueAnimator animator;
    private OnCheckedChangeListener listener;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ScreenUtils2.dp2pxFloat(1));
        ringPaint.setColor(ContextCompat.getColor(context, R.color.color_CCCCCC));
        fillPaint.setColor(ContextCompat.getColor(context, R.color.color_6665EB));
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(ScreenUtils2.dp2pxFloat(1.5f));
        tickPaint.setColor(ContextCompat.getColor(context, R.color.white));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    /**
     * 回到未选中的初始状态，不通知监听
     */
    public void initState() {
        // Cancelled first so a running animation cannot write fillFraction after the reset.
        cancelAnimation();
        checked = false;
        fillFraction = 0f;
        invalidate();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        setChecked(checked, false);
    }

    /**
     * @param animate 是否带填充动画
     */
    public void setChecked(boolean checked, boolean animate) {
        // Any running animation is cancelled. A new one starts from the current partial fill, so a
        // reversal continues smoothly. Example: unchecking at 0.4 animates from 0.4 to 0.
        cancelAnimation();
        boolean changed = this.checked != checked;
        this.checked = checked;
        float target = checked ? 1f : 0f;
        // When the value does not change, there is no animation and no callback, and fillFraction
        // snaps to the target.
        if (animate && changed) {
            animator = ValueAnimator.ofFloat(fillFraction, target).setDuration(ANIMATION_DURATION);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    fillFraction = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.start();
        } else {
            fillFraction = target;
            invalidate();
        }
        // Called right after the animation starts, so the listener runs before the fill completes.
        if (changed && listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked, true);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Example: a 40x40 view with a 2px stroke gets radius 20 - 2 = 18.
        float radius = Math.min(cx, cy) - ringPaint.getStrokeWidth();
        canvas.drawCircle(cx, cy, radius, ringPaint);
        if (fillFraction > 0f) {
            // The fill grows from the centre. Example: a fraction of 0.5 draws a circle of half
            // the radius.
            canvas.drawCircle(cx, cy, radius * fillFraction, fillPaint);
        }
        // The tick appears only when the fill is complete, so while checking animates it shows up
        // on the last frame.
        if (fillFraction >= 1f) {
            tickPath.reset();
            // The points are fractions of the radius, so the tick scales with the view: start
            // 0.45r left of centre, dip 0.35r below, end 0.45r right and 0.3r above.
            tickPath.moveTo(cx - radius * 0.45f, cy);
            tickPath.lineTo(cx - radius * 0.1f, cy + radius * 0.35f);
            tickPath.lineTo(cx + radius * 0.45f, cy - radius * 0.3f);
            canvas.drawPath(tickPath, tickPaint);
        }
    }
}
