/*
 * Binds each push-news item to a recycled row and reports taps on the row's root layout to an
 * optional OnPushClickListener set by the host. The row shows the title, the content and the push
 * time, which TimeUtils.parseAnyDate parses and TimeUtils.formatTime re-formats with a decoded
 * pattern.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.my.AppPushNewsDto;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;
import com.talsavel.youzy.youzy.youlib.utils.TimeUtils;

import java.util.List;

public class InformationPushAdapter extends BaseListenerEventAdapter<AppPushNewsDto, BaseViewHolder> {

    public InformationPushAdapter(int layoutResId, List<AppPushNewsDto> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppPushNewsDto item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, TimeUtils.formatTime(TimeUtils.parseAnyDate(item.getPushTime()), StringDecoder.decode("")));
        helper.setText(R.id.tv_content, item.getContent());
        // The listener is attached again on every bind because rows are recycled, so each tap
        // passes the item that was bound last to this row.
        helper.getView(R.id.rootLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at tap time, so a listener set after binding still gets taps;
                // while it is null, taps are ignored.
                if(clickListener!=null){
                    clickListener.onPushClick(item);
                }
            }
        });

    }

    private OnPushClickListener clickListener;

    public void setOnPushClickListener(OnPushClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnPushClickListener{
        void onPushClick(AppPushNewsDto item);
    }


}
