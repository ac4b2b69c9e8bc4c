/*
 * Binds rows of a scrolling table whose item layout holds text views tv_tab1 to tv_tab22 inside
 * cl_parent. For each bound row, convert first passes the item and an array of tabCount column
 * views to the caller's ViewsBinder, which fills in the text. It then sizes the row and styles all
 * 22 text views. Adapter position 0 is always treated as the header row, with its own height,
 * background and title text style. Other rows take itemHeight and the setTabStyle values, or their
 * fallbacks. The setters only store values, so a change shows on rows bound after it.
 */
package com.talsavel.aky.widget.table;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import java.util.List;

public class TableScrollAdapter<T> extends BaseListenerEventAdapter<T, BaseViewHolder> {
    /**
     * Length of the array passed to the binder; it also picks which tv_tab ids collectTabViews
     * reads.
     */
    private int tabCount;
    /**
     * Optional; when null, convert skips binding and only sizes and styles the row.
     */
    private ViewsBinder<T> viewsBinder;
    /**
     * Body text size in sp; 0 falls back to 5.
     */
    private int textSize;
    /**
     * Body text color as a color int, not a resource id; 0 falls back to color_333333, so the
     * color value 0 itself cannot be chosen.
     */
    private int textColor;
    /**
     * Makes body text bold; header text is bold either way.
     */
    private boolean boldText;
    /**
     * Body row height in pixels, written straight into the row's layout params; 0 or less keeps
     * the layout's own height.
     */
    private int itemHeight;
    /**
     * Becomes true after the first bind so that layoutHeight is read only once.
     */
    private boolean layoutHeightKnown;
    /**
     * Fallback height for body rows, taken from the first bound row's layout params.
     */
    private int layoutHeight;

    public void setItemHeight(int height){
        this.itemHeight = height;
    }

    public void setViewsBinder(ViewsBinder<T> viewsBinder){
        this.viewsBinder = viewsBinder;
    }
    public void setTabCount(int count){
        this.tabCount = count;
    }
    /**
     * Affects body rows only; passing 0 for the color or the size keeps the fallback that
     * applyTabStyle uses.
     */
    public void setTabStyle(int color, int sizeSp, boolean bold){
        this.textColor = color;
        this.textSize = sizeSp;
        this.boldText = bold;
    }

    /**
     * tabCount can be changed later with setTabCount; the new value takes effect on the next bind.
     */
    public TableScrollAdapter(int layoutResId, @Nullable List<T> dataList,int tabCount) {
        super(layoutResId, dataList);
        this.tabCount = tabCount;
    }

    /**
     * Gets the column views in order, with index 0 holding tv_tab1; every entry is null when
     * tabCount is not 14, 15, 20 or 22.
     */
    public interface ViewsBinder<T> {
        void bindViews(TextView[] tabViews, T item);
    }

    // Only 14, 15, 20 and 22 columns are filled; any other count leaves the array empty.
    private TextView[] collectTabViews(BaseViewHolder holder) {
        // A negative tabCount makes this allocation throw before the switch runs.
        TextView[] views = new TextView[tabCount];
        switch (tabCount) {
            case 15: {

                views[0] = holder.getView(R.id.tv_tab1);
                views[1] = holder.getView(R.id.tv_tab2);
                views[2] = holder.getView(R.id.tv_tab3);
                views[3] = holder.getView(R.id.tv_tab4);
                views[4] = holder.getView(R.id.tv_tab5);
                views[5] = holder.getView(R.id.tv_tab6);
                views[6] = holder.getView(R.id.tv_tab7);
                views[7] = holder.getView(R.id.tv_tab8);
                views[8] = holder.getView(R.id.tv_tab9);
                views[9] = holder.getView(R.id.tv_tab10);
                views[10] = holder.getView(R.id.tv_tab11);
                views[11] = holder.getView(R.id.tv_tab12);
                views[12] = holder.getView(R.id.tv_tab13);
                views[13] = holder.getView(R.id.tv_tab14);
                views[14] = holder.getView(R.id.tv_tab15);
                // For 15, 20 and 22 columns, every view from tv_tab15 upward also gets setGone(…,
                // true); the 14-column case makes no such call.
                holder.setGone(R.id.tv_tab15, true);
                break;
            }
            case 20: {
                views[0] = holder.getView(R.id.tv_tab1);
                views[1] = holder.getView(R.id.tv_tab2);
                views[2] = holder.getView(R.id.tv_tab3);
                views[3] = holder.getView(R.id.tv_tab4);
                views[4] = holder.getView(R.id.tv_tab5);
                views[5] = holder.getView(R.id.tv_tab6);
                views[6] = holder.getView(R.id.tv_tab7);
                views[7] = holder.getView(R.id.tv_tab8);
                views[8] = holder.getView(R.id.tv_tab9);
                views[9] = holder.getView(R.id.tv_tab10);
                views[10] = holder.getView(R.id.tv_tab11);
                views[11] = holder.getView(R.id.tv_tab12);
                views[12] = holder.getView(R.id.tv_tab13);
                views[13] = holder.getView(R.id.tv_tab14);
                views[14] = holder.getView(R.id.tv_tab15);
                views[15] = holder.getView(R.id.tv_tab16);
                views[16] = holder.getView(R.id.tv_tab17);
                views[17] = holder.getView(R.id.tv_tab18);
                views[18] = holder.getView(R.id.tv_tab19);
                views[19] = holder.getView(R.id.tv_tab20);

                holder.setGone(R.id.tv_tab15, true);
                holder.setGone(R.id.tv_tab16, true);
                holder.setGone(R.id.tv_tab17, true);
                holder.setGone(R.id.tv_tab18, true);
                holder.setGone(R.id.tv_tab19, true);
                holder.setGone(R.id.tv_tab20, true);
                break;
            }
            case 22: {
                views[0] = holder.getView(R.id.tv_tab1);
                views[1] = holder.getView(R.id.tv_tab2);
                views[2] = holder.getView(R.id.tv_tab3);
                views[3] = holder.getView(R.id.tv_tab4);
                views[4] = holder.getView(R.id.tv_tab5);
                views[5] = holder.getView(R.id.tv_tab6);
                views[6] = holder.getView(R.id.tv_tab7);
                views[7] = holder.getView(R.id.tv_tab8);
                views[8] = holder.getView(R.id.tv_tab9);
                views[9] = holder.getView(R.id.tv_tab10);
                views[10] = holder.getView(R.id.tv_tab11);
                views[11] = holder.getView(R.id.tv_tab12);
                views[12] = holder.getView(R.id.tv_tab13);
                views[13] = holder.getView(R.id.tv_tab14);
                views[14] = holder.getView(R.id.tv_tab15);
                views[15] = holder.getView(R.id.tv_tab16);
                views[16] = holder.getView(R.id.tv_tab17);
                views[17] = holder.getView(R.id.tv_tab18);
                views[18] = holder.getView(R.id.tv_tab19);
                views[19] = holder.getView(R.id.tv_tab20);
                views[20] = holder.getView(R.id.tv_tab21);
                views[21] = holder.getView(R.id.tv_tab22);

                holder.setGone(R.id.tv_tab15, true);
                holder.setGone(R.id.tv_tab16, true);
                holder.setGone(R.id.tv_tab17, true);
                holder.setGone(R.id.tv_tab18, true);
                holder.setGone(R.id.tv_tab19, true);
                holder.setGone(R.id.tv_tab20, true);
                holder.setGone(R.id.tv_tab21, true);
                holder.setGone(R.id.tv_tab22, true);
                break;
            }
            case 14: {
                views[0] = holder.getView(R.id.tv_tab1);
                views[1] = holder.getView(R.id.tv_tab2);
                views[2] = holder.getView(R.id.tv_tab3);
                views[3] = holder.getView(R.id.tv_tab4);
                views[4] = holder.getView(R.id.tv_tab5);
                views[5] = holder.getView(R.id.tv_tab6);
                views[6] = holder.getView(R.id.tv_tab7);
                views[7] = holder.getView(R.id.tv_tab8);
                views[8] = holder.getView(R.id.tv_tab9);
                views[9] = holder.getView(R.id.tv_tab10);
                views[10] = holder.getView(R.id.tv_tab11);
                views[11] = holder.getView(R.id.tv_tab12);
                views[12] = holder.getView(R.id.tv_tab13);
                views[13] = holder.getView(R.id.tv_tab14);
                break;
            }

        }

        return views;
    }

    /**
     * Header text uses color_666666 at 4 sp and is always bold. Body text uses textColor or
     * color_333333 and textSize or 5 sp, and it is bold only when boldText is set. For example, a
     * body row with no setTabStyle call gets color_333333, sp2px(5) and the default typeface. The
     * sp value goes through sp2px before it reaches setTextSize.
     */
    private void applyTabStyle(boolean isTitle, TextView... views) {
        int color;
        if (isTitle) {
            color = ContextCompat.getColor(mContext, R.color.color_666666);
        } else {
            color = textColor == 0 ? ContextCompat.getColor(mContext, R.color.color_333333) : textColor;
        }
        float sizeSp = isTitle ? 4 : (textSize == 0 ? 5 : textSize);
        int size = ScreenUtils2.sp2px(sizeSp);
        Typeface typeface = isTitle || boldText ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
        for (TextView v : views) {
            v.setTextColor(color);
            v.setTextSize(size);
            v.setTypeface(typeface);
        }
    }

    /**
     * Runs on every bind, including binds of recycled holders, so the height, background and all
     * text styles are rewritten for the holder's new position each time.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, T t) {
        if (viewsBinder != null) {
            // The binder runs before styling, so any text color, size or typeface it sets on these
            // views is overwritten by applyTabStyle below.
            viewsBinder.bindViews(collectTabViews(baseViewHolder), t);
        }
        // Position 0 is the header: it gets a fixed 42 dp height and the F8F8FA background. Other
        // rows get itemHeight when it is > 0, else the layout's own height.
        if (!layoutHeightKnown) {
            // This read comes before the header override below, so the cached value is the
            // inflated layout height rather than 42 dp.
            layoutHeight = baseViewHolder.getView(R.id.cl_parent).getLayoutParams().height;
            layoutHeightKnown = true;
        }
        if (baseViewHolder.getAdapterPosition() == 0) {
            baseViewHolder.getView(R.id.cl_parent).getLayoutParams().height = ScreenUtils2.dp2px(42);
            baseViewHolder.setBackgroundColor(R.id.cl_parent, ContextCompat.getColor(mContext, R.color.color_F8F8FA));
        } else {
            baseViewHolder.getView(R.id.cl_parent).getLayoutParams().height = itemHeight > 0 ? itemHeight : layoutHeight;
            baseViewHolder.setBackgroundColor(R.id.cl_parent, ContextCompat.getColor(mContext, R.color.white));
        }

        // isTitle repeats the position-0 header check above, so the header's text style matches
        // its height and background.
        int position = baseViewHolder.getAdapterPosition();
        boolean isTitle = position == 0;
        // All 22 tab views are styled whatever tabCount is, so every item layout must contain each
        // tv_tab id; the views are passed on without a null check and dereferenced in
        // applyTabStyle.
        TextView[] views = {
                baseViewHolder.getView(R.id.tv_tab1),
                baseViewHolder.getView(R.id.tv_tab2),
                baseViewHolder.getView(R.id.tv_tab3),
                baseViewHolder.getView(R.id.tv_tab4),
                baseViewHolder.getView(R.id.tv_tab5),
                baseViewHolder.getView(R.id.tv_tab6),
                baseViewHolder.getView(R.id.tv_tab7),
                baseViewHolder.getView(R.id.tv_tab8),
                baseViewHolder.getView(R.id.tv_tab9),
                baseViewHolder.getView(R.id.tv_tab10),
                baseViewHolder.getView(R.id.tv_tab11),
                baseViewHolder.getView(R.id.tv_tab12),
                baseViewHolder.getView(R.id.tv_tab13),
                baseViewHolder.getView(R.id.tv_tab14),
                baseViewHolder.getView(R.id.tv_tab15),
                baseViewHolder.getView(R.id.tv_tab16),
                baseViewHolder.getView(R.id.tv_tab17),
                baseViewHolder.getView(R.id.tv_tab18),
                baseViewHolder.getView(R.id.tv_tab19),
                baseViewHolder.getView(R.id.tv_tab20),
                baseViewHolder.getView(R.id.tv_tab21),
                baseViewHolder.getView(R.id.tv_tab22)
        };
        applyTabStyle(isTitle, views);

    }
}
