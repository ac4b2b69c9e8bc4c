/*
 * Renders a two-level expandable list of department rows (type 0) and major rows (type 1).
 * buildExpandableItems turns department DTOs into top-level items that carry their majors as
 * sub-items. Tapping a department row expands or collapses it. Tapping a major row passes that
 * major to the callback set through setClickListener.
 */
package com.talsavel.aky.mvvm.ui.college.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.college.CollegeDepartmentBriefDto;
import com.talsavel.aky.bean.entity.college.CollegeDepartmentMajorBriefDto;
import com.talsavel.aky.callback2.Callback;

import java.util.ArrayList;
import java.util.List;

public class CollegeDepartmentMajorListAdapter
        extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_DEPARTMENT = 0;
    public static final int TYPE_MAJOR = 1;

    private Callback<CollegeDepartmentMajorBriefDto> clickListener;

    /**
     * Maps each item type to its layout, so every item's getItemType must return TYPE_DEPARTMENT
     * or TYPE_MAJOR.
     */
    public CollegeDepartmentMajorListAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_DEPARTMENT, R.layout.item_department_major_adapter_department);
        addItemType(TYPE_MAJOR, R.layout.item_department_major_adapter_major);
    }

    /**
     * Returns an empty list for null or empty input. Each department must be both an
     * AbstractExpandableItem and a MultiItemEntity for the assignment and the cast to hold.
     * getMajors must be non-null, and its entries become the department's sub-items in list order.
     * Example: two departments with 3 and 0 majors give a list of 2 items, and only the first can
     * expand to show 3 rows.
     */
    public List<MultiItemEntity> buildExpandableItems(List<CollegeDepartmentBriefDto> departments) {
        List<MultiItemEntity> expandableItems = new ArrayList<>();
        if(departments != null && departments.size() > 0){
            for (int i = 0; i < departments.size(); i++) {
                AbstractExpandableItem abstractExpandableItem = departments.get(i);
                for (int j = 0; j < departments.get(i).getMajors().size(); j++) {
                    abstractExpandableItem.addSubItem(departments.get(i).getMajors().get(j));
                }
                expandableItems.add((MultiItemEntity) abstractExpandableItem);
            }
        }

        return expandableItems;
    }

    public void setClickListener(Callback<CollegeDepartmentMajorBriefDto> listener){
        clickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if(item.getItemType() == TYPE_DEPARTMENT){

            CollegeDepartmentBriefDto department = (CollegeDepartmentBriefDto) item;

            helper.setText(R.id.name, department.getName());
            // The major count is shown as text through String.valueOf.
            helper.setText(R.id.number, String.valueOf(department.getMajorCount()));
            ((ImageView) helper.getView(R.id.image)).setImageResource(department.isExpanded() ? R.mipmap.icon_expand : R.mipmap.icon_collapse);

            // The position is read at click time rather than in convert, since expanding or
            // collapsing departments inserts or removes rows and shifts later positions.
            // NO_POSITION and out-of-range values are ignored.
            helper.getView(R.id.click_parent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = helper.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        if (pos < getData().size()) {
                            // Toggles from the department's current expanded state. The
                            // expand/collapse icon is set from that same state when the row is
                            // bound.
                            if (department.isExpanded()) {
                                CollegeDepartmentMajorListAdapter.this.collapse(pos);
                            } else {
                                CollegeDepartmentMajorListAdapter.this.expand(pos);
                            }
                        }
                    }
                }
            });
        }
        else if(item.getItemType() == TYPE_MAJOR){
            CollegeDepartmentMajorBriefDto major = (CollegeDepartmentMajorBriefDto) item;

            helper.setText(R.id.name, major.getName());
            helper.setText(R.id.code, major.getCode());

            // Major taps do nothing until a listener is set; the listener is read at click time.
            helper.getView(R.id.click_parent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(clickListener != null){
                        clickListener.onResult(major);
                    }
                }
            });
        }
    }
}
