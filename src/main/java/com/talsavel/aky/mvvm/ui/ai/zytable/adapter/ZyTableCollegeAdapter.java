/*
 * Binds the colleges of a saved table to rows laid out like AiTargetCollegeAdapter, but reading
 * the college fields straight from each item and the majors from getUserZYTableMajors. Majors are
 * shown through a nested AiTargetMajorAdapter with no delete listener attached, so a major's
 * delete icon has no effect. College deletion is handled here: the icon removes the row from this
 * adapter without notifying any other code.
 */
package com.talsavel.aky.mvvm.ui.ai.zytable.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.ai.RecommendDataCollegeWithIdDto;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;

import java.util.List;

import app.ListHelper;

public class ZyTableCollegeAdapter extends BaseListenerEventAdapter<RecommendDataCollegeWithIdDto, BaseViewHolder> {

    public ZyTableCollegeAdapter(int layoutResId, @Nullable List<RecommendDataCollegeWithIdDto> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendDataCollegeWithIdDto item) {
        // Levels 0, 1 and 2 each set their own background and label pair; any other value leaves
        // the badge as a recycled row last showed it.
        if (item.getCrossLevel() == 0){
            helper.setBackgroundRes(R.id.tv_level_one, R.drawable.bg_76cf27_4_radius);
            helper.setText(R.id.tv_level_one, StringDecoder.decode(""));
            helper.setText(R.id.tv_level_two, StringDecoder.decode(""));
        }else if (item.getCrossLevel() == 1){
            helper.setBackgroundRes(R.id.tv_level_one, R.drawable.bg_faac38_4_radius);
            helper.setText(R.id.tv_level_one, StringDecoder.decode(""));
            helper.setText(R.id.tv_level_two, StringDecoder.decode(""));
        }else if (item.getCrossLevel() == 2){
            helper.setBackgroundRes(R.id.tv_level_one, R.drawable.bg_ff594d_4_radius);
            helper.setText(R.id.tv_level_one, StringDecoder.decode(""));
            helper.setText(R.id.tv_level_two, StringDecoder.decode(""));
        }
        helper.setText(R.id.tv_college_name, item.getCollegeName());
        // A separator is placed between features but not after the last; a null or empty list
        // leaves tv_features unchanged.
        if (item.getFeatures() != null && item.getFeatures().size() > 0){
            StringBuilder featuresStr = new StringBuilder();
            for (int i = 0; i < item.getFeatures().size(); i++) {
                if (i < item.getFeatures().size() - 1){
                    featuresStr.append(item.getFeatures().get(i)).append(StringDecoder.decode(""));
                }else {
                    featuresStr.append(item.getFeatures().get(i));
                }
            }
            helper.setText(R.id.tv_features, featuresStr.toString());
        }
        // For province P, city C, categories A and B, belong X and nature N, the line is P, space,
        // C, sep, A, sep, B, sep, X, sep, N; null values are appended as "null".
        StringBuilder categoryStr = new StringBuilder()
                .append(item.getProvinceName())
                .append(" ").append(item.getCityName()).append(StringDecoder.decode(""));
        if (item.getCategories() != null && item.getCategories().size() > 0){
            for (int i = 0; i < item.getCategories().size(); i++) {
                categoryStr.append(item.getCategories().get(i)).append(StringDecoder.decode(""));
            }
        }
        categoryStr.append(item.getBelong()).append(StringDecoder.decode("")).append(item.getNatureType());
        helper.setText(R.id.tv_categories, categoryStr.toString());

        // A new nested adapter is created on each bind, and no OnMajorDeleteListener is set on it.
        if (item.getUserZYTableMajors() != null && item.getUserZYTableMajors().size() > 0){
            helper.setGone(R.id.view_line1, true);
            helper.setGone(R.id.recycler, true);
            AiTargetMajorAdapter adapter = new AiTargetMajorAdapter(R.layout.item_ai_target_major, item.getUserZYTableMajors());

            ListHelper.initRecycledPool(new LinearLayoutManager(mContext), helper.getView(R.id.recycler), adapter);

        }else {
            helper.setGone(R.id.view_line1, false);
            helper.setGone(R.id.recycler, false);
        }

        // Visible only while more than one college is listed, so the last college stays.
        helper.setGone(R.id.iv_delete, mData.size() > 1);
        helper.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the row at its click-time position directly from this adapter's data; no
                // callback reports the removal.
                remove(helper.getAdapterPosition());
            }
        });
    }
}
