/*
 * Concrete binding for activity_major_college_list that finds the views once, hands them to the
 * base constructor and keeps a dirty-flag word the base class uses to schedule rebinding. The
 * layout binds no variables or observable fields, so a rebind only clears the flag. The public
 * constructor maps the views, and the private one stores them and tags the root. The private
 * constructor then ends with invalidateAll, which leaves one rebind pending.
 */
package com.talsavel.aky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsavel.aky.R;

public class ActivityMajorCollegeListBindingImpl extends ActivityMajorCollegeListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is taken by the
     * root, so the ids use slots 1 to 19.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.cl_top, 3);
        sViewsWithIds.put(R.id.tv_major_name, 4);
        sViewsWithIds.put(R.id.tv_focus, 5);
        sViewsWithIds.put(R.id.tv_major_code, 6);
        sViewsWithIds.put(R.id.tv_major_style, 7);
        sViewsWithIds.put(R.id.tv_class, 8);
        sViewsWithIds.put(R.id.tv_class_name, 9);
        sViewsWithIds.put(R.id.tv_subject, 10);
        sViewsWithIds.put(R.id.tv_subject_name, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.iv_back, 13);
        sViewsWithIds.put(R.id.search_box, 14);
        sViewsWithIds.put(R.id.recycle_screen, 15);
        sViewsWithIds.put(R.id.cl_view, 16);
        sViewsWithIds.put(R.id.progress, 17);
        sViewsWithIds.put(R.id.refresh, 18);
        sViewsWithIds.put(R.id.recycleView, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMajorCollegeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 must equal one root slot plus every entry in sViewsWithIds, so a new id needs a
        // larger count and a matching cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMajorCollegeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick views by slot in the base constructor's parameter order, not slot order. For
        // example, the first argument appBarLayout is slot 2 and the fourth, coordinatorLayout, is
        // slot 1. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.talsavel.aky.widget.view.CustomConstraintLayout) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (com.talsavel.aky.widget.progressview.ProgressView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.talsavel.aky.widget.refreshview.springview.widget.SpringView) bindings[18]
            , (com.talsavel.aky.widget.view.SearchDynamicView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.talsavel.aky.widget.view.CustomTextView) bindings[5]
            , (com.talsavel.aky.widget.view.CustomTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.talsavel.aky.widget.view.CustomTextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag once mapping is done. setRootTag then stores this binding on
        // the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag field starts with all bits set; this call replaces that with 0x1 and requests
        // the first rebind.
        invalidateAll();
    }

    /**
     * Sets only bit 0x1, the one bit this class uses, then asks the base class to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until the next executeBindings, because only those two
     * methods change the flags after construction.
     */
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

    /**
     * No fields are observed, so no change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, executing bindings only resets the flags, which makes
     * hasPendingBindings false again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
