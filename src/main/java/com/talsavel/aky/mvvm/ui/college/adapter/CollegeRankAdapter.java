/*
 * Fills ranking list rows: convert writes each entry's ranking type directly and routes its rank
 * and year through NumberUtils.toCountString before display, with no click handling.
 */
package com.talsavel.aky.mvvm.ui.college.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.college.CollegeRankingItemDto;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;
import com.talsavel.youzy.youzy.youlib.utils.NumberUtils;

import java.util.List;

public class CollegeRankAdapter extends BaseListenerEventAdapter<CollegeRankingItemDto, BaseViewHolder> {


    public CollegeRankAdapter(int layoutResId, @Nullable List<CollegeRankingItemDto> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollegeRankingItemDto item) {
        helper.setText(R.id.tv_rank_type, item.getRankType());
        // Rank and year pass through the same formatter, so a change to toCountString alters both
        // columns of every row.
        helper.setText(R.id.tv_rank, NumberUtils.toCountString(item.getRank()));
        helper.setText(R.id.tv_year, NumberUtils.toCountString(item.getYear()));
    }

}
