/*
 * Binds each of the user's AI intention tables to a row showing its name and creation time. The
 * time is parsed by TimeUtils.parseAnyDate and passed to TimeUtils.formatMillis with a decoded
 * pattern. Taps and long presses on the row's parent layout go, with the bound item, to the one
 * OnIntentionClickListener the host sets; with none set, both gestures do nothing.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.mine.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.ai.GetUserZYTablesOutput;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;
import com.talsavel.youzy.youzy.youlib.utils.TimeUtils;

import java.util.List;

public class MineAiIntentionAdapter extends BaseListenerEventAdapter<GetUserZYTablesOutput, BaseViewHolder> {
   
    public MineAiIntentionAdapter(int layoutResId, @Nullable List<GetUserZYTablesOutput> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetUserZYTablesOutput item) {
        helper.setText(R.id.tv_name, item.getZhiYuanTableName());
        helper.setText(R.id.tv_time, TimeUtils.formatMillis(TimeUtils.parseAnyDate(item.getCreationTime()), StringDecoder.decode("")));

        helper.getView(R.id.cl_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(item);
                }
            }
        });

        helper.getView(R.id.cl_parent).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemLongClick(item);
                }
                // Returning false leaves the long press unconsumed. Android then still performs
                // the ordinary click when the finger lifts, so onItemClick follows onItemLongClick
                // for the same item.
                return false;
            }
        });

    }

    /**
     * One listener serves both gestures and is read when the gesture happens, not when the row is
     * bound.
     */
    private OnIntentionClickListener clickListener;

    public void setOnIntentionClickListener(OnIntentionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnIntentionClickListener {
        void onItemLongClick( GetUserZYTablesOutput item);

        void onItemClick(GetUserZYTablesOutput item);
    }


}
