/*
 * Shows three row kinds from one flat list: group titles as QueryAllJobDto, expandable children as
 * ChildrenBean, and job rows as JobBriefDto. Each type id is mapped to a layout, and convert casts
 * the item by its getItemType, so an entity whose type id does not match its class throws a
 * ClassCastException. Child rows expand or collapse their sub items when tapped, and job rows pass
 * taps to OnJobClickListener. The static binding adapter sets the arrow's visibility and icon from
 * the child's sub items and expanded state.
 */
package com.talsavel.aky.mvvm.ui.job.look.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.job.ChildrenBean;
import com.talsavel.aky.bean.entity.job.JobBriefDto;
import com.talsavel.aky.bean.entity.job.QueryAllJobDto;
import com.talsavel.aky.databinding.ItemFragmentJobLookContentBinding;
import com.talsavel.aky.databinding.ItemFragmentJobLookListOfBinding;
import com.talsavel.aky.databinding.ItemFragmentJobLookTitleBinding;
import com.talsavel.aky.mvvm.base.adapter.BaseBindingViewHolder;

import java.util.List;

public class LookJobAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseBindingViewHolder> {
    /**
     * Ids passed to addItemType; an entity's getItemType must return one of these for its row to
     * get a layout.
     */
    public static int TYPE_TITLE = 0;
    public static int TYPE_CONTENT = 1;
    public static int TYPE_LIST_OF = 2;

    /**
     * Null until set, and job-row taps are dropped while it is null.
     */
    private OnJobClickListener clickListener;

    public void setOnJobClickListener(OnJobClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Accepts null data, as the fragment passes, with rows supplied later.
     */
    public LookJobAdapter(List<MultiItemEntity> data) {
        super(data);

        addItemType(TYPE_TITLE, R.layout.item_fragment_job_look_title);
        addItemType(TYPE_CONTENT, R.layout.item_fragment_job_look_content);
        addItemType(TYPE_LIST_OF, R.layout.item_fragment_job_look_list_of);
    }

    @Override
    protected void convert(BaseBindingViewHolder helper, MultiItemEntity item) {
        if (item.getItemType() == TYPE_TITLE) {
            ItemFragmentJobLookTitleBinding binding = (ItemFragmentJobLookTitleBinding) helper.getBinding();
            binding.setJob((QueryAllJobDto) item);
        } else if (item.getItemType() == TYPE_CONTENT) {
            ItemFragmentJobLookContentBinding binding = (ItemFragmentJobLookContentBinding) helper.getBinding();
            final ChildrenBean childrenBean = (ChildrenBean) item;
            binding.setChildrenBean(childrenBean);

            // Set again on every bind because view holders are reused, so the closure always
            // points at the bean bound now.
            binding.constraintLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (childrenBean.isExpanded()) {
                        // Reads the holder's current position at click time rather than the
                        // bind-time position, because expanding or collapsing other rows moves
                        // this one.
                        collapse(helper.getAdapterPosition(), true);
                    } else {
                        expand(helper.getAdapterPosition(), true);
                    }
                }
            });
        } else if (item.getItemType() == TYPE_LIST_OF) {
            ItemFragmentJobLookListOfBinding binding = (ItemFragmentJobLookListOfBinding) helper.getBinding();
            final JobBriefDto job = (JobBriefDto) item;
            binding.setJob(job);

            // The tap goes on the click_parent view inside the row, and the job captured at bind
            // time is the one reported.
            helper.getView(R.id.click_parent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != clickListener)
                        clickListener.onJobClick(job);
                }
            });
        }
    }


    @BindingAdapter("arrowJobContentImage")
    public static void bindArrowImage(ImageView imageView, ChildrenBean bean) {
        // INVISIBLE keeps the arrow's space so rows line up; null sub items, as on a child that
        // never had a job added, are treated the same as an empty list.
        if (bean.getSubItems() == null || bean.getSubItems().size() == 0)
            imageView.setVisibility(View.INVISIBLE);
        else {
            imageView.setVisibility(View.VISIBLE);
        }

        // The icon follows the expanded state even while the arrow is hidden.
        imageView.setImageResource(bean.isExpanded() ? R.mipmap.icon_expand : R.mipmap.icon_collapse);
    }

    /**
     * Implemented by the host to learn which job row was tapped.
     */
    public interface OnJobClickListener {
        void onJobClick(JobBriefDto jobDto);
    }
}
