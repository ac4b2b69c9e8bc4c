/*
 * Fills each feedback-reply row with the feedback type, the reply content and the last reply time,
 * which TimeUtils.parseAnyDate parses and TimeUtils.formatTime re-formats with a decoded pattern.
 * These rows have no click handling.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.my.UserFeedBackAnswersOutput;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;
import com.talsavel.youzy.youzy.youlib.utils.TimeUtils;

import java.util.List;

public class SystemNotifyAdapter extends BaseListenerEventAdapter<UserFeedBackAnswersOutput, BaseViewHolder> {
   
    public SystemNotifyAdapter(int layoutResId, List<UserFeedBackAnswersOutput> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserFeedBackAnswersOutput item) {
        helper.setText(R.id.tv_feedback_type, item.getFeedBackType());
        // Whatever parseAnyDate returns for the reply time goes straight to formatTime, and no
        // fallback text is set here.
        helper.setText(R.id.tv_time, TimeUtils.formatTime(TimeUtils.parseAnyDate(item.getLastReplyTime()), StringDecoder.decode("")));
        helper.setText(R.id.tv_content, item.getReplyContent());
    }
}
