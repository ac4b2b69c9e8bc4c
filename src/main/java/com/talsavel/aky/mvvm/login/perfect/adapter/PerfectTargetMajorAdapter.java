/*
 * Binds target majors as checkable rows: name, a category line from the large and middle names, a
 * level badge and a check icon that reflects isCheck. Taps report the item and its current adapter
 * position to a TargetMajorClickListener; the adapter itself never changes the check flag, so the
 * listener must update the item and refresh the row.
 */
package com.talsavel.aky.mvvm.login.perfect.adapter;

import app.imageloader.ImageLoader;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.search.SearchTargetMajor;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

import java.util.List;

/**
 * 目标专业列表适配器
 */

public class PerfectTargetMajorAdapter extends BaseListenerEventAdapter<SearchTargetMajor, BaseViewHolder> {
    private TargetMajorClickListener listener;

    public PerfectTargetMajorAdapter(int layoutResId, @Nullable List<SearchTargetMajor> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final SearchTargetMajor item) {
        holder.setText(R.id.tv_name, item.getName());
        // Large name, then a decoded separator and the middle name, each skipped when empty; large
        // X with an empty middle name gives just X.
        StringBuilder stringBuilder = new StringBuilder();
        if (!StringUtils.isEmpty(item.getLargeName())) {
            stringBuilder.append(item.getLargeName());
        }

        if (!StringUtils.isEmpty(item.getMiddleName())) {
            stringBuilder.append(StringDecoder.decode("u9g="));
            stringBuilder.append(item.getMiddleName());
        }

        holder.setText(R.id.tv_type, stringBuilder.toString());

        // One containment test on eduLevel picks both label and background: a match shows that
        // decoded token on bg_circle_ff9b52, otherwise a second decoded label on bg_circle_5aa3f7.
        // An empty eduLevel leaves tv_level as it was.
        if (!StringUtils.isEmpty(item.getEduLevel())) {
            holder.setText(R.id.tv_level, item.getEduLevel().contains(StringDecoder.decode("ndfm")) ? StringDecoder.decode("ndfm") : StringDecoder.decode("nMLT"));
            holder.setBackgroundRes(R.id.tv_level, item.getEduLevel().contains(StringDecoder.decode("ndfm")) ? R.drawable.bg_circle_ff9b52 : R.drawable.bg_circle_5aa3f7);
        }

        // The icon is set on every bind from isCheck, so a recycled row shows the current item's
        // state.
        ImageLoader.loadResource((ImageView) holder.getView(R.id.iv_check), item.isCheck() ? R.mipmap.icon_check_blue : R.mipmap.icon_no_check_black);

        holder.getView(R.id.cl_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at click time so it matches the row's current place in
                    // the adapter.
                    listener.onTargetMajorClick(item, holder.getAdapterPosition());
                }
            }
        });
    }

    public void setListener(TargetMajorClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped target major and its adapter position, so the receiver can notify that
     * single row after changing it.
     */
    public interface TargetMajorClickListener {
        void onTargetMajorClick(SearchTargetMajor targetMajor, int position);
    }
}
