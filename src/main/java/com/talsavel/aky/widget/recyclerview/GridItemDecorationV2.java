/*
 * Computes gaps for grid and staggered-grid lists and paints them in one colour through
 * Dividers.draw. getItemOffsets finds the cell's column from its adapter position and the span
 * count, gives each side a share of dividerWidth, and puts dividerHeight below the cell unless it
 * is in the last row and drawLastDivider is false. All settings pass through Builder, and build
 * copies them into final fields.
 */
package com.talsavel.aky.widget.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 网格间距：列之间共 dividerWidth，行之间 dividerHeight，间距用同一颜色填充。
 * <p>
 * Each column gives up an equal share of the gaps, so all cells keep the same width. With a
 * header item the first position spans the row and the grid counts from the next one; the header
 * gets a gap below it only when drawHeader is set. The last row gets a gap below it only when
 * drawLastDivider is set.
 */
public class GridItemDecorationV2 extends RecyclerView.ItemDecoration {

    private final int dividerWidth;
    private final int dividerHeight;
    private final boolean hasHeaderItem;
    private final boolean drawHeader;
    private final boolean drawLastDivider;
    private final ColorDrawable divider;

    private GridItemDecorationV2(Builder builder) {
        this.dividerWidth = builder.dividerWidth;
        this.dividerHeight = builder.dividerHeight;
        this.hasHeaderItem = builder.hasHeaderItem;
        this.drawHeader = builder.drawHeader;
        this.drawLastDivider = builder.drawLastDivider;
        this.divider = new ColorDrawable(builder.color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The rect is cleared first, so every early return leaves zero offsets.
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        int itemCount = state.getItemCount();
        // Views that are being removed or are not yet bound report NO_POSITION and get no gap.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (hasHeaderItem) {
            if (position == 0) {
                outRect.bottom = drawHeader ? dividerHeight : 0;
                return;
            }
            // Both values shift so the grid counts from zero after the header. Example: position 3
            // with a header becomes cell 2 of a grid one item shorter.
            position--;
            itemCount--;
        }
        int spanCount = getSpanCount(parent);
        int column = position % spanCount;
        // Example with spanCount 3 and dividerWidth 30: column 0 gets left 0 and right 20, column
        // 1 gets 10 and 10, column 2 gets 20 and 0. Every cell loses 20, and each pair of
        // neighbours adds up to 30. With dividerWidth 10, integer division gives totals of 7, 7
        // and 6.
        outRect.left = column * dividerWidth / spanCount;
        outRect.right = dividerWidth - (column + 1) * dividerWidth / spanCount;
        // The cell is in the last row when its row index matches the row of the final item.
        // Example: with 7 items and 3 spans, only index 6 is in the last row (row 2), while index
        // 5 is in row 1.
        boolean lastRow = position / spanCount == (itemCount - 1) / spanCount;
        outRect.bottom = lastRow && !drawLastDivider ? 0 : dividerHeight;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Dividers.draw(c, parent, divider);
    }

    /**
     * Any other layout manager, or none, counts as one column. The left offset is then 0 and the
     * right offset is dividerWidth minus dividerWidth, so there is no horizontal gap.
     */
    private static int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            return ((GridLayoutManager) manager).getSpanCount();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) manager).getSpanCount();
        }
        return 1;
    }

    public static class Builder {
        private final Context context;
        private int dividerWidth;
        private int dividerHeight;
        /**
         * With the default transparent colour the gaps are still reserved but nothing visible is
         * painted, until setAllColors is called.
         */
        private int color = Color.TRANSPARENT;
        private boolean hasHeaderItem;
        private boolean drawHeader;
        /**
         * drawLastDivider defaults to true, while hasHeaderItem and drawHeader default to false.
         */
        private boolean drawLastDivider = true;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 间距颜色（颜色资源）
         */
        public Builder setAllColors(@ColorRes int colorRes) {
            // The resource is resolved immediately with the builder's context, and the result is
            // stored as a colour int.
            this.color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder setDividerWidth(int dividerWidth) {
            this.dividerWidth = dividerWidth;
            return this;
        }

        public Builder setDividerHeight(int dividerHeight) {
            this.dividerHeight = dividerHeight;
            return this;
        }

        /**
         * 行、列间距相同
         */
        public Builder setDividerSize(int dividerSize) {
            // Sets both sizes. A later setDividerWidth or setDividerHeight call overrides one of
            // them, so call order matters.
            this.dividerWidth = dividerSize;
            this.dividerHeight = dividerSize;
            return this;
        }

        public Builder setHasHeaderItem(boolean hasHeaderItem) {
            this.hasHeaderItem = hasHeaderItem;
            return this;
        }

        public Builder setDrawHeader(boolean drawHeader) {
            this.drawHeader = drawHeader;
            return this;
        }

        public Builder setDrawLastDivider(boolean drawLastDivider) {
            this.drawLastDivider = drawLastDivider;
            return this;
        }

        public GridItemDecorationV2 build() {
            // The decoration takes copies of the builder's values, so changing the builder
            // afterwards does not affect it.
            return new GridItemDecorationV2(this);
        }
    }
}
