/*
 * Backs the spinner adapter with the given list itself rather than a copy, and labels each entry
 * with String.valueOf, so a null entry reads "null".
 */
package com.talsavel.aky.widget.materialSpinner2;

import android.content.Context;

import java.util.List;

/**
 * 以列表为数据的 MaterialSpinner Adapter
 */
public class ListSpinnerAdapter<T> extends BaseSpinnerAdapter<T> {

    private final List<T> items;

    public ListSpinnerAdapter(Context context, List<T> items) {
        super(context);
        this.items = items;
    }

    @Override
    public List<T> getDataList() {
        return items;
    }

    @Override
    public String formatItem(T item) {
        return String.valueOf(item);
    }
}
