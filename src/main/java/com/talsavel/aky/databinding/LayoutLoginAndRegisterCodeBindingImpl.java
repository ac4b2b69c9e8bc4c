/*
 * Concrete binding for layout_login_and_register_code: mapBindings fills five slots, the root
 * LinearLayout plus four EditTexts found by id, and the constructor passes them to the parent. The
 * layout has no variables or observed fields, so rebinding only toggles a single dirty bit.
 */
package com.talsavel.aky.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talsavel.aky.R;

public class LayoutLoginAndRegisterCodeBindingImpl extends LayoutLoginAndRegisterCodeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids et_code1 to et_code4 take slots 1 to 4 in order; slot 0 stays for the root, giving
        // the count of 5 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_code1, 1);
        sViewsWithIds.put(R.id.et_code2, 2);
        sViewsWithIds.put(R.id.et_code3, 3);
        sViewsWithIds.put(R.id.et_code4, 4);
    }

    public LayoutLoginAndRegisterCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutLoginAndRegisterCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (LinearLayout) bindings[0]
            );
        // Clears the root's layout tag so setRootTag can put this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, which here only resets the flag.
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
