/*
 * Fills the typed fields of the enter-password binding from a view tree and tracks whether a
 * binding pass is pending. A static table maps nine view ids to array slots; mapBindings fills the
 * array from root, and the private constructor casts each slot into the superclass's fields. It
 * then retags the root and schedules one pass. As nothing is bound to data, a pass only resets
 * dirtyFlags.
 */
package com.talsavel.aky.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;

public class ActivityBindEnterPasswordBindingImpl extends ActivityBindEnterPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 9 because slot 0 holds the root, which is why mapBindings is given a
        // size of 10.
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
    }

    public ActivityBindEnterPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBindEnterPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent constructor's field order: slot 9 (click_bind) becomes
        // bindButton, slot 7 (password) passwordEdit, slot 2 (textView5) label1 and slot 3
        // (textView6) label2.
        super(bindingComponent, root, 0
            , (com.talsavel.aky.widget.button.StrongButton) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.talsavel.aky.mvvm.login.view.LoginAndRegisterCodeView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.talsavel.aky.widget.titlebar.TitleBar) bindings[1]
            );
        // Clearing the tag on rootLayout, which is slot 0, removes the marker mapBindings used;
        // setRootTag then records this binding on root for later lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings is true until the
        // first executeBindings.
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
            // Nothing is stored; the result is true for every variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is no observed field, so a change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all a pass does, after which hasPendingBindings returns
            // false.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
