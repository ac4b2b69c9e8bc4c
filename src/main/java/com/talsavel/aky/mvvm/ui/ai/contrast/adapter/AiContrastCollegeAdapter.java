/*
 * Binds one comparison row per DoRecommendCollegeMajorOutput. It colours and labels the cross
 * level, joins the college's features and builds a location and category line. It fills a nested
 * list with at most six majors, each bound by AiContrastMajorAdapter. Taps on a major reach
 * OnCollegeActionListener.onMajorClick through a callback on that inner adapter. Taps on the
 * "more" controls go to onMoreMajorClick with the whole item, so the receiver sees every major,
 * not just the six shown.
 */
package com.talsavel.aky.mvvm.ui.ai.contrast.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.ai.DoRecommendCollegeMajorOutput;
import com.talsavel.aky.bean.entity.ai.RecommendDataDepartmentMajorWithIdDto;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;
import com.talsavel.aky.callback2.Callback;

import java.util.ArrayList;
import java.util.List;

import app.ListHelper;

public class AiContrastCollegeAdapter extends BaseListenerEventAdapter<DoRecommendCollegeMajorOutput, BaseViewHolder> {
    public AiContrastCollegeAdapter(int layoutResId, @Nullable List<DoRecommendCollegeMajorOutput> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DoRecommendCollegeMajorOutput item) {
        // A crossLevel of 0, 1 or 2 picks a background for tv_level_one and sets both level texts
        // from decoded strings. Any other value sets neither view, so it keeps whatever it already
        // showed.
        if (item.getCrossLevel()==0) {
            holder.setBackgroundRes(R.id.tv_level_one, R.drawable.bg_76cf27_4_radius);
            holder.setText(R.id.tv_level_one, StringDecoder.decode(""));
            holder.setText(R.id.tv_level_two, StringDecoder.decode(""));
        } else if (item.getCrossLevel()==1) {
            holder.setBackgroundRes(R.id.tv_level_one, R.drawable.bg_faac38_4_radius);
            holder.setText(R.id.tv_level_one, StringDecoder.decode(""));
            holder.setText(R.id.tv_level_two, StringDecoder.decode(""));
        } else if (item.getCrossLevel()==2) {
            holder.setBackgroundRes(R.id.tv_level_one, R.drawable.bg_ff594d_4_radius);
            holder.setText(R.id.tv_level_one, StringDecoder.decode(""));
            holder.setText(R.id.tv_level_two, StringDecoder.decode(""));
        }
        // Everything below depends on the college. With a null college, only the level views are
        // touched for this row.
        if (item.getCollege() != null) {
            holder.setText(R.id.tv_college_name, item.getCollege().getCollegeName());

            // When features are null or empty, tv_features is not set here at all.
            if (item.getCollege().getFeatures() != null && item.getCollege().getFeatures().size() > 0) {
                StringBuilder builder = new StringBuilder();

                // Puts a decoded string between each pair of features but none after the last.
                // Three features give f0, string, f1, string, f2.
                for (int i = 0;i < item.getCollege().getFeatures().size(); i++) {
                    if (i < item.getCollege().getFeatures().size() - 1) {
                        builder.append(item.getCollege().getFeatures().get(i))
                                .append(StringDecoder.decode(""));
                    } else {
                        builder.append(item.getCollege().getFeatures().get(i));
                    }
                }

                holder.setText(R.id.tv_features, builder.toString());

            }

            // The line is province, a space, city and a decoded string, then each category, then
            // belong, a decoded string and the nature type.
            StringBuilder builder = new StringBuilder();

            builder.append(item.getCollege().getProvinceName())
                    .append(" ")
                    .append(item.getCollege().getCityName())
                    .append(StringDecoder.decode(""));

            if (item.getCollege().getCategories() != null && item.getCollege().getCategories().size() > 0) {


                // Unlike the feature loop, every category, including the last, is followed by the
                // decoded string, because belong is appended right after it.
                for (int i = 0; i < item.getCollege().getCategories().size(); i++) {
                    builder.append(item.getCollege().getCategories().get(i))
                            .append(StringDecoder.decode(""));
                }
            }

            builder.append(item.getCollege().getBelong())
                    .append(StringDecoder.decode(""))
                    .append(item.getCollege().getNatureType());

            holder.setText(R.id.tv_categories,builder.toString());

            // BaseViewHolder.setGone shows a view when passed true and sets it to GONE when passed
            // false. The dividers and nested list therefore appear only when there are majors.
            if (item.getMajors() != null && item.getMajors().size() > 0) {
                holder.setGone(R.id.view_line1, true);
                holder.setGone(R.id.recycler, true);
                holder.setGone(R.id.view_line2, true);

                // The "more" text and icon appear only above six majors, matching the cap on the
                // inline list below.
                if (item.getMajors().size() > 6) {
                    holder.setGone(R.id.tv_more_major, true);
                    holder.setGone(R.id.iv_more_major, true);
                } else {
                    holder.setGone(R.id.tv_more_major, false);
                    holder.setGone(R.id.iv_more_major, false);
                }

                // A new inner adapter is built on each bind. Its per-major callback forwards to
                // this adapter's listener field, which is read at tap time, so a listener set
                // after binding still receives it.
                AiContrastMajorAdapter adapter = new AiContrastMajorAdapter(R.layout.item_ai_contrast_major, null);

                adapter.setListener(new Callback<RecommendDataDepartmentMajorWithIdDto>() {
                    @Override
                    public void onResult(RecommendDataDepartmentMajorWithIdDto result) {
                        if (listener!=null) {
                            listener.onMajorClick(result);
                        }
                    }
                });

                List<RecommendDataDepartmentMajorWithIdDto> list = new ArrayList<>();
                // The list is filled after the adapter is wired to the RecyclerView and is then
                // handed over in one setNewData call.
                ListHelper.initRecycledPool(new LinearLayoutManager(mContext), (RecyclerView) holder.getView(R.id.recycler), adapter);

                // At most six majors are shown inline; the rest are reached through "more"
                for (int i = 0; i < Math.min(6,item.getMajors().size()); i++) {
                    list.add(item.getMajors().get(i));
                }

                adapter.setNewData(list);
            } else {
                // Hides all five major-related views, so no list or "more" control shows without
                // majors.
                holder.setGone(R.id.view_line1, false);
                holder.setGone(R.id.recycler, false);
                holder.setGone(R.id.view_line2, false);
                holder.setGone(R.id.tv_more_major, false);
                holder.setGone(R.id.iv_more_major, false);
            }

            // The position comes from getAdapterPosition at tap time rather than at bind time, so
            // it follows the row if items shift. Both listeners are attached even while the
            // controls are hidden.
            holder.getView(R.id.tv_more_major).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener!=null) {
                        listener.onMoreMajorClick(item, holder.getAdapterPosition());
                    }
                }
            });
            holder.getView(R.id.iv_more_major).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener!=null) {
                        listener.onMoreMajorClick(item, holder.getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * May stay null. Every callback site checks it before calling.
     */
    private OnCollegeActionListener listener;
    public void setListener(OnCollegeActionListener listener) {
        this.listener = listener;
    }

    /**
     * onMoreMajorClick receives the full item with its adapter position. onMajorClick receives the
     * single major that was tapped in a nested list.
     */
    public interface OnCollegeActionListener {
        void onMoreMajorClick(DoRecommendCollegeMajorOutput data, int position);
        void onMajorClick(RecommendDataDepartmentMajorWithIdDto data);
    }
}
