/*
 * Binds one recommended college per row: a level badge chosen from the item's cross level, the
 * college name, a joined features line, a location-and-category line, and a nested list of its
 * majors. Each bind builds a fresh AiRecommendMajorAdapter for the row's inner RecyclerView. That
 * adapter's set-target clicks are passed up through OnMajorClickListener, together with the
 * college and its cross level. The item's allShow flag decides whether the inner list shows every
 * major or only the first three. The more-majors label flips that flag and then rebinds the row.
 */
package com.talsavel.aky.mvvm.ui.ai.adapter;

import com.annimon.stream.Stream;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ListHelper;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.ai.DoRecommendCollegeMajorOutput;
import com.talsavel.aky.bean.entity.ai.RecommendDataCollegeWithIdDto;
import com.talsavel.aky.bean.entity.ai.RecommendDataDepartmentMajorWithIdDto;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;

import java.util.List;

public class AiRecommendCollegeAdapter extends BaseListenerEventAdapter<DoRecommendCollegeMajorOutput, BaseViewHolder> {
    /**
     * Stays null until setListener is called; clicks from inner lists are dropped while it is
     * null.
     */
    private OnMajorClickListener listener;
    /**
     * Reassigned on every bind that has majors, so it refers only to the most recently bound row's
     * inner adapter.
     */
    private AiRecommendMajorAdapter majorAdapter;

    public AiRecommendCollegeAdapter(int layoutResId, @Nullable List<DoRecommendCollegeMajorOutput> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final DoRecommendCollegeMajorOutput item) {

        // Only cross levels 0, 1 and 2 restyle the badge. Any other value leaves the text and
        // background the recycled view last had.
        if (item.getCrossLevel() == 0) {
            holder.setBackgroundRes(R.id.tv_level_one, R.drawable.bg_76cf27_4_radius);
            holder.setText(R.id.tv_level_one, StringDecoder.decode(""));
            holder.setText(R.id.tv_level_two,StringDecoder.decode(""));
        } else if (item.getCrossLevel() == 1) {
            holder.setBackgroundRes(R.id.tv_level_one, R.drawable.bg_faac38_4_radius);
            holder.setText(R.id.tv_level_one, StringDecoder.decode(""));
            holder.setText(R.id.tv_level_two,StringDecoder.decode(""));
        } else if (item.getCrossLevel() == 2) {
            holder.setBackgroundRes(R.id.tv_level_one, R.drawable.bg_ff594d_4_radius);
            holder.setText(R.id.tv_level_one, StringDecoder.decode(""));
            holder.setText(R.id.tv_level_two,StringDecoder.decode(""));
        }

        // With no college nothing below runs, including the major list and the toggle handler, so
        // the row keeps the recycled view's earlier content.
        if (item.getCollege() != null) {
            holder.setText(R.id.tv_college_name, item.getCollege().getCollegeName());

            // A null or empty feature list skips this block and leaves tv_features untouched.
            if (item.getCollege().getFeatures() != null && item.getCollege().getFeatures().size() > 0) {
                StringBuilder featuresBuilder = new StringBuilder();
                for (int i = 0; i < item.getCollege().getFeatures().size(); i++) {
                    // The separator goes after every feature except the last, so three features
                    // give f0, sep, f1, sep, f2.
                    if (i < item.getCollege().getFeatures().size() - 1) {
                        featuresBuilder.append(item.getCollege().getFeatures().get(i))
                                .append(StringDecoder.decode(""));
                    } else {
                        featuresBuilder.append(item.getCollege().getFeatures().get(i));
                    }
                }
                holder.setText(R.id.tv_features, featuresBuilder.toString());
            }

            // Layout is province, space, city, separator, then each category followed by a
            // separator, then belong, separator, nature type; two categories give province city S
            // c0 S c1 S belong S nature.
            StringBuilder categoryBuilder = new StringBuilder();
            categoryBuilder.append(item.getCollege().getProvinceName())
                    .append(" ")
                    .append(item.getCollege().getCityName())
                    .append(StringDecoder.decode(""));
            if (item.getCollege().getCategories() != null && item.getCollege().getCategories().size() > 0) {
                for (int i = 0; i < item.getCollege().getCategories().size(); i++) {
                    categoryBuilder.append(item.getCollege().getCategories().get(i)).append(StringDecoder.decode(""));
                }
            }
            categoryBuilder.append(item.getCollege().getBelong())
                    .append(StringDecoder.decode(""))
                    .append(item.getCollege().getNatureType());
            holder.setText(R.id.tv_categories,categoryBuilder.toString());

            // setGone with true shows the divider lines and inner list; the else branch removes
            // them and the toggle.
            if (item.getMajors() != null && item.getMajors().size() > 0) {
                holder.setGone(R.id.view_line1, true);
                holder.setGone(R.id.recycler, true);
                holder.setGone(R.id.view_line2, true);
                // Built with the college's data key so each inner row checks its selection against
                // this college.
                majorAdapter = new AiRecommendMajorAdapter(R.layout.item_ai_recommend_major
                        , null, item.getCollege().getDataKey());
                ListHelper.initRecycledPool(new LinearLayoutManager(mContext)
                        , holder.getView(R.id.recycler), majorAdapter);
                majorAdapter.setListener(new AiRecommendMajorAdapter.OnSetTargetClickListener() {
                    @Override
                    public void onSetTargetClick(RecommendDataDepartmentMajorWithIdDto majorWithIdDto) {
                        if (listener != null) {
                            // The listener is read at click time, so one set after binding still
                            // receives clicks.
                            listener.onMajorClick(item.getCrossLevel(), item.getCollege(), majorWithIdDto);
                        }
                    }
                });
                // The toggle appears only above three majors: five collapsed majors show the first
                // three, while exactly three show all with no toggle.
                if (item.getMajors().size() > 3) {
                    holder.setGone(R.id.tv_more_major, true);
                    holder.setGone(R.id.iv_more_major, true);
                    if (item.isAllShow()) {
                        holder.setText(R.id.tv_more_major, StringDecoder.decode(""));
                        holder.setImageResource(R.id.iv_more_major, R.drawable.arrow_up);
                        majorAdapter.setNewData(item.getMajors());
                    } else {
                        holder.setText(R.id.tv_more_major, StringDecoder.decode(""));
                        holder.setImageResource(R.id.iv_more_major, R.drawable.arrow_down);
                        // limit(3) keeps the first three majors in their original order.
                        majorAdapter.setNewData(Stream.of(item.getMajors()).limit(3L)
                                .toList());
                    }
                } else {
                    holder.setGone(R.id.tv_more_major, false);
                    holder.setGone(R.id.iv_more_major, false);
                    majorAdapter.setNewData(item.getMajors());
                }
            } else {
                holder.setGone(R.id.view_line1, false);
                holder.setGone(R.id.recycler, false);
                holder.setGone(R.id.view_line2, false);
                holder.setGone(R.id.tv_more_major, false);
                holder.setGone(R.id.iv_more_major, false);
            }
            // State is read back from the label text set above rather than from isAllShow. Text
            // matching neither label leaves the flag unchanged but still rebinds the row.
            holder.getView(R.id.tv_more_major).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (StringDecoder.decode("").equals(((TextView) holder.getView(R.id.tv_more_major)).getText().toString())) {
                        item.setAllShow(true);
                    } else if (StringDecoder.decode("").equals(((TextView) holder.getView(R.id.tv_more_major)).getText().toString())) {
                        item.setAllShow(false);
                    }
                    // Rebinding runs convert again, which picks the list size, label and arrow
                    // from the updated flag.
                    notifyItemChanged(holder.getAdapterPosition());
                }
            });
        }
    }

    /**
     * Applies to clicks from every inner list, including rows already bound.
     */
    public void setListener(OnMajorClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the college's cross level and college object along with the clicked major, so the
     * handler needs no lookup.
     */
    public interface OnMajorClickListener {
        void onMajorClick(int crossLevel, RecommendDataCollegeWithIdDto recommendDataCollegeWithIdDto
                , RecommendDataDepartmentMajorWithIdDto majorWithIdDto);
    }
}
