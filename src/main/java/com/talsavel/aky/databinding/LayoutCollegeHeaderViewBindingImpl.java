/*
 * Ties the eleven id-carrying views of layout_college_header_view to the fields of
 * LayoutCollegeHeaderViewBinding and tracks whether a rebind is pending. The public constructor
 * walks the inflated tree once through mapBindings. The private one casts each slot to its view
 * type, hands the views to the base class, tags the root and marks the binding dirty. With no
 * variables and no observable fields, a rebind only clears the flag that invalidateAll sets.
 */
package com.talsavel.aky.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.R;
import com.talsavel.aky.mvvm.ui.college.view.UniversityHeaderItem;
import com.talsavel.aky.widget.tag.TagFlowCloudView;

public class LayoutCollegeHeaderViewBindingImpl extends LayoutCollegeHeaderViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings fills; slot 0 is the root, so the
        // ids take 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_image, 1);
        sViewsWithIds.put(R.id.college_logo, 2);
        sViewsWithIds.put(R.id.college_name, 3);
        sViewsWithIds.put(R.id.college_type, 4);
        sViewsWithIds.put(R.id.college_arrow, 5);
        sViewsWithIds.put(R.id.tag_view, 6);
        sViewsWithIds.put(R.id.click_nature, 7);
        sViewsWithIds.put(R.id.click_area, 8);
        sViewsWithIds.put(R.id.click_dependent, 9);
        sViewsWithIds.put(R.id.click_bs, 10);
        sViewsWithIds.put(R.id.recycle_point, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutCollegeHeaderViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one root slot plus the eleven ids above, so slot 11, the RecyclerView, is the last
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutCollegeHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the first
        // UniversityHeaderItem is slot 8 (click_area), then 10 (click_bs), 9 (click_dependent) and
        // 7 (click_nature).
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (UniversityHeaderItem) bindings[8]
            , (UniversityHeaderItem) bindings[10]
            , (UniversityHeaderItem) bindings[9]
            , (UniversityHeaderItem) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[11]
            , (TagFlowCloudView) bindings[6]
            );
        // The root has no id entry; mapBindings puts it in slot 0.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value is replaced by 0x1 before
        // the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
