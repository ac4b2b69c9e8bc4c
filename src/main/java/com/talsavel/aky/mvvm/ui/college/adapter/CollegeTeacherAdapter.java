/*
 * Renders teacher cards: convert loads the photo from the item's URL along with a default icon
 * resource, fills name, title, email, department and research direction, and styles a follow
 * button from the item's focus flag. The follow button and the website row forward taps to the
 * TeacherActionListener stored by setListener. Nothing here changes the focus flag, so a card only
 * restyles when its item is updated and the row is bound again.
 */
package com.talsavel.aky.mvvm.ui.college.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.imageloader.ImageLoader;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.college.CollegeTeacherItemModel;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;
import com.talsavel.aky.widget.view.CustomTextView;
import com.talsavel.youzy.youzy.youlib.utils.NumberUtils;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

import java.util.List;

public class CollegeTeacherAdapter extends BaseListenerEventAdapter<CollegeTeacherItemModel, BaseViewHolder> {
    private TeacherActionListener listener;

    public CollegeTeacherAdapter(int layoutResId, List<CollegeTeacherItemModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollegeTeacherItemModel item) {
        ImageLoader.loadImage((ImageView) helper.getView(R.id.iv_teacher_picture), R.mipmap.icon_boy
                , item.getPictureUrl());

        helper.setText(R.id.tv_name, item.getName());

        // The title view is removed from the layout when there is no title rather than left as an
        // empty line; setText still runs, so a recycled row never keeps the previous teacher's
        // title.
        helper.setGone(R.id.tv_positional_title, !StringUtils.isEmpty(item.getTitle()));
        helper.setText(R.id.tv_positional_title, item.getTitle());
        // Email, department and research direction all go through NumberUtils.valueOrEmpty before
        // display; the email is also prefixed with a decoded label.
        helper.setText(R.id.tv_email, StringDecoder.decode("") + NumberUtils.valueOrEmpty(item.getEmail()));
        helper.setText(R.id.tv_department_name, NumberUtils.valueOrEmpty(item.getDepartmentName()));

        helper.setText(R.id.tv_research_direction_content, NumberUtils.valueOrEmpty(item.getResearchDirection()));
        // Only the website row's visibility depends on the URL; no website text is bound, and the
        // URL is used only when the row is tapped.
        helper.setGone(R.id.ll_teacher_website, !StringUtils.isEmpty(item.getWebsite()));

        // Label text, text color and outline color of the button all switch on the same isFocus
        // flag: followed items get color_999999 text with a color_CCCCCC stroke, others get
        // color_6665EB for both.
        helper.setText(R.id.tv_btn_focus, StringDecoder.decode(item.isFocus() ? "" : ""));
        helper.setTextColor(R.id.tv_btn_focus, item.isFocus() ?
                ContextCompat.getColor(mContext, R.color.color_999999) : ContextCompat.getColor(mContext, R.color.color_6665EB));

        ((CustomTextView) helper.getView(R.id.tv_btn_focus)).createBackground()
                .setCornerRadius(40).setStroke(1,
                item.isFocus() ? ContextCompat.getColor(mContext, R.color.color_CCCCCC) :
                        ContextCompat.getColor(mContext, R.color.color_6665EB))
                .apply();

        helper.getView(R.id.tv_btn_focus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFocusClick(item);
                }
            }
        });

        helper.getView(R.id.ll_teacher_website).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onWebsiteClick(item.getName(), item.getWebsite());
                }
            }
        });
    }

    public void setListener(TeacherActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the two card actions; onFocusClick receives the whole item, and onWebsiteClick
     * receives the teacher's name together with the website.
     */
    public interface TeacherActionListener {
        void onFocusClick(CollegeTeacherItemModel item);

        void onWebsiteClick(String name, String website);
    }
}
