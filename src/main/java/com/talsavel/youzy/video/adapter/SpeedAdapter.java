/*
 * Lists playback speed choices, colouring the selected one and passing taps to a listener.
 * selectSpeed keeps at most one item's selected flag set and redraws, and convert reads that flag
 * on every bind.
 */
package com.talsavel.youzy.video.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.youzy.video.R;
import com.talsavel.youzy.video.bean.SpeedBean;

import java.util.List;

public class SpeedAdapter extends BaseQuickAdapter<SpeedBean,BaseViewHolder> {

    private OnSpeedClickListener listener;

    public SpeedAdapter(int layoutResId, @Nullable List<SpeedBean> data) {
        super(layoutResId, data);
    }

    public void selectSpeed(int position){
        // Out-of-range positions are ignored; with four items, position 4 or -1 returns without
        // changing the selection.
        if(position < 0 || position > getData().size() - 1)return;
        // Every flag is cleared first so that exactly one item ends up selected.
        for(int i=0;i<getData().size();i++){
            getData().get(i).selected = false;
        }
        getData().get(position).selected = true;
        notifyDataSetChanged();
    }


    public interface OnSpeedClickListener {
        void onSpeedClick(SpeedBean speedBean, int position);
    }

    public void setOnSpeedClickListener(OnSpeedClickListener listener){
        this.listener = listener;
    }

    /**
     * Drops the listener along with the items, so later taps reach no callback.
     */
    @Override
    public void clear() {
        super.clear();
        listener = null;
    }

    @Override
    protected void convert(BaseViewHolder helper, SpeedBean item) {
        helper.setText(R.id.txt,item.label);
        if(item.selected){
            helper.setTextColor(R.id.txt,mContext.getResources().getColor(R.color.text_E9302D));
        }else{
            helper.setTextColor(R.id.txt,mContext.getResources().getColor(R.color.white));
        }
        // A fresh click listener is set on each bind; the position comes from getAdapterPosition
        // at tap time, so it reflects any later list changes.
        helper.getView(R.id.click_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onSpeedClick(item,helper.getAdapterPosition());
                }
            }
        });
    }
}
