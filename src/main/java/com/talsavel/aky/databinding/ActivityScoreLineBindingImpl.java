/*
 * Concrete binding for the score-line layout, whose root is a CoordinatorLayout. The constructor
 * finds nine views by id, casts them in the parent constructor's order, tags the root with this
 * binding, and then requests the first rebind. The layout declares no variables and no observed
 * fields, so the only state is mDirtyFlags. invalidateAll sets it, hasPendingBindings reads it,
 * and executeBindings clears it, each under synchronized(this).
 */
package com.talsavel.aky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;

public class ActivityScoreLineBindingImpl extends ActivityScoreLineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers for each id, with 0 kept for the root; for example, R.id.et_input goes to
        // slot 8 and becomes inputView, and R.id.fragment goes to slot 9 and becomes
        // fragmentContainer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.header_view, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.cl_query, 5);
        sViewsWithIds.put(R.id.tv_query, 6);
        sViewsWithIds.put(R.id.iv_query, 7);
        sViewsWithIds.put(R.id.et_input, 8);
        sViewsWithIds.put(R.id.fragment, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityScoreLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 10 is the root slot plus nine ids; it must grow together with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityScoreLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the parent parameters, so the slots run 1, 5, 8, 9, 2, 4, 7, 3, 6; if
        // the parameter list is reordered, this list must be reordered with it.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.talsavel.aky.widget.view.CustomConstraintLayout) bindings[5]
            , (com.talsavel.aky.widget.view.SearchDynamicView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (com.talsavel.aky.mvvm.ui.scoreline.view.ScoreHeaderView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root loses its own tag and then gets this binding through setRootTag, so a later
        // lookup on the root view returns this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after every field is assigned, so the scheduled rebind never sees a partly built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock, so the flag is already set when the pending rebind
        // checks it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value, including the all-ones starting value, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable ids exist for this layout; nothing is stored, and true is reported for
            // any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, running the bindings only resets the flag, which ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
