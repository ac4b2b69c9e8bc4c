/*
 * Binds one major under a recommended college: a degree badge, code and name, and a selected
 * marker. The marker is looked up in RecommendSelectionManager by the college's data key and the
 * major's own key. The row also shows a joined type line, the major category names, and optional
 * department and research-direction lines. Clicks on the set-target area hand the bound item to
 * OnSetTargetClickListener; this adapter never changes the selection itself.
 */
package com.talsavel.aky.mvvm.ui.ai.adapter;

import app.imageloader.ImageLoader;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.ai.RecommendDataDepartmentMajorWithIdDto;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;
import com.talsavel.aky.mvvm.ui.ai.selection.RecommendSelectionManager;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

import java.util.List;

public class AiRecommendMajorAdapter extends BaseListenerEventAdapter<RecommendDataDepartmentMajorWithIdDto, BaseViewHolder> {
    private OnSetTargetClickListener listener;
    /**
     * The parent college's key, fixed at construction and paired with each item's key for the
     * selection lookup.
     */
    private String dataKey;

    public AiRecommendMajorAdapter(int layoutResId, @Nullable List<RecommendDataDepartmentMajorWithIdDto> data, String dataKey) {
        super(layoutResId, data);
        this.dataKey = dataKey;
    }

    @Override
    protected void convert(BaseViewHolder holder, final RecommendDataDepartmentMajorWithIdDto item) {
        // The badge is set only when a degree is present; otherwise the recycled text and
        // background remain. The same contains test picks both the badge text and its background.
        if (!StringUtils.isEmpty(item.getDegree())) {
            holder.setText(R.id.tv_level, item.getDegree().contains(StringDecoder.decode(""))
                    ? StringDecoder.decode("") : StringDecoder.decode(""));
            holder.setBackgroundRes(R.id.tv_level
                    , item.getDegree().contains(StringDecoder.decode("")) ? R.drawable.bg_circle_ff9b52 : R.drawable.bg_circle_5aa3f7);
        }
        holder.setText(R.id.tv_name, item.getMajorCode() + " " + item.getMajorName());

        // Selection is read on each bind, so a change shows only after the row is rebound.
        if (RecommendSelectionManager.getInstance().containsMajor(dataKey, item.getDataKey())) {
            ImageLoader.loadResource((ImageView) holder.getView(R.id.iv_set), R.mipmap.iv_set);
            holder.setText(R.id.tv_set,StringDecoder.decode(""));
            holder.setTextColor(R.id.tv_set, ContextCompat.getColor(mContext, R.color.color_999999));

        } else {
            ImageLoader.loadResource((ImageView) holder.getView(R.id.iv_set), R.mipmap.iv_no_set);
            holder.setText(R.id.tv_set,StringDecoder.decode(""));
            holder.setTextColor(R.id.tv_set, ContextCompat.getColor(mContext, R.color.color_6665EB));
        }

        // Learn mode and degree are each followed by a separator, exam mode is appended bare, and
        // subject level is preceded by one; all four give learnMode S degree S examMode S
        // subjectLevel.
        StringBuilder typeBuilder = new StringBuilder();
        if (!StringUtils.isEmpty(item.getLearnMode())) {
            typeBuilder.append(item.getLearnMode()).append(StringDecoder.decode(""));
        }
        if (!StringUtils.isEmpty(item.getDegree())) {
            typeBuilder.append(item.getDegree()).append(StringDecoder.decode(""));
        }
        if (!StringUtils.isEmpty(item.getExamMode())) {
            typeBuilder.append(item.getExamMode());
        }
        if (!StringUtils.isEmpty(item.getSubjectLevel())) {
            typeBuilder.append(StringDecoder.decode("")).append(item.getSubjectLevel());
        }

        holder.setText(R.id.tv_type, typeBuilder.toString());

        // The large category name is followed by a separator, then the middle name; either may be
        // missing.
        StringBuilder majorBuilder = new StringBuilder();
        if (!StringUtils.isEmpty(item.getLargeMajorName())) {
            majorBuilder.append(item.getLargeMajorName()).append(StringDecoder.decode(""));
        }
        if (!StringUtils.isEmpty(item.getMiddleMajorName())) {
            majorBuilder.append(item.getMiddleMajorName());
        }
        holder.setText(R.id.tv_major_name, majorBuilder.toString());
        // The else branch resets the text so a recycled row does not keep the previous item's
        // department.
        if (!StringUtils.isEmpty(item.getDepartmentName())) {
            holder.setText(R.id.tv_department_name, StringDecoder.decode("") + item.getDepartmentName());
        } else {
            holder.setText(R.id.tv_department_name, "");
        }
        // Handled like the department line above: a prefixed label when present, reset text when
        // not.
        if (!StringUtils.isEmpty(item.getResearchDirection())) {
            holder.setText(R.id.tv_research_direction, StringDecoder.decode("") + item.getResearchDirection());
        } else {
            holder.setText(R.id.tv_research_direction, "");
        }

        // The listener is checked at click time, so clicks before setListener are ignored.
        holder.getView(R.id.ll_set_target).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSetTargetClick(item);
                }
            }
        });
    }

    public void setListener(OnSetTargetClickListener listener) {
        this.listener = listener;
    }

    public interface OnSetTargetClickListener {
        void onSetTargetClick(RecommendDataDepartmentMajorWithIdDto majorWithIdDto);
    }
}
