/*
 * Locates the enter-mobile layout's views by id and keeps a pending-rebind flag. The static table
 * assigns six ids to slots 1 to 6. mapBindings walks the inflated tree into a seven-slot array
 * with the root at slot 0, and the private constructor casts each slot into the parent's field.
 * Because nothing is bound from data, executeBindings only clears mDirtyFlags, which invalidateAll
 * sets and hasPendingBindings reads.
 */
package com.talsavel.aky.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;

public class ActivityLoginAndRegisterEnterMobileBindingImpl extends ActivityLoginAndRegisterEnterMobileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.textView5, 2);
        // Slot order need not follow the constructor: et_mobile takes slot 3, which the
        // constructor reads second, for etMobile.
        sViewsWithIds.put(R.id.et_mobile, 3);
        sViewsWithIds.put(R.id.login_andRegister_privacy_view, 4);
        sViewsWithIds.put(R.id.sb_next, 5);
        sViewsWithIds.put(R.id.click_login_by_account, 6);
    }

    public ActivityLoginAndRegisterEnterMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers slot 0 for the root plus slots 1 to 6 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginAndRegisterEnterMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.talsavel.aky.widget.SimpleEditTextWithDelete) bindings[3]
            , (com.talsavel.aky.mvvm.login.view.LoginAndRegisterPrivacyView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.talsavel.aky.widget.button.StrongButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.talsavel.aky.widget.titlebar.TitleBar) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests an initial rebind, so hasPendingBindings reports true until the first
        // executeBindings.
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
        // No field receives the value, and the result is true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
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
