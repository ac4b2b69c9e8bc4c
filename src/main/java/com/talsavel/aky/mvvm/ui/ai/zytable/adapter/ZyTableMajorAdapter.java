/*
 * Binds a major row for display only, filling the same views in the same way as
 * AiTargetMajorAdapter but with no delete icon handling or listener. Optional text parts are
 * appended only when non-empty, and department and research direction are cleared when empty so
 * recycled rows do not keep old text.
 */
package com.talsavel.aky.mvvm.ui.ai.zytable.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.ai.RecommendDataDepartmentMajorWithIdDto;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

import java.util.List;

public class ZyTableMajorAdapter extends BaseListenerEventAdapter<RecommendDataDepartmentMajorWithIdDto, BaseViewHolder> {

    public ZyTableMajorAdapter(int layoutResId, @Nullable List<RecommendDataDepartmentMajorWithIdDto> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendDataDepartmentMajorWithIdDto item) {
        // When degree is empty, badge text and background are not set and a recycled row keeps its
        // old badge.
        if (!StringUtils.isEmpty(item.getDegree())) {
            helper.setText(R.id.tv_level, item.getDegree().contains(StringDecoder.decode("")) ?
                    StringDecoder.decode("") : StringDecoder.decode(""));
            helper.setBackgroundRes(R.id.tv_level, item.getDegree().contains(StringDecoder.decode("")) ?
                    R.drawable.bg_circle_ff9b52 : R.drawable.bg_circle_5aa3f7);
        }
        // A null code or name is shown as "null".
        helper.setText(R.id.tv_name, item.getMajorCode() + " " + item.getMajorName());
        // learnMode and degree carry trailing separators, examMode none, and subjectLevel a
        // leading one, so a missing examMode leaves two separators in a row.
        StringBuilder learnStr = new StringBuilder();
        if (!StringUtils.isEmpty(item.getLearnMode())){
            learnStr.append(item.getLearnMode()).append(StringDecoder.decode(""));
        }
        if (!StringUtils.isEmpty(item.getDegree())){
            learnStr.append(item.getDegree()).append(StringDecoder.decode(""));
        }
        if (!StringUtils.isEmpty(item.getExamMode())){
            learnStr.append(item.getExamMode());
        }
        if (!StringUtils.isEmpty(item.getSubjectLevel())){
            learnStr.append(StringDecoder.decode("")).append(item.getSubjectLevel());
        }
        helper.setText(R.id.tv_type, learnStr.toString());

        // With only the large name present, the text ends with its trailing separator.
        StringBuilder nameStr = new StringBuilder();
        if (!StringUtils.isEmpty(item.getLargeMajorName())){
            nameStr.append(item.getLargeMajorName()).append(StringDecoder.decode(""));
        }
        if (!StringUtils.isEmpty(item.getMiddleMajorName())){
            nameStr.append(item.getMiddleMajorName());
        }
        helper.setText(R.id.tv_major_name, nameStr.toString());

        // Set to an empty string in the else branch so a reused row never shows another major's
        // department.
        if (!StringUtils.isEmpty(item.getDepartmentName())){
            helper.setText(R.id.tv_department_name, StringDecoder.decode("")+item.getDepartmentName());
        } else {
            helper.setText(R.id.tv_department_name, "");
        }
        if (!StringUtils.isEmpty(item.getResearchDirection())){
            helper.setText(R.id.tv_research_direction, StringDecoder.decode("")+item.getResearchDirection());
        } else {
            helper.setText(R.id.tv_research_direction, "");
        }
    }
}
