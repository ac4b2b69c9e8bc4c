/*
 * Concrete binding for fragment_history_hot: the public constructor collects all 24 views in one
 * mapBindings pass, casts each array slot to its field type for the parent class, and then marks a
 * rebind as pending. The layout declares no variables or observed fields, so field changes are
 * ignored and executeBindings only resets the dirty flag. Slot numbers in sViewsWithIds and the
 * indexes read in the private constructor must stay in step; mDirtyFlags is guarded by
 * synchronized(this).
 */
package com.talsavel.aky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;

public class FragmentHistoryHotBindingImpl extends FragmentHistoryHotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers here are the indexes the constructor reads, so the two lists change
        // together; for example tag_history is slot 14, which the constructor casts to
        // SearchHistoryView for tagHistory, and slot 0 is the root.
        sViewsWithIds.put(R.id.cl_hot, 1);
        sViewsWithIds.put(R.id.tv_hot_one, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.tv_hot_two, 4);
        sViewsWithIds.put(R.id.cl_specified, 5);
        sViewsWithIds.put(R.id.tv_title_specified, 6);
        sViewsWithIds.put(R.id.tv_college, 7);
        sViewsWithIds.put(R.id.line_1, 8);
        sViewsWithIds.put(R.id.tv_major, 9);
        sViewsWithIds.put(R.id.line_2, 10);
        sViewsWithIds.put(R.id.tv_job, 11);
        sViewsWithIds.put(R.id.line_3, 12);
        sViewsWithIds.put(R.id.tv_article, 13);
        sViewsWithIds.put(R.id.tag_history, 14);
        sViewsWithIds.put(R.id.hor_scroll, 15);
        sViewsWithIds.put(R.id.cl_college, 16);
        sViewsWithIds.put(R.id.iv_hot_college, 17);
        sViewsWithIds.put(R.id.tv_college_title, 18);
        sViewsWithIds.put(R.id.rv_college, 19);
        sViewsWithIds.put(R.id.cl_major, 20);
        sViewsWithIds.put(R.id.iv_hot_major, 21);
        sViewsWithIds.put(R.id.tv_major_title, 22);
        sViewsWithIds.put(R.id.rv_major, 23);
    }

    public FragmentHistoryHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root slot plus the 23 ids above; it must grow whenever an id is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields since nothing observable is tracked; a slot cast to the wrong type
        // throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (com.talsavel.aky.widget.view.CustomConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.talsavel.aky.widget.view.CustomConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.talsavel.aky.mvvm.ui.search.view.SearchHistoryView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            );
        // Removes the layout tag from the root, and setRootTag then stores this binding on root so
        // it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending so executeBindings runs once before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; any nonzero value means work is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings next zeroes the flag.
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
        // With no observables registered, a change never requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because the layout has no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
