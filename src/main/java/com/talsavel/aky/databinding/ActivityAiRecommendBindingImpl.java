/*
 * Binds the recommendation screen by mapping thirty-one view ids to array slots, walking the
 * inflated tree once and handing the typed views to the base constructor. Construction ends with
 * invalidateAll, which sets a single dirty bit and requests a rebind. executeBindings only clears
 * that bit, because the layout declares no variables or observed fields. hasPendingBindings
 * reports true exactly while the flag is non-zero.
 */
package com.talsavel.aky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;

public class ActivityAiRecommendBindingImpl extends ActivityAiRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root ConstraintLayout, and each id below gets the slot the
        // constructor reads from it. The slot numbers here and the array indexes in the
        // constructor must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.search_box, 3);
        sViewsWithIds.put(R.id.cl_top, 4);
        sViewsWithIds.put(R.id.cl_major_lib, 5);
        sViewsWithIds.put(R.id.tv_major_lib, 6);
        sViewsWithIds.put(R.id.view_province_point, 7);
        sViewsWithIds.put(R.id.iv_major_lib, 8);
        sViewsWithIds.put(R.id.tv_college_num, 9);
        sViewsWithIds.put(R.id.ai_level_view, 10);
        sViewsWithIds.put(R.id.cl_provinces, 11);
        sViewsWithIds.put(R.id.tv_provinces, 12);
        sViewsWithIds.put(R.id.view_provinces, 13);
        sViewsWithIds.put(R.id.iv_provinces, 14);
        sViewsWithIds.put(R.id.cl_college_type, 15);
        sViewsWithIds.put(R.id.tv_college_type, 16);
        sViewsWithIds.put(R.id.view_college_type, 17);
        sViewsWithIds.put(R.id.iv_college_type, 18);
        sViewsWithIds.put(R.id.cl_features, 19);
        sViewsWithIds.put(R.id.tv_features, 20);
        sViewsWithIds.put(R.id.view_features, 21);
        sViewsWithIds.put(R.id.iv_features, 22);
        sViewsWithIds.put(R.id.cl_line_type, 23);
        sViewsWithIds.put(R.id.tv_line_type, 24);
        sViewsWithIds.put(R.id.view_line_type, 25);
        sViewsWithIds.put(R.id.iv_line_type, 26);
        sViewsWithIds.put(R.id.process, 27);
        // The refresh container's id is refresh, but its slot, 28, is passed as the springView
        // argument.
        sViewsWithIds.put(R.id.refresh, 28);
        sViewsWithIds.put(R.id.recycler, 29);
        sViewsWithIds.put(R.id.cl_target, 30);
        sViewsWithIds.put(R.id.sb_target, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAiRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty-two slots are needed: the root plus the thirty-one mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityAiRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the base constructor's alphabetical order. For example,
        // R.id.ai_level_view is slot 10 and is passed first as aiLevelView, R.id.search_box is
        // slot 3 and is passed as searchBox, and R.id.process is slot 27 and becomes processView.
        super(bindingComponent, root, 0
            , (com.talsavel.aky.mvvm.ui.ai.view.AiLevelView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (com.talsavel.aky.widget.progressview.ProgressView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.talsavel.aky.widget.refreshview.springview.widget.SpringView) bindings[28]
            , (com.talsavel.aky.widget.button.StrongGradientButton) bindings[31]
            , (com.talsavel.aky.widget.view.SearchBoxView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag stores this binding on it so a later bind
        // on the same view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending after construction, so one rebind pass is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag to bit 0x1 under the lock. Any non-zero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        // The flag is set before the rebind is requested, so the scheduled pass never sees a stale
        // zero.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the moment invalidateAll runs until executeBindings resets the
            // flag to 0.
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
            // Resetting the flag is the whole pass, because there are no expressions to evaluate.
            // A new invalidateAll raises the flag again.
            mDirtyFlags = 0;
        }
    }
}
