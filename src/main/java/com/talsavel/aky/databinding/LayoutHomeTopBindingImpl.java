/*
 * Concrete binding for layout_home_top that finds fourteen views in one mapBindings pass and
 * forwards thirteen of them to the parent constructor. The root ConstraintLayout in slot 0 has no
 * public field and is kept privately as mboundView0. With no variables declared, the dirty-flag
 * methods only track whether a rebind is pending, and executeBindings just clears the flag.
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
import com.talsavel.aky.mvvm.ui.main.fragment.home.view.HomeRecommendView;
import com.talsavel.aky.widget.GradientView;
import com.talsavel.aky.widget.shadow.ShadowLayout;
import com.talsavel.aky.widget.view.CustomTextView;

public class LayoutHomeTopBindingImpl extends LayoutHomeTopBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each resource id to its slot in the bindings array; slots run 1 to 13, leaving 0
        // for the tagged root, which is why mapBindings is asked for 14 slots. For example,
        // R.id.tv_ai lands in slot 11 and becomes aiText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gradient_view, 1);
        sViewsWithIds.put(R.id.home_recommend_view, 2);
        sViewsWithIds.put(R.id.cl_college, 3);
        sViewsWithIds.put(R.id.tv_college, 4);
        sViewsWithIds.put(R.id.tv_college_num, 5);
        sViewsWithIds.put(R.id.iv_college_paint, 6);
        sViewsWithIds.put(R.id.cl_major, 7);
        sViewsWithIds.put(R.id.tv_major, 8);
        sViewsWithIds.put(R.id.tv_major_num, 9);
        sViewsWithIds.put(R.id.iv_major_paint, 10);
        sViewsWithIds.put(R.id.tv_ai, 11);
        sViewsWithIds.put(R.id.float_shadow_view, 12);
        sViewsWithIds.put(R.id.recycler_dav, 13);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutHomeTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutHomeTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields matches onFieldChange returning false: nothing observable is
        // watched.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[7]
            , (ShadowLayout) bindings[12]
            , (GradientView) bindings[1]
            , (HomeRecommendView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[10]
            , (RecyclerView) bindings[13]
            , (CustomTextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root's layout tag before setRootTag lets the root carry this binding
        // instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the single bit 0x1 rather than the initial all-ones value; either
                // nonzero value makes hasPendingBindings true.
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
        // Only the flag is cleared; no view is written because the layout binds no expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
