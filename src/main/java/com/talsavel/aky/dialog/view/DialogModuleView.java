/*
 * Builds a titled grid of selectable options inside a LinearLayout. The callback constructor
 * stores the callback first and then calls buildLayout, which inflates a root layout into this
 * view. It then adds a header to ll_parent, either a default inflated title view or the callback's
 * own view, followed by a RecyclerView grid whose column count comes from the header info's level.
 * The callback supplies the header info, items, item text and selection flags, and it receives
 * title and close clicks. The AttributeSet constructors run buildLayout with no callback, so they
 * inflate only the root layout and leave the adapter null.
 */
package com.talsavel.aky.dialog.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.SimpleSelectRecyclerViewBean;
import com.talsavel.aky.dialog.option.OptionDetail;
import com.talsavel.aky.mvvm.base.adapter.SimpleSelectRecyclerViewAdapter;
import com.talsavel.aky.widget.recyclerview.GridItemDecorationV2;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import java.util.List;

import app.ListHelper;

public class DialogModuleView<T> extends LinearLayout {
    /**
     * Supplies all content and receives clicks; null when built through the AttributeSet
     * constructors, in which case buildLayout adds nothing beyond the root layout.
     */
    private ModuleCallback<T> moduleCallback;
    /**
     * Created only inside buildLayout when a callback exists, so it stays null otherwise.
     */
    private SimpleSelectRecyclerViewAdapter<T> adapter;

    /**
     * The callback must be assigned before buildLayout runs, because buildLayout reads it for
     * every part of the layout.
     */
    public DialogModuleView(Context context, ModuleCallback<T> moduleCallback) {
        super(context);
        this.moduleCallback = moduleCallback;
        buildLayout();
    }

    private void buildLayout() {
        // Inflating with this view as root attaches the layout and returns this view, so the
        // lookup below searches the newly added children.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_root_view, this);
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.ll_parent);
        if (moduleCallback != null) {
            // A null title view selects the default header layout; a non-null one is used as given
            // instead.
            if (moduleCallback.getTitleView() == null) {
                View inflate1 = LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_title_view, null);
                TextView title = (TextView) inflate1.findViewById(R.id.tv_title);
                TextView remark = (TextView) inflate1.findViewById(R.id.tv_remark);
                ImageView close = (ImageView) inflate1.findViewById(R.id.iv_close);
                // Header info is optional in this branch: without it the texts keep their layout
                // defaults and the close button keeps its inflated visibility.
                if (moduleCallback.getHeaderInfo() != null) {
                    title.setText(moduleCallback.getHeaderInfo().getTitle());
                    remark.setText(moduleCallback.getHeaderInfo().getSubtitle());
                    // INVISIBLE rather than GONE keeps the close button's slot reserved in the
                    // header when it is hidden.
                    close.setVisibility(moduleCallback.getHeaderInfo().isSelected() ? VISIBLE : INVISIBLE);
                }

                title.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (moduleCallback != null) {
                            moduleCallback.onTitleClicked();
                        }
                    }
                });

                close.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (moduleCallback != null) {
                            moduleCallback.onCloseClicked();
                        }
                    }
                });
                linearLayout.addView(inflate1);
            } else {
                // A caller-supplied title view must contain tv_title and iv_close, and header info
                // is required here; only the title text is set, with no remark.
                View titleView = moduleCallback.getTitleView();
                TextView title = (TextView) titleView.findViewById(R.id.tv_title);
                ImageView close = (ImageView) titleView.findViewById(R.id.iv_close);
                title.setText(moduleCallback.getHeaderInfo().getTitle());
                close.setVisibility(moduleCallback.getHeaderInfo().isSelected() ? VISIBLE : INVISIBLE);

                title.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (moduleCallback != null) {
                            moduleCallback.onTitleClicked();
                        }
                    }
                });

                close.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (moduleCallback != null) {
                            moduleCallback.onCloseClicked();
                        }
                    }
                });
                // The supplied view is added as a child, so it must not already have a parent or
                // Android throws IllegalStateException.
                linearLayout.addView(titleView);
            }

            // The list is inflated detached and added after the header, so it sits below it in
            // ll_parent's child order.
            View rcl = LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_list_view, null);
            RecyclerView rcvOption = (RecyclerView) rcl.findViewById(R.id.recycler);
            // Grid spacing uses a 7dp divider height and an 8dp divider width, both painted with
            // the white color resource.
            GridItemDecorationV2 build = new GridItemDecorationV2.Builder(getContext()).setAllColors(R.color.white).setDividerHeight(ScreenUtils2.dp2px(7)).setDividerWidth(ScreenUtils2.dp2px(8)).build();
            rcvOption.addItemDecoration(build);
            // getViewId tells the adapter which TextView to pass to its callbacks; onItemSelected
            // is empty, so this view adds no action on selection beyond what the adapter itself
            // does.
            adapter = new SimpleSelectRecyclerViewAdapter<T>(
                    R.layout.item_dialog_fill_general_screen,
                    moduleCallback.getItems(),
                    moduleCallback.isMultiSelect(),
                    moduleCallback.isCheckable(),
                    new SimpleSelectRecyclerViewAdapter.SelectionCallback<T>() {
                        @Override
                        public int getViewId() {
                            return R.id.tv_name;
                        }

                        @Override
                        public void onItemSelected(int position, boolean checked, T data, TextView textView, boolean multiSelect) {
                        }

                        @Override
                        public void bindItemView(int position, boolean itemSelected, T data, TextView textView) {
                            // Label text comes from the callback; selected items get the
                            // color_6665EB text and stroked drawable, and the rest get text_666666
                            // on the filled drawable.
                            textView.setText(moduleCallback.getItemText(data));
                            if (itemSelected) {
                                textView.setTextColor(getContext().getResources().getColor(R.color.color_6665EB));
                                textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_6665eb_stroke_1_4_radius));
                            } else {
                                textView.setTextColor(getContext().getResources().getColor(R.color.text_666666));
                                textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_f2f2f2_4_radius));
                            }
                        }
                    }) {};
            // The header level sets the span count, so a level of 3 gives a three-column grid;
            // header info must be non-null here, and GridLayoutManager rejects a span count below
            // 1.
            ListHelper.initRecycledPool(new GridLayoutManager(getContext(), moduleCallback.getHeaderInfo().getLevel()), rcvOption, adapter);
            linearLayout.addView(rcl);
        }
    }

    /**
     * Returns null when the view was built without a callback.
     */
    public SimpleSelectRecyclerViewAdapter<T> getAdapter() {
        return adapter;
    }

    /**
     * No callback is set on this path, so buildLayout inflates only the root layout.
     */
    public DialogModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        buildLayout();
    }

    public DialogModuleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        buildLayout();
    }

    /**
     * Supplies the data, flags and click handling that buildLayout reads once, while the layout is
     * being built.
     */
    public interface ModuleCallback<T> {
        /**
         * 头部 的 点击事件
         */
        void onTitleClicked();

        /**
         * 头部 X 按钮 的点击事件
         */
        void onCloseClicked();

        /**
         * Returning null makes the view inflate its default header.
         */
        View getTitleView();

        /**
         * Read once, when the adapter is created.
         */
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

        /**
         * @return 是否多选
         */
        boolean isMultiSelect();

        /**
         * @return 是否 可选
         */
        boolean isCheckable();
    }
}
