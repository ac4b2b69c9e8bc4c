/*
 * Binds each string in the list to the name text view of its row; rows have no click handling.
 */
package com.talsavel.aky.mvvm.ui.job.details.introduce.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;

import java.util.List;

public class MajorProspectsExplainViewAdapter extends BaseListenerEventAdapter<String, BaseViewHolder> {
    public MajorProspectsExplainViewAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.name, item);
    }
}
