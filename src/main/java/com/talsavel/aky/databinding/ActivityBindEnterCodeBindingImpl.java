/*
 * Looks up eleven views for a binding, one array slot for the root and ten for views with ids, and
 * tracks whether a binding pass is still pending. The static table maps each view id to a slot in
 * the array that mapBindings fills. The private constructor casts each slot and hands the views to
 * the superclass in its parameter order, then retags the root and schedules a first pass. No
 * variables or observed fields are kept, so a pass only clears dirtyFlags.
 */
package com.talsavel.aky.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;

public class ActivityBindEnterCodeBindingImpl extends ActivityBindEnterCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so ids start at slot 1; the size given to mapBindings,
        // 11, is one more than the highest slot, 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.textView5, 2);
        sViewsWithIds.put(R.id.textView6, 3);
        sViewsWithIds.put(R.id.mobile, 4);
        sViewsWithIds.put(R.id.click_get_code, 5);
        sViewsWithIds.put(R.id.code, 6);
        sViewsWithIds.put(R.id.password, 7);
        sViewsWithIds.put(R.id.temp_0, 8);
        sViewsWithIds.put(R.id.click_bind, 9);
        sViewsWithIds.put(R.id.click_service_mobile, 10);
    }

    public ActivityBindEnterCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBindEnterCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 9 (click_bind)
        // is cast to StrongButton and passed first, and slot 0, the root, goes sixth as the
        // ConstraintLayout.
        super(bindingComponent, root, 0
            , (com.talsavel.aky.widget.button.StrongButton) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.talsavel.aky.mvvm.login.view.LoginAndRegisterCodeView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.talsavel.aky.widget.titlebar.TitleBar) bindings[1]
            );
        // Clearing the root layout's tag drops the marker that mapBindings read; setRootTag then
        // ties this binding to root, so a later lookup on that view finds this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1 with a rebind requested, so executeBindings runs once before the
        // first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending; 1 is the only flag, and the field's
                // starting value of all ones also reads as pending until this runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored for any id; the method reports true whatever variableId is.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observed field exists whose
        // change could ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
