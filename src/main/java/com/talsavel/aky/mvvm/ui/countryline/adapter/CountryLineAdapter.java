/*
 * Binds score rows for a RecyclerView, with two item types drawn into the same item_country_line
 * layout. For either type, the row at adapter position 0 acts as a header: it gets a tinted
 * background and fixed decoded labels, and its item is never read. Every other row casts the item
 * by type to TotalScoreBean or SingleScoreBean and writes its year and two scores into the same
 * three text views.
 */
package com.talsavel.aky.mvvm.ui.countryline.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.countryline.SingleScoreBean;
import com.talsavel.aky.bean.entity.countryline.TotalScoreBean;

import java.util.List;

public class CountryLineAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Both type ids map to the same layout, so only convert tells them apart. Items with any other
     * type are registered to no layout and convert binds nothing for them.
     */
    public final static int TYPE_TOTAL_SCORE = 0;
    public final static int TYPE_SINGLE_SCORE = 1;

    public CountryLineAdapter(List<MultiItemEntity> data) {
        super(data);

        addItemType(TYPE_TOTAL_SCORE, R.layout.item_country_line);
        addItemType(TYPE_SINGLE_SCORE, R.layout.item_country_line);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (item.getItemType() == TYPE_TOTAL_SCORE) {
            // The header is chosen by position, not by the item's content, so whatever item sits
            // at position 0 is never cast.
            if (helper.getAdapterPosition() == 0) {
                helper.getView(R.id.cl_parent).setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_F8F8FA));
                helper.setText(R.id.tv_year, StringDecoder.decode(""));
                helper.setText(R.id.tv_first_score, StringDecoder.decode(""));
                helper.setText(R.id.tv_second_score, StringDecoder.decode(""));
            } else {
                // Assumes every type-0 item past position 0 is a TotalScoreBean; any other class
                // here throws ClassCastException.
                TotalScoreBean bean = (TotalScoreBean) item;
                // Appending "" turns each value into a String, so the text overload of setText is
                // called whatever type the getter returns.
                helper.setText(R.id.tv_year, bean.getYear() + "");
                helper.setText(R.id.tv_first_score, bean.getaTotalScore() + "");
                helper.setText(R.id.tv_second_score, bean.getbTotalScore() + "");
            }
        } else if (item.getItemType() == TYPE_SINGLE_SCORE) {
            if (helper.getAdapterPosition() == 0) {
                helper.getView(R.id.cl_parent).setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_F8F8FA));
                helper.setText(R.id.tv_year, StringDecoder.decode(""));
                helper.setText(R.id.tv_first_score, StringDecoder.decode(""));
                helper.setText(R.id.tv_second_score, StringDecoder.decode(""));
            } else {
                // Same as the total branch but for type 1, reading first and second scores instead
                // of the A and B totals.
                SingleScoreBean bean = (SingleScoreBean) item;
                helper.setText(R.id.tv_year, bean.getYear() + "");
                helper.setText(R.id.tv_first_score, bean.getFirstScore() + "");
                helper.setText(R.id.tv_second_score, bean.getSecondScore() + "");
            }
        }
    }
}
