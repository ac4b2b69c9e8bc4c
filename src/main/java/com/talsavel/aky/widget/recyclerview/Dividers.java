/*
 * Shared onDraw helper for the decorations. For each attached child it paints the divider into the
 * four strips between the child's own edges and its decorated bounds, which include item offsets
 * and margins.
 */
package com.talsavel.aky.widget.recyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fills the space the item offsets leave around each child with the divider drawable.
 */
final class Dividers {

    private Dividers() {
    }

    static void draw(Canvas canvas, RecyclerView parent, Drawable divider) {
        Rect bounds = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Both rectangles are shifted by the child's translation, so the strips follow items
            // that are moving in an animation.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            int dx = Math.round(child.getTranslationX());
            int dy = Math.round(child.getTranslationY());
            bounds.offset(dx, dy);
            int left = child.getLeft() + dx;
            int top = child.getTop() + dy;
            int right = child.getRight() + dx;
            int bottom = child.getBottom() + dy;
            // Top and bottom strips span the full decorated width. The side strips fill only the
            // height between the child's top and bottom, so the corners are not painted twice.
            fill(canvas, divider, bounds.left, bounds.top, bounds.right, top);
            fill(canvas, divider, bounds.left, bottom, bounds.right, bounds.bottom);
            fill(canvas, divider, bounds.left, top, left, bottom);
            fill(canvas, divider, right, top, bounds.right, bottom);
        }
    }

    private static void fill(Canvas canvas, Drawable divider, int left, int top, int right, int bottom) {
        // Empty strips are skipped. Example: with no top offset, top equals bounds.top and nothing
        // is drawn there.
        if (right > left && bottom > top) {
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }
}
