/*
 * Concrete binding for the login-by-card layout. Its constructor walks the inflated tree once and
 * hands the found views to the base class fields. It then stores the binding on the root view and
 * starts the first binding pass. The layout declares no variables and no observable fields, so the
 * rebind cycle of invalidateAll, requestRebind and executeBindings only sets and clears a dirty
 * bit.
 */
package com.talsavel.aky.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;

public class ActivityLoginAndRegisterLoginByCardBindingImpl extends ActivityLoginAndRegisterLoginByCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the seven ids take slots 1 to 7, and the array passed in the constructor
        // has 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.textView5, 2);
        sViewsWithIds.put(R.id.et_card, 3);
        sViewsWithIds.put(R.id.et_password, 4);
        sViewsWithIds.put(R.id.click_can_not_found_card_password, 5);
        sViewsWithIds.put(R.id.login_andRegister_privacy_view, 6);
        sViewsWithIds.put(R.id.click_login, 7);
    }

    public ActivityLoginAndRegisterLoginByCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slots follow the id table. For example, the view with id click_can_not_found_card_password
     * sits in slot 5 and becomes forgotCardPasswordText, and slot 0 is the root ConstraintLayout.
     * The 0 passed as local field count means no observables are tracked.
     */
    private ActivityLoginAndRegisterLoginByCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.talsavel.aky.widget.button.StrongGradientButton) bindings[7]
            , (com.talsavel.aky.widget.SimpleEditTextWithDelete) bindings[3]
            , (com.talsavel.aky.widget.SimpleEditTextByPasswordStyle) bindings[4]
            , (com.talsavel.aky.mvvm.login.view.LoginAndRegisterPrivacyView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.talsavel.aky.widget.titlebar.TitleBar) bindings[1]
            );
        // Clears the tag that marked the root for binding, after mapBindings has used it.
        // setRootTag then stores this binding on the root so DataBindingUtil.getBinding can return
        // it. invalidateAll schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The dirty flags start with every bit set, and this narrows them to bit 0, which is the only
     * bit this binding uses. requestRebind then schedules executeBindings for a later frame
     * instead of running it at once.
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
