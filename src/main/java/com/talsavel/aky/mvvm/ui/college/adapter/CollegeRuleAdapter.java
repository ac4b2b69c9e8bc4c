/*
 * Binds news briefs into rows showing a title, a reformatted creation time and a hit count, and
 * forwards taps on the row's clickable parent to the Callback set through setListener. The
 * creation time is parsed by TimeUtils.parseAnyDate and then formatted with a pattern obtained
 * from StringDecoder.
 */
package com.talsavel.aky.mvvm.ui.college.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.college.CollegeNewsBriefDto;
import com.talsavel.aky.callback2.Callback;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;
import com.talsavel.youzy.youzy.youlib.utils.TimeUtils;

import java.util.List;

public class CollegeRuleAdapter extends BaseListenerEventAdapter<CollegeNewsBriefDto, BaseViewHolder> {

    private Callback<CollegeNewsBriefDto> listener;

    public CollegeRuleAdapter(int layoutResId, List<CollegeNewsBriefDto> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollegeNewsBriefDto item) {
        helper.setText(R.id.name_item_rule, item.getTitle());
        // The raw createdAt text is parsed into a time value first and only then formatted, so the
        // displayed form follows the decoded pattern rather than the string the item carries.
        helper.setText(R.id.time_item_rule, TimeUtils.formatMillis(TimeUtils.parseAnyDate(item.getCreatedAt()), StringDecoder.decode("")));
        // The hit count is appended to a decoded prefix by string concatenation.
        helper.setText(R.id.tv_read, StringDecoder.decode("") + item.getHits());
        helper.getView(R.id.click_parent_item_rule).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before setListener is called are ignored.
                if (listener != null)
                    listener.onResult(item);
            }
        });

    }

    public void setListener(Callback<CollegeNewsBriefDto> listener) {
        this.listener = listener;
    }
}
