/*
 * Binds MajorTreeDto rows with the same single-selection click behaviour as MajorLargeAdapter:
 * selection is by name over all data, then the callback runs, then every row is redrawn. Only the
 * colours differ: a selected row uses black text on white, and an unselected one grey text on a
 * transparent background.
 */
package com.talsavel.aky.mvvm.ui.major.adapter;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.major.MajorTreeDto;
import com.talsavel.aky.callback2.Callback;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;

import java.util.List;

public class MajorMiddleAdapter extends BaseListenerEventAdapter<MajorTreeDto, BaseViewHolder> {
    /**
     * Optional; clicks still change selection when it is null.
     */
    private Callback<MajorTreeDto> itemClickListener;

    public MajorMiddleAdapter(int layoutResId, @Nullable List<MajorTreeDto> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MajorTreeDto item) {
        helper.setText(R.id.tv_major_name, item.getName());
        // The library's setGone shows the marker only on a selected row.
        helper.setGone(R.id.view_select_tag, item.isSelect());
        helper.setTextStyle(R.id.tv_major_name, item.isSelect() ? Typeface.BOLD : Typeface.NORMAL);
        helper.setTextColor(R.id.tv_major_name, ContextCompat.getColor(mContext, item.isSelect() ? R.color.black : R.color.color_666666));
        helper.setBackgroundColor(R.id.cl_parent, ContextCompat.getColor(mContext, item.isSelect() ? R.color.white : R.color.transparent));

        helper.getView(R.id.cl_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single selection: only items with the clicked name stay selected
                for (int i = 0; i < getData().size(); i++) {
                    // Items whose names equal the clicked name all become selected; all others are
                    // cleared.
                    if (item.getName().equals(getData().get(i).getName())) {
                        getData().get(i).setSelect(true);
                    } else {
                        getData().get(i).setSelect(false);
                    }
                }

                // The callback runs after the flags change, so it can read the updated selection.
                if (itemClickListener != null) {
                    itemClickListener.onResult(item);
                }

                // Redraws all rows so the previously selected one is restyled as well.
                notifyDataSetChanged();
            }
        });
    }

    public void setItemClickListener(Callback<MajorTreeDto> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
