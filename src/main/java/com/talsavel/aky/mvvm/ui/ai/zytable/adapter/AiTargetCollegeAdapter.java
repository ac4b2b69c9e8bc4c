/*
 * Binds each recommended college to a row: a badge chosen by crossLevel, the college name, a
 * joined feature list, a category line, and a nested list of its majors shown through
 * AiTargetMajorAdapter. Deleting a major inside a row removes it from that nested adapter, rebinds
 * the outer row and tells the registered OnCollegeActionListener. Deleting a college is only
 * reported to the listener, which must remove the item itself. Delete icons are shown only while
 * the outer list holds more than one college.
 */
package com.talsavel.aky.mvvm.ui.ai.zytable.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.ai.DoRecommendCollegeMajorOutput;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;
import app.ListHelper;

import java.util.List;

public class AiTargetCollegeAdapter extends BaseListenerEventAdapter<DoRecommendCollegeMajorOutput, BaseViewHolder> {

    /**
     * Host callback: onCollegeDelete gets the item and its position at click time, and
     * onMajorRemoved only signals that some major was removed from a nested list.
     */
    public interface OnCollegeActionListener{
        void onCollegeDelete(DoRecommendCollegeMajorOutput dto, int position);

        void onMajorRemoved();
    }

    private OnCollegeActionListener listener;

    public AiTargetCollegeAdapter(int layoutResId, @Nullable List<DoRecommendCollegeMajorOutput> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoRecommendCollegeMajorOutput item) {
        // Levels 0, 1 and 2 each set their own background drawable and label pair; any other value
        // leaves these views untouched, so a recycled row can keep the previous item's badge.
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
        // All remaining binding sits inside this check, so a row whose college is null keeps
        // whatever a recycled view last showed and gets no delete click listener.
        if (item.getCollege() != null){
            helper.setText(R.id.tv_college_name, item.getCollege().getCollegeName());
            // A separator goes after every feature except the last, so three features give two
            // separators; a null or empty list leaves tv_features unchanged.
            if (item.getCollege().getFeatures() != null && item.getCollege().getFeatures().size() > 0){
                StringBuilder featuresStr = new StringBuilder();
                for (int i = 0; i < item.getCollege().getFeatures().size(); i++) {
                    if (i < item.getCollege().getFeatures().size() - 1){
                        featuresStr.append(item.getCollege().getFeatures().get(i)).append(StringDecoder.decode(""));
                    }else {
                        featuresStr.append(item.getCollege().getFeatures().get(i));
                    }
                }
                helper.setText(R.id.tv_features, featuresStr.toString());
            }
            // Builds province, a space, city, separator, then each category followed by a
            // separator, then belong, separator and nature type; a null value is appended as the
            // text "null".
            StringBuilder categoryStr = new StringBuilder().append(item.getCollege().getProvinceName())
                    .append(" ").append(item.getCollege().getCityName()).append(StringDecoder.decode(""));
            if (item.getCollege().getCategories() != null && item.getCollege().getCategories().size() > 0){
                for (int i = 0; i < item.getCollege().getCategories().size(); i++) {
                    categoryStr.append(item.getCollege().getCategories().get(i)).append(StringDecoder.decode(""));
                }
            }
            categoryStr.append(item.getCollege().getBelong()).append(StringDecoder.decode("")).append(item.getCollege().getNatureType());
            helper.setText(R.id.tv_categories, categoryStr.toString());

            // A new AiTargetMajorAdapter is built on every bind, wrapping the item's own majors
            // list.
            if (item.getMajors() != null && item.getMajors().size() > 0){
                helper.setGone(R.id.view_line1, true);
                helper.setGone(R.id.recycler, true);
                AiTargetMajorAdapter adapter = new AiTargetMajorAdapter(R.layout.item_ai_target_major, item.getMajors());

                ListHelper.initRecycledPool(new LinearLayoutManager(mContext), helper.getView(R.id.recycler), adapter);
                adapter.setListener(new AiTargetMajorAdapter.OnMajorDeleteListener() {
                    @Override
                    public void onDelete(int majorPosition) {
                        // Removes the major from the nested adapter, then notifyItemChanged
                        // rebinds this outer row so it reflects the shorter list.
                        adapter.remove(majorPosition);
                        notifyItemChanged(helper.getAdapterPosition());
                        if (listener != null){
                            listener.onMajorRemoved();
                        }
                    }
                });
            }else {
                helper.setGone(R.id.view_line1, false);
                helper.setGone(R.id.recycler, false);
            }

            // The icon is visible only when more than one college is listed, so the last remaining
            // college cannot be deleted from its row.
            helper.setGone(R.id.iv_delete, mData.size() > 1);
            helper.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        // The position is read at click time rather than bind time, so it stays
                        // correct after earlier rows have moved.
                        listener.onCollegeDelete(item, helper.getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * Optional; while unset, college delete clicks and major removals are not reported.
     */
    public void setListener(OnCollegeActionListener listener) {
        this.listener = listener;
    }
}
