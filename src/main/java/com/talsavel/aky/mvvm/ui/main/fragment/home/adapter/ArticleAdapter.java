/*
 * Binds each string in the list to one article row, using the string as the title and text from
 * StringDecoder for the read count, like count and time. The last row alone gets a background with
 * rounded bottom corners, which closes the card at the end of the list.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.home.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;

import java.util.List;

public class ArticleAdapter extends BaseListenerEventAdapter<String, BaseViewHolder> {

    public ArticleAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Only the final item matches size minus one, and an empty list binds no rows.
        if (getRealPosition(helper) == getData().size() - 1) {
            helper.setBackgroundRes(R.id.cl_parent, R.drawable.bg_ffffff_8_bottom_radius);
        }

        helper.setText(R.id.tv_title, item);
        helper.setText(R.id.tv_read_num, StringDecoder.decode(""));
        helper.setText(R.id.tv_zan_num, StringDecoder.decode(""));

        helper.setText(R.id.tv_time, StringDecoder.decode(""));
    }

}
