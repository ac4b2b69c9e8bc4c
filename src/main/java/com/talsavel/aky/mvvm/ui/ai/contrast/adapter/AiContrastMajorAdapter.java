/*
 * Binds one major row inside a college card. It shows a check icon from isCheck, a degree badge, a
 * code-and-name title and two info lines built from the non-empty optional fields. It also sets
 * department and research-direction labels. Tapping the row's container passes the item to the
 * single Callback set through setListener.
 */
package com.talsavel.aky.mvvm.ui.ai.contrast.adapter;

import app.imageloader.ImageLoader;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.ai.RecommendDataDepartmentMajorWithIdDto;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;
import com.talsavel.aky.callback2.Callback;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

import java.util.List;

public class AiContrastMajorAdapter extends BaseListenerEventAdapter<RecommendDataDepartmentMajorWithIdDto, BaseViewHolder> {
    public AiContrastMajorAdapter(int layoutResId, @Nullable List<RecommendDataDepartmentMajorWithIdDto> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecommendDataDepartmentMajorWithIdDto item) {

        // The icon only reflects isCheck. Nothing in this adapter changes that flag.
        ImageLoader.loadResource((ImageView) holder.getView(R.id.iv_select), item.isCheck()? R.mipmap.icon_check_blue:R.mipmap.icon_no_check_grey);

        if (!StringUtils.isEmpty(item.getDegree())) {
            // Text and background both branch on whether the degree contains the same decoded
            // string, so the label and its colour always agree. The badge is set only when a
            // degree exists.
            holder.setText(R.id.tv_level, item.getDegree().contains(StringDecoder.decode(""))?StringDecoder.decode("") : StringDecoder.decode(""));
            holder.setBackgroundRes(R.id.tv_level, item.getDegree().contains(StringDecoder.decode("")) ? R.drawable.bg_circle_ff9b52 : R.drawable.bg_circle_5aa3f7);
        }

        holder.setText(R.id.tv_name,item.getMajorCode()+" "+item.getMajorName());

        StringBuilder builder = new StringBuilder();

        // Each of learnMode, degree, examMode and subjectLevel is added only when non-empty. The
        // first two are followed by a decoded string, and subjectLevel is preceded by one. With
        // learnMode and examMode present and degree empty, the line is learnMode, string,
        // examMode.
        if (!StringUtils.isEmpty(item.getLearnMode())) {
            builder.append(item.getLearnMode());
            builder.append(StringDecoder.decode(""));
        }

        if (!StringUtils.isEmpty(item.getDegree())) {
            builder.append(item.getDegree());
            builder.append(StringDecoder.decode(""));
        }

        if (!StringUtils.isEmpty(item.getExamMode())) {
            builder.append(item.getExamMode());
        }

        // Because this string goes before subjectLevel, it appears only when there is a subject
        // level to follow it.
        if (!StringUtils.isEmpty(item.getSubjectLevel())) {
            builder.append(StringDecoder.decode(""));
            builder.append(item.getSubjectLevel());
        }

        holder.setText(R.id.tv_type,builder.toString());

        StringBuilder builder2 = new StringBuilder();

        // The large major name gets a trailing decoded string, then the middle major name follows.
        // Either part is skipped when empty.
        if (!StringUtils.isEmpty(item.getLargeMajorName())) {
            builder2.append(item.getLargeMajorName());
            builder2.append(StringDecoder.decode(""));
        }

        if (!StringUtils.isEmpty(item.getMiddleMajorName())) {
            builder2.append(item.getMiddleMajorName());
        }

        holder.setText(R.id.tv_major_name,builder2.toString());
        // The empty-value branches set "" explicitly, so a recycled row never keeps the previous
        // item's department or direction.
        if (!StringUtils.isEmpty(item.getDepartmentName())) {
            holder.setText(R.id.tv_department_name,StringDecoder.decode("")+item.getDepartmentName());
        } else {
            holder.setText(R.id.tv_department_name, "");
        }

        if (!StringUtils.isEmpty(item.getResearchDirection())) {
            holder.setText(R.id.tv_research_direction,StringDecoder.decode("")+item.getResearchDirection());
        } else {
            holder.setText(R.id.tv_research_direction, "");
        }

        // The item is captured at bind time, and the listener field is read at tap time.
        holder.getView(R.id.cl_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null) {
                    listener.onResult(item);
                }
            }
        });
    }

    private Callback<RecommendDataDepartmentMajorWithIdDto> listener;
    public void setListener(Callback<RecommendDataDepartmentMajorWithIdDto> listener) {
        this.listener = listener;
    }
}
