/*
 * Binds major search results into rows with the name, a category line built from the large and
 * middle class names, and a level badge whose background and label depend on the education level.
 * Taps pass the item to a Callback set through setListener; unlike PerfectCheckAdapter, the row
 * stays in the list.
 */
package com.talsavel.aky.mvvm.login.perfect.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.search.SearchMajorOutput;
import com.talsavel.aky.callback2.Callback;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

import java.util.List;

/**
 * 专业搜索列表的适配器
 */
public class PerfectMajorAdapter extends BaseListenerEventAdapter<SearchMajorOutput, BaseViewHolder> {
    private Callback<SearchMajorOutput> listener;

    public PerfectMajorAdapter(int layoutResId, @Nullable List<SearchMajorOutput> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final SearchMajorOutput item) {
        holder.setText(R.id.tv_name, item.getName());
        // The category line is the large class name, then a decoded separator and the middle class
        // name; each part is skipped when StringUtils.isEmpty holds, so a row with only a middle
        // name starts with the separator.
        StringBuilder stringBuilder = new StringBuilder();
        if (!StringUtils.isEmpty(item.getLargeClassName())) {
            stringBuilder.append(item.getLargeClassName());
        }

        if (!StringUtils.isEmpty(item.getMiddleClassName())) {
            stringBuilder.append(StringDecoder.decode(""));
            stringBuilder.append(item.getMiddleClassName());
        }

        holder.setText(R.id.tv_type, stringBuilder.toString());
        // equals is called on the decoded constant, so a null eduLevel does not throw and falls
        // through to the last branch with bg_circle_7ce470.
        if (StringDecoder.decode("").equals(item.getEduLevel())) {
            holder.setBackgroundRes(R.id.tv_level, R.drawable.bg_circle_5aa3f7);
            holder.setText(R.id.tv_level, StringDecoder.decode(""));
        } else if (StringDecoder.decode("").equals(item.getEduLevel())) {
            holder.setBackgroundRes(R.id.tv_level, R.drawable.bg_circle_8278f0);
            holder.setText(R.id.tv_level, StringDecoder.decode(""));
        } else {
            holder.setBackgroundRes(R.id.tv_level, R.drawable.bg_circle_7ce470);
            holder.setText(R.id.tv_level, StringDecoder.decode(""));
        }

        holder.getView(R.id.cl_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps with no listener set are ignored.
                if (null != listener) {
                    listener.onResult(item);
                }
            }
        });
    }

    public void setListener(Callback<SearchMajorOutput> listener) {
        this.listener = listener;
    }
}
