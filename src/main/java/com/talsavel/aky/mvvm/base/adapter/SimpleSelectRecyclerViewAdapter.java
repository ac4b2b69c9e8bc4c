/*
 * Drives a list of selectable wrappers, each holding a checked flag and a value, where one
 * TextView per row shows the state and takes clicks. Binding and click handling go through a
 * SelectionCallback that names the view id, paints each row and hears each change. Clicks flip the
 * flags in single-select or multi-select mode and then refresh the whole list. An optional lock, a
 * keep-one rule and item 0 acting as a default choice limit which flags may change.
 */
package com.talsavel.aky.mvvm.base.adapter;

import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.bean.entity.SimpleSelectRecyclerViewBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 多选（单选）列表Adapter
 */
public abstract class SimpleSelectRecyclerViewAdapter<T> extends BaseListenerEventAdapter<SimpleSelectRecyclerViewBean<T>, BaseViewHolder> {
    private SelectionCallback selectListener;
    private List<T> selectedItems;
    private boolean multiSelect;
    private boolean keepOneSelected;
    /**
     * -2 means no position. Only positionLocked together with a value of 0 or more blocks changes,
     * and nothing in this class changes this value after construction.
     */
    private int selectedPosition = -2;
    private boolean positionLocked;


    public interface SelectionCallback<T> {
        void bindItemView(int position, boolean checked, T t, TextView tv);

        @IdRes
        int getViewId();

        void onItemSelected(int position, boolean checked, T t, TextView tv, boolean multiSelect);
    }

    public SimpleSelectRecyclerViewAdapter(int layoutResId, @Nullable List<SimpleSelectRecyclerViewBean<T>> data, boolean multiSelect, SelectionCallback selectListener) {
        this(layoutResId, data, multiSelect, false, selectListener);
    }

    public SimpleSelectRecyclerViewAdapter(int layoutResId, @Nullable List<SimpleSelectRecyclerViewBean<T>> data, boolean multiSelect, boolean keepOneSelected, SelectionCallback selectListener) {
        super(layoutResId, data);
        this.selectListener = selectListener;
        this.multiSelect = multiSelect;
        this.keepOneSelected = keepOneSelected;
    }

    /**
     * positionLocked为true且selectedPosition大于-1时，不允许改变选择
     */
    public SimpleSelectRecyclerViewAdapter(int layoutResId, boolean positionLocked, @Nullable List<SimpleSelectRecyclerViewBean<T>> data, int selectedPosition, boolean multiSelect, boolean keepOneSelected, SelectionCallback selectListener) {
        super(layoutResId, data);
        this.selectListener = selectListener;
        this.multiSelect = multiSelect;
        this.keepOneSelected = keepOneSelected;
        this.selectedPosition = selectedPosition;
        this.positionLocked = positionLocked;
    }

    private boolean isSelectionLocked() {
        return positionLocked && selectedPosition > -1;
    }

    @Override
    protected void convert(BaseViewHolder holder, SimpleSelectRecyclerViewBean<T> item) {
        if (selectListener == null) return;
        // Rows whose view for the callback's id is missing or is not a TextView are left unbound
        // and get no click listener.
        if (!(holder.getView(selectListener.getViewId()) instanceof TextView)) {
            return;
        }
        selectListener.bindItemView(getRealPosition(holder), item.checked, item.t, holder.getView(selectListener.getViewId()));
        setClickListener(selectListener.getViewId(), holder, item);
    }

    @Override
    protected void onClick2(@IdRes int viewId, int position, BaseViewHolder helper, SimpleSelectRecyclerViewBean<T> item) {
        super.onClick2(viewId, position, helper, item);
        if (isSelectionLocked()) return;
        if (!(viewId == selectListener.getViewId())) return;
        // When multiSelect is true, the clicked item toggles on its own. Otherwise every item is
        // cleared and only the clicked one becomes checked.
        if (multiSelect) {
            // Multi-select example with keepOneSelected and item 0 checked: clicking item 2 checks
            // 2 and unchecks 0. Clicking 2 again leaves nothing checked, so ensureOneSelected
            // checks 0 again. Clicking 0 itself always ends with only 0 checked.
            getData().get(position).checked = !getData().get(position).checked;
            if (keepOneSelected) {
                selectPosition(position, false);
                ensureOneSelected(false);
            }
            selectListener.onItemSelected(position, getData().get(position).checked, getData().get(position).t, helper.getView(selectListener.getViewId()), multiSelect);
        } else {
            // Clicking an already checked item keeps it checked, so single-select cannot reach an
            // empty selection by clicking.
            clearSelection(false);
            getData().get(position).checked = true;
            selectListener.onItemSelected(position, getData().get(position).checked, getData().get(position).t, helper.getView(selectListener.getViewId()), multiSelect);
        }
        // The flags were changed without notifying, so one full refresh redraws every row.
        notifyDataSetChanged();
    }

    /**
     * 序号为0时清除其它选择并选中0位置，否则取消0位置的选择
     */
    public void selectPosition(int position, boolean notify) {
        if (isSelectionLocked()) return;
        if (position == 0) {
            clearSelection(notify);
            setItemChecked(0, true, notify);
        } else {
            // Reads index 0, so the data must hold at least one item; ensureOneSelected has the
            // same need.
            getData().get(0).checked = false;
        }
        if (notify)
            notifyDataSetChanged();
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    /**
     * 清除所有选择
     */
    public void clearSelection(boolean notify) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).checked = false;
        }
        if (notify) notifyDataSetChanged();
    }

    /**
     * 确保默认(0位置)的总有一个被选项
     */
    public void ensureOneSelected(boolean notify) {
        if (isSelectionLocked()) return;
        if (getSelectedItems().size() == 0) {
            getData().get(0).checked = true;
            if (notify)
                notifyDataSetChanged();
        }
    }

    public void setItemChecked(int position, boolean checked, boolean notify) {
        // Positions past the end are ignored.
        if (position > getData().size() - 1) {
            return;
        }
        getData().get(position).checked = checked;

        if (notify) notifyDataSetChanged();
    }

    public List<T> getSelectedItems() {
        // One list is reused and rebuilt on every call, so a list returned earlier changes when
        // this is called again, including from ensureOneSelected.
        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        }
        selectedItems.clear();
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).checked) {
                selectedItems.add(getData().get(i).t);
            }
        }
        return selectedItems;
    }
}
