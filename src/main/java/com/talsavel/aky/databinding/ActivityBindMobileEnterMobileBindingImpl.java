/*
 * Fills the mobile-entry binding's fields from a view tree and tracks whether a binding pass is
 * pending. Five ids map to slots 1 to 5, and slot 0 holds the root; the private constructor casts
 * each slot into the superclass's parameter order. It then retags the root and schedules one pass,
 * which only resets dirtyFlags because no data is bound.
 */
package com.talsavel.aky.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;

public class ActivityBindMobileEnterMobileBindingImpl extends ActivityBindMobileEnterMobileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five ids fill slots 1 to 5 and the root takes slot 0, giving the array size of 6 passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.textView5, 2);
        sViewsWithIds.put(R.id.mobile, 3);
        sViewsWithIds.put(R.id.click_next, 4);
        sViewsWithIds.put(R.id.click_service_mobile, 5);
    }

    public ActivityBindMobileEnterMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBindMobileEnterMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order: slot 4 (click_next) becomes nextButton, slot 5
        // (click_service_mobile) serviceMobileText, slot 3 (mobile) mobileEdit, slot 2 (textView5)
        // label.
        super(bindingComponent, root, 0
            , (com.talsavel.aky.widget.button.StrongButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.talsavel.aky.widget.SimpleEditTextWithDelete) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.talsavel.aky.widget.titlebar.TitleBar) bindings[1]
            );
        // Removes the layout marker from rootLayout (slot 0), then setRootTag records this binding
        // on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // dirtyFlags becomes 1 and a rebind is requested, so one pass runs before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // No value is kept; the method returns true for any variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (the count passed up was 0), so nothing here can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pass; hasPendingBindings then returns false until
            // invalidateAll runs again.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
