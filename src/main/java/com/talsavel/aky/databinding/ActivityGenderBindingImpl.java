/*
 * Binds the gender-choice layout: it collects the root and fourteen id-tagged views and casts them
 * into the parent's typed fields. It keeps the root ConstraintLayout in a private field of its own
 * and runs an empty rebind cycle guarded by one dirty flag. With no variables or observable
 * fields, executeBindings only marks the binding clean.
 */
package com.talsavel.aky.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;

public class ActivityGenderBindingImpl extends ActivityGenderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of these puts, not the parent's field order. The constructor then
        // maps, for example, slot 7 (cl_boy) to boyLayout and slot 11 (cl_girl) to girlLayout.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.cl_top, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.custom_progress_view, 4);
        sViewsWithIds.put(R.id.iv_nick, 5);
        sViewsWithIds.put(R.id.tv_remark, 6);
        sViewsWithIds.put(R.id.cl_boy, 7);
        sViewsWithIds.put(R.id.iv_boy, 8);
        sViewsWithIds.put(R.id.tv_boy, 9);
        sViewsWithIds.put(R.id.tv_boy_remark, 10);
        sViewsWithIds.put(R.id.cl_girl, 11);
        sViewsWithIds.put(R.id.iv_girl, 12);
        sViewsWithIds.put(R.id.tv_girl, 13);
        sViewsWithIds.put(R.id.tv_girl_remark, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityGenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 is slot 0 for the root plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talsavel.aky.widget.view.CustomConstraintLayout) bindings[7]
            , (com.talsavel.aky.widget.view.CustomConstraintLayout) bindings[11]
            , (com.talsavel.aky.widget.view.CustomConstraintLayout) bindings[2]
            , (com.talsavel.aky.widget.CustomProgressView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (com.talsavel.aky.widget.titlebar.TitleBar) bindings[1]
            , (com.talsavel.aky.widget.TypefaceTextView) bindings[9]
            , (com.talsavel.aky.widget.TypefaceTextView) bindings[10]
            , (com.talsavel.aky.widget.TypefaceTextView) bindings[13]
            , (com.talsavel.aky.widget.TypefaceTextView) bindings[14]
            , (com.talsavel.aky.widget.view.CustomTextView) bindings[6]
            );
        // The root sits in slot 0 and is kept only here, because the parent has no field for it.
        // Its tag is then cleared and the binding is recorded on the root view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Reads the flag under the same lock that invalidateAll and executeBindings take when
            // they write it, so a pending rebind is seen across threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored, and the value returned is true for every id.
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
