/*
 * Concrete binding for the rule details layout. It locates the five id-bearing views in one
 * mapBindings pass, passes them to the parent constructor, and keeps a dirty flag for the base
 * class's rebind cycle. Nothing is bound here, so executeBindings only clears the flag,
 * onFieldChange reports no change, and setVariable keeps nothing.
 */
package com.talsavel.aky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsavel.aky.R;

public class ActivityCollegeRuleDetailsBindingImpl extends ActivityCollegeRuleDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.process, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.web, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCollegeRuleDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must stay one more than the highest slot, 5, or web's slot would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCollegeRuleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow parameter order, not slot order: slot 2 (process) comes first, then
        // slots 4, 1, 3 and 5. A type mismatch in any slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.talsavel.aky.widget.progressview.ProgressView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.talsavel.aky.widget.titlebar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.talsavel.aky.widget.richWeb.RichWebView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain view tag; setRootTag on the next line stores this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
        // Returns true while any bit is set, which is from construction until the first
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported and no rebind is ever triggered
        // from here.
        return false;
    }

    /**
     * Has no expressions to evaluate, so it only sets the flag to 0 under the lock; that is what
     * ends the pending state.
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
