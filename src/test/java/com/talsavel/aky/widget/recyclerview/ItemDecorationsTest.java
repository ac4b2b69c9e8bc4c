/*
 * Checks the offsets that GridItemDecorationV2, LinearItemDecoration and RecyclerViewDecoration
 * give each item. offsets builds a RecyclerView whose adapter makes fixed-height items, measures
 * and lays it out at 300 by 2000 pixels, and recovers each item's left, top, right and bottom
 * insets. The tests compare those insets by adapter position. They cover how columns share gaps, a
 * header item, the last row or last item, and dividers sized by a drawable.
 */
package com.talsavel.aky.widget.recyclerview;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.talsavel.aky.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ItemDecorationsTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Lays out a list of count items with the decoration and returns each item's offsets.
     */
    private Rect[] offsets(RecyclerView.LayoutManager manager, RecyclerView.ItemDecoration decoration, int count) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(manager);
        list.addItemDecoration(decoration);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = new View(parent.getContext());
                // Each item is 10 pixels tall, so every list in these tests fits in the 2000-pixel
                // height and is fully laid out.
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10));
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return count;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 2000);
        Rect[] result = new Rect[count];
        // Only laid-out children are visited; any position that was not laid out would stay null
        // in the result.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            Rect rect = new Rect();
            list.getDecoratedBoundsWithMargins(child, rect);
            // getDecoratedBoundsWithMargins gives the outer box, and subtracting the child's own
            // edges turns it into four inset widths, stored in a Rect as left, top, right and
            // bottom.
            rect.set(child.getLeft() - rect.left, child.getTop() - rect.top, rect.right - child.getRight(), rect.bottom - child.getBottom());
            // The array is indexed by adapter position rather than child order, so it lines up
            // with the assertions.
            result[list.getChildAdapterPosition(child)] = rect;
        }
        return result;
    }

    @Test
    public void gridColumnsShareTheGapAndTheLastRowHasNoneBelowIt() {
        GridItemDecorationV2 decoration = new GridItemDecorationV2.Builder(context)
                .setAllColors(R.color.white)
                .setDividerWidth(30)
                .setDividerHeight(7)
                .setDrawLastDivider(false)
                .build();
        // 3 columns and 5 items give a full first row and a second row of 2 items.
        Rect[] rects = offsets(new GridLayoutManager(context, 3), decoration, 5);
        // each cell gives up 20 of the 2 * 30 gaps: left + right is the same for every column
        assertEquals(new Rect(0, 0, 20, 7), rects[0]);
        // Column 0 gets 0 + 20, column 1 gets 10 + 10 and column 2 gets 20 + 0. Each pair of
        // neighbours adds up to 30, the divider width.
        assertEquals(new Rect(10, 0, 10, 7), rects[1]);
        assertEquals(new Rect(20, 0, 0, 7), rects[2]);
        // Items 3 and 4 form the last row, and setDrawLastDivider(false) removes their bottom
        // inset of 7.
        assertEquals(new Rect(0, 0, 20, 0), rects[3]);
        assertEquals(new Rect(10, 0, 10, 0), rects[4]);
    }

    @Test
    public void gridHeaderItemStandsOutsideTheColumns() {
        GridItemDecorationV2 decoration = new GridItemDecorationV2.Builder(context)
                .setDividerSize(10)
                .setHasHeaderItem(true)
                .setDrawHeader(true)
                .build();
        Rect[] rects = offsets(new GridLayoutManager(context, 2), decoration, 4);
        // Position 0 is the header and gets no side insets; items 1 and 2 then split the 10-pixel
        // gap 5 and 5, like columns 0 and 1.
        assertEquals(new Rect(0, 0, 0, 10), rects[0]);
        assertEquals(new Rect(0, 0, 5, 10), rects[1]);
        assertEquals(new Rect(5, 0, 0, 10), rects[2]);
        // the last row keeps its gap by default
        assertEquals(new Rect(0, 0, 5, 10), rects[3]);
    }

    @Test
    public void linearDividersGoBetweenItemsOnly() {
        // There is a 4-pixel bottom inset under each of the first two items and none under the
        // last of the 3.
        Rect[] rects = offsets(new LinearLayoutManager(context), new LinearItemDecoration(4, Color.RED), 3);
        assertEquals(new Rect(0, 0, 0, 4), rects[0]);
        assertEquals(new Rect(0, 0, 0, 4), rects[1]);
        assertEquals(new Rect(0, 0, 0, 0), rects[2]);
    }

    @Test
    public void drawableDividerTakesItsHeightAndTheLastOneOnlyWhenAsked() {
        RecyclerViewDecoration decoration = new RecyclerViewDecoration(context, R.drawable.shape_diveder_default_10, 1);
        // The expected inset is read from the same drawable's intrinsic height rather than a fixed
        // number.
        int height = context.getResources().getDrawable(R.drawable.shape_diveder_default_10, null).getIntrinsicHeight();
        Rect[] rects = offsets(new LinearLayoutManager(context), decoration, 2);
        assertEquals(height, rects[0].bottom);
        assertEquals(0, rects[1].bottom);

        // After setDrawLastItem(true), a fresh layout with the same decoration adds the divider
        // under the final item as well.
        decoration.setDrawLastItem(true);
        rects = offsets(new LinearLayoutManager(context), decoration, 2);
        assertEquals(height, rects[1].bottom);
    }
}
