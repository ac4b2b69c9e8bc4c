/*
 * Concrete binding for the reset-password layout. Its constructor maps the view tree once into a
 * five-slot array and passes the views up to the base class. It then tags the root with this
 * binding and schedules the first pass. With no variables or observables in the layout, each pass
 * only clears the dirty bit set by invalidateAll.
 */
package com.talsavel.aky.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;

public class ActivityLoginAndRegisterResetPasswordBindingImpl extends ActivityLoginAndRegisterResetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, so these four ids take slots 1 to 4 and mapBindings is asked for 5
        // entries. For example, click_send_code lands in slot 4 and becomes sendCodeButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.textView5, 2);
        sViewsWithIds.put(R.id.et_mobile, 3);
        sViewsWithIds.put(R.id.click_send_code, 4);
    }

    public ActivityLoginAndRegisterResetPasswordBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityLoginAndRegisterResetPasswordBindingImpl(DataBindingComponent bindingComponent,
                                                             View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talsavel.aky.widget.button.StrongGradientButton) bindings[4]
            , (com.talsavel.aky.widget.SimpleEditTextWithDelete) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.talsavel.aky.widget.titlebar.TitleBar) bindings[1]
            );
        // Removes the tag that marked the root for binding and then stores this binding on the
        // root view. The binding must be built before invalidateAll runs, because invalidateAll
        // asks for a rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0 of the flags, which start with every bit set, and lets requestRebind run
     * executeBindings later.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag means a scheduled pass has not yet run. Here that is the time between
        // invalidateAll and executeBindings.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // no variables are bound, so only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
