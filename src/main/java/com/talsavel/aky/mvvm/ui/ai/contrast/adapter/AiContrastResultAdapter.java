/*
 * Binds one college-major comparison row by copying each DoRecommendCollegeComparOutput field
 * straight into its own TextView. It loads the college logo from its URL along with a no-badge
 * mipmap resource. No text is combined, formatted or checked, and there is no click handling.
 */
package com.talsavel.aky.mvvm.ui.ai.contrast.adapter;

import app.imageloader.ImageLoader;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.ai.DoRecommendCollegeComparOutput;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;

import java.util.List;

public class AiContrastResultAdapter extends BaseListenerEventAdapter<DoRecommendCollegeComparOutput, BaseViewHolder> {
    public AiContrastResultAdapter(int layoutResId, @Nullable List<DoRecommendCollegeComparOutput> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DoRecommendCollegeComparOutput item) {
        // Passes the no-badge mipmap together with the logo URL to ImageLoader.loadImage.
        ImageLoader.loadImage((ImageView) holder.getView(R.id.iv_logo),R.mipmap.icon_no_colege_badge,item.getLogoUrl());
        holder.setText(R.id.tv_college_name, item.getCollegeName());
        holder.setText(R.id.tv_major_name, item.getMajorName());
        holder.setText(R.id.tv_college, item.getDepartmentName());
        holder.setText(R.id.tv_research_direction, item.getResearchDirection());
        holder.setText(R.id.tv_exam_num, item.getExamNum());
        holder.setText(R.id.tv_learn, item.getLearnYear());
        holder.setText(R.id.tv_cost, item.getCost());
        // tv_total, tv_zz and tv_wy take the integrated, politics and foreign-language values.
        // tv_major_one and tv_major_two take major1 and major2.
        holder.setText(R.id.tv_total, item.getIntegrated());
        holder.setText(R.id.tv_zz, item.getPolitics());
        holder.setText(R.id.tv_wy, item.getForeignLanguage());
        holder.setText(R.id.tv_major_one, item.getMajor1());
        holder.setText(R.id.tv_major_two, item.getMajor2());
    }
}
