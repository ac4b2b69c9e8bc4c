/*
 * Lists subject evaluation entries, showing each subject's name beside its level, with no click
 * handling; rows use the nested SubjectEvaluatesBean type of the by-exam-type output.
 */
package com.talsavel.aky.mvvm.ui.college.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.college.CollegeSubjectEvaluateByExTypeIdOutput;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

import java.util.List;

public class CollegeSubjectEvaluateAdapter extends BaseListenerEventAdapter<CollegeSubjectEvaluateByExTypeIdOutput.SubjectEvaluatesBean, BaseViewHolder> {

    public CollegeSubjectEvaluateAdapter(int layoutResId, @Nullable List<CollegeSubjectEvaluateByExTypeIdOutput.SubjectEvaluatesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollegeSubjectEvaluateByExTypeIdOutput.SubjectEvaluatesBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // A level that StringUtils treats as empty is shown as blank text instead of being handed
        // to setText directly, while the name is set without that check.
        helper.setText(R.id.tv_type, StringUtils.isEmpty(item.getLevel()) ? "" : item.getLevel());
    }
}
