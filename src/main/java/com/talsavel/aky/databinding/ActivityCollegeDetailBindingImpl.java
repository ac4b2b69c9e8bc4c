/*
 * Builds the concrete binding for activity_college_detail. At construction it walks the inflated
 * tree once, collects the views with ids into an array, and passes them to the parent constructor
 * as typed fields. No expressions are bound, so executeBindings only clears mDirtyFlags.
 * invalidateAll sets the flag and asks the base class to schedule a rebind, and hasPendingBindings
 * reports whether the flag is still set. mDirtyFlags is only read and written while holding the
 * instance lock.
 */
package com.talsavel.aky.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.talsavel.aky.R;
import com.talsavel.aky.mvvm.ui.college.view.CollegeHeaderView;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.aky.widget.tablayout.CustomTabLayout;

public class ActivityCollegeDetailBindingImpl extends ActivityCollegeDetailBinding  {

    /**
     * Null because no included layouts need mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and is not
        // listed, so the highest slot here, 15, is why mapBindings below is asked for 16 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.header_view, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv_bg_back, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.tv_college_title, 8);
        sViewsWithIds.put(R.id.iv_bg_share, 9);
        sViewsWithIds.put(R.id.iv_share, 10);
        sViewsWithIds.put(R.id.iv_bg_vr, 11);
        sViewsWithIds.put(R.id.iv_vr, 12);
        sViewsWithIds.put(R.id.cl_self_line, 13);
        sViewsWithIds.put(R.id.tv_btn_focus, 14);
        sViewsWithIds.put(R.id.progress_view, 15);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityCollegeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-entry array from the tree. For example, the view with
        // R.id.progress_view lands in bindings[15] and is passed on as the ProgressView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCollegeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order (appBarLayout first, viewPager last),
        // not slot order, so clSelfLine's bindings[13] comes right after bindings[1]. A local
        // field count of 0 means no observables are tracked.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (ConstraintLayout) bindings[13]
            , (CollegeHeaderView) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (ProgressView) bindings[15]
            , (CustomTabLayout) bindings[3]
            , (Toolbar) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (ViewPager) bindings[4]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clearing the root's tag drops the layout marker that mapBindings matched on. setRootTag
        // then stores this binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind. Until that pass runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else is tracked; any nonzero value means
                // a rebind is pending.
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
