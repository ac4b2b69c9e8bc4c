/*
 * Creates an ActivityPerfectMajorBinding from an inflated root by collecting eight child views by
 * id and passing them to the parent constructor. Those views are a title bar, a top container, a
 * back image, a progress view, a nick image, a remark text view, a search view and a list.
 * mapBindings fills the slot array, and slot 0 holds the root ConstraintLayout. With no variables,
 * invalidateAll sets a single dirty bit and requests a rebind, and executeBindings only clears it.
 */
package com.talsavel.aky.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.CustomProgressView;
import com.talsavel.aky.widget.titlebar.TitleBar;
import com.talsavel.aky.widget.view.CustomConstraintLayout;
import com.talsavel.aky.widget.view.CustomTextView;
import com.talsavel.aky.widget.view.SearchDynamicView;

public class ActivityPerfectMajorBindingImpl extends ActivityPerfectMajorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a unique slot from 1 to 8; a slot at or above the count given to
        // mapBindings would not fit in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.cl_top, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.custom_progress_view, 4);
        sViewsWithIds.put(R.id.iv_nick, 5);
        sViewsWithIds.put(R.id.tv_remark, 6);
        sViewsWithIds.put(R.id.search_major, 7);
        sViewsWithIds.put(R.id.recycler, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityPerfectMajorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 9 is the root slot 0 plus eight id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPerfectMajorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the parent constructor's order, not slot order. For example, the top
        // container comes from slot 2 (cl_top), the progress view from slot 4, the list from slot
        // 8 and the title bar from slot 1. Both image views are cast to ImageView, so swapping
        // slots 3 and 5 would still compile.
        super(bindingComponent, root, 0
            , (CustomConstraintLayout) bindings[2]
            , (CustomProgressView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[8]
            , (SearchDynamicView) bindings[7]
            , (TitleBar) bindings[1]
            , (CustomTextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use; it keeps hasPendingBindings true until
                // executeBindings resets it.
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
        // No observable fields exist (the count passed up is 0), so change notifications never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
