/*
 * Locates the login-by-account layout's views by id and tracks pending rebinds. Eight ids take
 * slots 1 to 8 in the static table. mapBindings fills a nine-slot array from the inflated tree
 * with the root at slot 0, and the private constructor casts each slot into the parent's field.
 * invalidateAll sets mDirtyFlags and requests a rebind, hasPendingBindings reports whether it is
 * nonzero, and executeBindings only clears it, since no data is bound.
 */
package com.talsavel.aky.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;

public class ActivityLoginAndRegisterLoginByAccountBindingImpl extends ActivityLoginAndRegisterLoginByAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Example: R.id.click_login gets slot 8, and bindings[8] becomes loginButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.textView5, 2);
        sViewsWithIds.put(R.id.et_mobile, 3);
        sViewsWithIds.put(R.id.et_password, 4);
        sViewsWithIds.put(R.id.click_login_by_sms, 5);
        sViewsWithIds.put(R.id.click_can_not_forget_password, 6);
        sViewsWithIds.put(R.id.login_andRegister_privacy_view, 7);
        sViewsWithIds.put(R.id.click_login, 8);
    }

    public ActivityLoginAndRegisterLoginByAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 equals the highest slot (8) plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginAndRegisterLoginByAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.talsavel.aky.widget.button.StrongGradientButton) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.talsavel.aky.widget.SimpleEditTextWithDelete) bindings[3]
            , (com.talsavel.aky.widget.SimpleEditTextByPasswordStyle) bindings[4]
            , (com.talsavel.aky.mvvm.login.view.LoginAndRegisterPrivacyView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.talsavel.aky.widget.titlebar.TitleBar) bindings[1]
            );
        // Clears the root's layout tag and then links the root view to this binding.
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observed field can report a
        // change.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Guarded by the same lock as invalidateAll and hasPendingBindings, so none of them
            // sees a half-written long flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
