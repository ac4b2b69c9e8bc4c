/*
 * Reserves space from the drawable's intrinsic size, as a bottom offset in vertical mode and a
 * right offset otherwise, and paints it through Dividers.draw. drawLastItem can change after
 * construction and is read on every getItemOffsets call.
 */
package com.talsavel.aky.widget.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 以 drawable 为分割线：竖向列表占其固有高度，横向列表占其固有宽度。
 * 默认最后一项后不画分割线，setDrawLastItem(true) 时也画。
 */
public class RecyclerViewDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int orientation;
    /**
     * Defaults to false, so the final item gets no divider until setDrawLastItem(true) is called.
     */
    private boolean drawLastItem;

    /**
     * @param orientation {@link LinearLayout#VERTICAL} 或 {@link LinearLayout#HORIZONTAL}
     */
    public RecyclerViewDecoration(Context context, @DrawableRes int drawableRes, int orientation) {
        this.divider = ContextCompat.getDrawable(context, drawableRes);
        this.orientation = orientation;
    }

    public void setDrawLastItem(boolean drawLastItem) {
        this.drawLastItem = drawLastItem;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Same test as LinearItemDecoration: the final adapter item, or a view with NO_POSITION,
        // counts as last.
        boolean last = position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1;
        // When drawLastItem is true, the last item falls through to the orientation branches and
        // gets a divider like any other item.
        if (last && !drawLastItem) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayout.VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Dividers.draw(c, parent, divider);
    }
}
