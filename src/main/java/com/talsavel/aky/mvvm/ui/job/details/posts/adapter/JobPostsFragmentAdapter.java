/*
 * Shows BriefPostSalaryDto items as selectable cards and highlights the one at selectedPosition. A
 * tap on a card's click_parent reaches onClick2 through the base adapter's setClickListener, which
 * informs the PostClickListener and then moves the selection. findPositionByName lets callers
 * select a card by its name. Each selection change rebinds the whole list, so the old highlight is
 * cleared.
 */
package com.talsavel.aky.mvvm.ui.job.details.posts.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.job.BriefPostSalaryDto;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;
import com.talsavel.youzy.youzy.youlib.utils.NumberUtils;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

import java.util.List;

public class JobPostsFragmentAdapter extends BaseListenerEventAdapter<BriefPostSalaryDto, BaseViewHolder> {

    //当前选中项的位置
    private int selectedPosition;

    private PostClickListener itemClickListener;


    public JobPostsFragmentAdapter(int layoutResId, @Nullable List<BriefPostSalaryDto> data) {
        super(layoutResId, data);
    }

    /**
     * Returns the index of the first item whose name equals name and selects it, or -1 when name
     * is empty or nothing matches. For example, with names A, B and C, asking for B selects and
     * returns 1.
     */
    public int findPositionByName(String name) {

        int clickPosition = -1;

        for (int index = 0; index < getData().size(); index++) {

            if (StringUtils.isEmpty(name)) {
                continue;
            }

            if (name.equals(getData().get(index).getName())) {
                setSelectedPosition(index);
                clickPosition = index;
                break;
            }
        }

        return clickPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, BriefPostSalaryDto item) {

        helper.setText(R.id.title, item.getName());
        // Builds the salary range text from the formatted minimum, a decoded separator, the
        // formatted maximum and a decoded suffix.
        helper.setText(R.id.content, NumberUtils.formatTenThousand(item.getSalaryMin()) + StringDecoder.decode("VA==") +
                NumberUtils.formatTenThousand(item.getSalaryMax()) + StringDecoder.decode("Vonp8g=="));

        // selectedPosition defaults to 0, so the first card stays highlighted until another
        // selection is made.
        if (getRealPosition(helper) == selectedPosition) {
            helper.setBackgroundRes(R.id.click_parent, R.drawable.bg_6665eb_radius_8);
            helper.setTextColor(R.id.title, ContextCompat.getColor(mContext, R.color.white));
            helper.setTextColor(R.id.content, ContextCompat.getColor(mContext, R.color.white));

        } else {
            helper.setBackgroundRes(R.id.click_parent, R.drawable.bg_ffffff_8_radius);
            helper.setTextColor(R.id.title, ContextCompat.getColor(mContext, R.color.color_757575));
            helper.setTextColor(R.id.content, ContextCompat.getColor(mContext, R.color.color_757575));
        }

        setClickListener(R.id.click_parent, helper, item);

    }


    @Override
    protected void onClick2(int id, int position, BaseViewHolder helper, BriefPostSalaryDto item) {
        super.onClick2(id, position, helper, item);

        if (itemClickListener != null) {
            itemClickListener.onItemClick(item);
        }
        // The selection moves only after the listener has run, and setSelectedPosition then
        // rebinds every row.
        setSelectedPosition(position);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setItemClickListener(PostClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface PostClickListener {

        void onItemClick(BriefPostSalaryDto school);
    }
}
