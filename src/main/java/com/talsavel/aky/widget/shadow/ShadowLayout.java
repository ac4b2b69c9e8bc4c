/*
 * A FrameLayout padded by shadowSize on every side so its children sit inside the shadow. onDraw
 * paints a white rounded rectangle, inset by the same amount and casting a shadow, beneath the
 * normal drawing and the children.
 */
package com.talsavel.aky.widget.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

/**
 * 带阴影的容器：子视图四周留出阴影宽度，画一块带阴影的白色圆角底
 */
public class ShadowLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float radius = ScreenUtils2.dp2pxFloat(8);
    private final int shadowSize = ScreenUtils2.dp2px(6);

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default, so drawing is switched on here. The software layer
        // lets the paint's shadow layer render around the rectangle.
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        paint.setColor(Color.WHITE);
        // The blur radius is half of shadowSize and the shadow sits a quarter of shadowSize lower.
        // Example: 6dp gives a 3dp blur offset 1.5dp down.
        paint.setShadowLayer(shadowSize / 2f, 0, shadowSize / 4f, 0x33000000);
        // Set after super has applied the attributes, so it replaces any padding given in XML.
        setPadding(shadowSize, shadowSize, shadowSize, shadowSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(shadowSize, shadowSize, getWidth() - shadowSize, getHeight() - shadowSize);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // The rounded rectangle is painted before the default drawing, so it stays underneath.
        super.onDraw(canvas);
    }
}
