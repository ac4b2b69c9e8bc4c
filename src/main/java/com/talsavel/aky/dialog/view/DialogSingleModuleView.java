/*
 * Builds a single-column list under a header inside a ConstraintLayout, using the same header
 * rules as the grid module view but without a title click. The list adapter starts empty. Items
 * are loaded through setNewData after the list has been added to ll_parent, and the completion
 * callback then caps ll_parent's height at 70% of the screen height. Tapping an item rebinds every
 * row and forwards the item to the callback's onItemSelected. The AttributeSet constructors leave
 * the callback null, so only the root layout is inflated.
 */
package com.talsavel.aky.dialog.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.SimpleSelectRecyclerViewBean;
import com.talsavel.aky.dialog.adapter.DialogSingleAdapter;
import com.talsavel.aky.dialog.option.OptionDetail;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import java.util.List;

import app.ListHelper;

public class DialogSingleModuleView<T> extends ConstraintLayout {
    /**
     * Null when built through the AttributeSet constructors, which skips everything after the root
     * inflation.
     */
    private SingleModuleCallback<T> singleCallback;
    /**
     * Assigned after the item decoration is created, which is why the decoration checks it for
     * null.
     */
    private DialogSingleAdapter<T> adapter;

    public DialogSingleModuleView(Context context, SingleModuleCallback<T> singleCallback) {
        super(context);
        this.singleCallback = singleCallback;
        buildLayout();
    }

    private void buildLayout() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_root_view, this);
        LinearLayout linearLayout = inflate.findViewById(R.id.ll_parent);
        if (singleCallback != null) {
            // A null title view selects the default header layout; a non-null one must contain
            // tv_title and iv_close and also needs header info.
            if (singleCallback.getTitleView() == null) {
                View inflate1 = LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_title_view, null);
                TextView title = inflate1.findViewById(R.id.tv_title);
                TextView remark = inflate1.findViewById(R.id.tv_remark);
                ImageView close = inflate1.findViewById(R.id.iv_close);
                if (singleCallback.getHeaderInfo() != null) {
                    title.setText(singleCallback.getHeaderInfo().getTitle());
                    remark.setText(singleCallback.getHeaderInfo().getSubtitle());
                    close.setVisibility(singleCallback.getHeaderInfo().isSelected() ? VISIBLE : INVISIBLE);
                }

                // Only the close button is wired here; the title has no click listener in this
                // view.
                close.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (singleCallback != null) {
                            singleCallback.onCloseClicked();
                        }
                    }
                });
                linearLayout.addView(inflate1);
            } else {
                View titleView = singleCallback.getTitleView();
                TextView title = (TextView) titleView.findViewById(R.id.tv_title);
                ImageView close = (ImageView) titleView.findViewById(R.id.iv_close);
                title.setText(singleCallback.getHeaderInfo().getTitle());
                close.setVisibility(singleCallback.getHeaderInfo().isSelected() ? VISIBLE : INVISIBLE);

                close.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (singleCallback != null) {
                            singleCallback.onCloseClicked();
                        }
                    }
                });
                // The supplied view must not already have a parent, or adding it throws
                // IllegalStateException.
                linearLayout.addView(titleView);
            }

            View rcl = LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_list_view, null);
            RecyclerView rcvOption = rcl.findViewById(R.id.recycler);
            // Adds 1dp of space below each row and paints the whole list background in
            // color_FAFAFA, so the gaps between rows appear as thin separators.
            rcvOption.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // The last row gets no bottom offset; with 5 items, position 4 gets 0 and
                    // positions 0 to 3 get 1dp.
                    outRect.bottom = adapter != null && parent.getChildAdapterPosition(view) == adapter.getData().size() - 1 ? 0 : ScreenUtils2.dp2px(1);
                }

                @Override
                public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.onDraw(c, parent, state);
                    // Item decoration onDraw runs before the rows are drawn, so this fill sits
                    // behind them and shows only through the gaps.
                    c.drawColor(ContextCompat.getColor(getContext(), R.color.color_FAFAFA));
                }
            });
            // Data is null at construction and supplied later through setNewData, once the list is
            // attached.
            adapter = new DialogSingleAdapter<T>(R.layout.item_dialog_single_module_view, null, new DialogSingleAdapter.SelectionListener<T>() {
                @Override
                public String getLabel(T item) {
                    return singleCallback.getItemText(item);
                }

                @Override
                public void onSelected(T item) {
                    // Rebinds every row before notifying the callback, so the list is refreshed
                    // before the callback receives the new choice.
                    adapter.notifyDataSetChanged();
                    singleCallback.onItemSelected(item);
                }
            });
            // LinearLayoutManager defaults to a vertical orientation, which gives the
            // single-column list.
            ListHelper.initRecycledPool(new LinearLayoutManager(getContext()), rcvOption, adapter);
            linearLayout.addView(rcl);
            adapter.setNewData(singleCallback.getItems(), rcvOption, () -> {
                // Caps the parent at 70% of the screen height: on a 2000px-tall display the limit
                // is 1400, so a 1800px parent shrinks to 1400 while a 900px parent stays at 900.
                int maxHeight = (int) (getResources().getDisplayMetrics().heightPixels * 0.7f);
                ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
                layoutParams.height = Math.min(linearLayout.getHeight(), maxHeight);
                linearLayout.setLayoutParams(layoutParams);
            });
        }
    }

    /**
     * No callback is set on this path, so buildLayout inflates only the root layout.
     */
    public DialogSingleModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        buildLayout();
    }

    public DialogSingleModuleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        buildLayout();
    }

    /**
     * Supplies the list's header, items and labels, and receives close clicks and the tapped item.
     */
    public interface SingleModuleCallback<T> {
        /**
         * 头部 X 按钮 的点击事件
         */
        void onCloseClicked();

        /**
         * Returning null makes the view inflate its default header.
         */
        View getTitleView();

        /**
         * Called after the adapter has been refreshed, with the item that was tapped.
         */
        void onItemSelected(T data);

        List<SimpleSelectRecyclerViewBean<T>> getItems();

        /**
         * 头部 信息
         */
        OptionDetail getHeaderInfo();

        /**
         * @param data 当前的 item
         * @return 返回item 名字
         */
        String getItemText(T data);
    }
}
