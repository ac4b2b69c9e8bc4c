/*
 * Binds filter entries of MajorDetailScreenModel, showing either an icon or a count beside a name,
 * with colours, bold text and background picked from the item's selected flag. Clicking the row
 * only forwards the item to the callback; the adapter never changes isSelect itself, so the caller
 * must update the flags and refresh for a new look to appear.
 */
package com.talsavel.aky.mvvm.ui.major.adapter;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.major.MajorDetailScreenModel;
import com.talsavel.aky.callback2.Callback;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;

import java.util.List;

public class MajorDetailScreenAdapter extends BaseListenerEventAdapter<MajorDetailScreenModel, BaseViewHolder> {
    private Callback<MajorDetailScreenModel> itemClickListener;

    public MajorDetailScreenAdapter(int layoutResId, @Nullable List<MajorDetailScreenModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MajorDetailScreenModel item) {
        // With the library's setGone, true means visible, so entries marked as screen show the
        // icon and hide the count, and all others do the reverse.
        helper.setGone(R.id.iv_screen, item.isScreen());
        helper.setGone(R.id.tv_count, !item.isScreen());

        // Concatenating with "" passes text, so a numeric value is never taken by the resource-id
        // overload of setText; the count is set even when hidden.
        helper.setText(R.id.tv_count, "" + item.getValue());
        helper.setTextColor(R.id.tv_count, item.isSelect() ? ContextCompat.getColor(mContext, R.color.color_6665EB) : ContextCompat.getColor(mContext, R.color.white));

        helper.setText(R.id.tv_label, item.getName());
        helper.setTextColor(R.id.tv_label, item.isSelect() ? ContextCompat.getColor(mContext, R.color.color_6665EB) : ContextCompat.getColor(mContext, R.color.white));
        helper.setTextStyle(R.id.tv_label, item.isSelect() ? Typeface.BOLD : Typeface.NORMAL);

        // The selected and unselected states use different background images rather than a colour.
        helper.getView(R.id.cl_parent).setBackgroundResource(item.isSelect() ? R.mipmap.icon_major_college_check : R.mipmap.icon_major_college_uncheck);

        // No selection state is touched here; the callback receives the item unchanged.
        helper.getView(R.id.cl_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onResult(item);
                }
            }
        });
    }

    public void setItemClickListener(Callback<MajorDetailScreenModel> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
