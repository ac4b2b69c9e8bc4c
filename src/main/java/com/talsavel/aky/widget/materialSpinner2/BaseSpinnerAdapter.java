/*
 * Supplies dropdown rows from getDataList. Without a hint it hides the selected entry: getCount
 * drops one item and realPosition shifts rows at or after selectedIndex up by one, so a row number
 * and a data index can differ. setHintEnabled turns this off and shows the full list.
 */
package com.talsavel.aky.widget.materialSpinner2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talsavel.aky.R;

import java.util.List;

/**
 * MaterialSpinner 下拉列表的 Adapter；没有提示语时，列表里不显示已选中的那一项
 */
public abstract class BaseSpinnerAdapter<T> extends BaseAdapter {

    private final Context context;
    private int selectedIndex;
    private boolean hintEnabled;
    private int textColor;
    private int hintResId;

    public BaseSpinnerAdapter(Context context) {
        this.context = context;
    }

    public abstract List<T> getDataList();

    public abstract String formatItem(T item);

    /**
     * 设置下拉项文字的样式
     */
    public void styleView(TextView textView, int position, int selectedIndex) {
        textView.setTextColor(textColor);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Only a new row is inflated; a recycled one gets its text and style reset below.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_material_spinner, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.tv_spinner_item);
        // Zero skips the background call.
        if (hintResId != 0) {
            textView.setBackgroundResource(hintResId);
        }
        textView.setText(getItemText(position));
        // styleView receives the data index rather than the row, so it can be compared with
        // selectedIndex.
        styleView(textView, hintEnabled ? position : realPosition(position), selectedIndex);
        return convertView;
    }

    public String getItemText(int position) {
        return formatItem(getItem(position));
    }

    @Override
    public int getCount() {
        int size = getDataList().size();
        // A one-item list keeps its item even when it is selected, so the dropdown is never empty.
        if (size == 1 || hintEnabled) {
            return size;
        }
        return size - 1;
    }

    @Override
    public T getItem(int position) {
        return getDataList().get(hintEnabled ? position : realPosition(position));
    }

    /**
     * Indexes the data directly, with none of getItem's shift.
     */
    public T getItemAt(int position) {
        return getDataList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private int realPosition(int position) {
        // With selectedIndex 2 in a list of five, rows 0 to 3 map to items 0, 1, 3 and 4; a
        // one-item list is never shifted.
        return position >= selectedIndex && getDataList().size() != 1 ? position + 1 : position;
    }

    public void setSelectedPosition(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // Every row after the selection shifts, so the whole list is redrawn.
        notifyDataSetChanged();
    }

    public void setHintEnabled(boolean hintEnabled) {
        // Unlike setSelectedPosition this does not call notifyDataSetChanged, so a shown list
        // updates only when something else notifies.
        this.hintEnabled = hintEnabled;
    }

    public BaseSpinnerAdapter<T> setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public BaseSpinnerAdapter<T> setHintResId(int hintResId) {
        this.hintResId = hintResId;
        return this;
    }
}
