/*
 * getItemOffsets reserves space only as a bottom offset. onDraw hands those strips to
 * Dividers.draw, which paints them with the ColorDrawable.
 */
package com.talsavel.aky.widget.recyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 竖向列表的分割线：每一项下方（最后一项除外）留出 dividerHeight 高度，并用该颜色填充
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {

    private final int dividerHeight;
    private final ColorDrawable divider;

    /**
     * color is an ARGB colour int, not a resource id.
     */
    public LinearItemDecoration(int dividerHeight, @ColorInt int color) {
        this.dividerHeight = dividerHeight;
        this.divider = new ColorDrawable(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The last item is judged against the State item count. Example: with 5 items, positions 0
        // to 3 get dividerHeight and position 4 gets 0. NO_POSITION views also get no gap.
        boolean last = position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1;
        outRect.set(0, 0, 0, last ? 0 : dividerHeight);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Dividers.draw(c, parent, divider);
    }
}
