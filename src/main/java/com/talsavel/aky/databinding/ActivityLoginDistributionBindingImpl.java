/*
 * Concrete binding for the login-distribution layout. Its constructor maps the view tree into a
 * nine-slot array and passes slots 1 to 8 to the base class. It keeps slot 0, the root
 * FrameLayout, in a private field and stores the binding on the root. The layout binds no
 * variables, so invalidateAll and executeBindings only set and clear the dirty bit.
 */
package com.talsavel.aky.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;

public class ActivityLoginDistributionBindingImpl extends ActivityLoginDistributionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the eight ids to slots 1 to 8, leaving slot 0 for the root, which is why
        // mapBindings is asked for 9 entries. For example, sb_click_start takes slot 4 and becomes
        // startButton, and login_method takes slot 7 and becomes thirdLoginView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surface_view, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.sb_click_start, 4);
        sViewsWithIds.put(R.id.tv_line_desc, 5);
        sViewsWithIds.put(R.id.login_method_parent, 6);
        sViewsWithIds.put(R.id.login_method, 7);
        sViewsWithIds.put(R.id.privacy_view, 8);
    }
    // root view of the layout
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityLoginDistributionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginDistributionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.talsavel.aky.mvvm.login.view.GeetestThirdLoginView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.talsavel.aky.mvvm.login.view.LoginAndRegisterPrivacyView) bindings[8]
            , (com.talsavel.aky.widget.button.StrongButton) bindings[4]
            , (com.talsavel.aky.widget.BgVideoView) bindings[1]
            , (com.talsavel.aky.widget.titlebar.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The root comes from slot 0 and is cast to FrameLayout, so the layout's root element must
        // be a FrameLayout or construction fails with a ClassCastException. Clearing its tag drops
        // the marker that mapBindings used, and setRootTag puts this binding there instead.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Narrows the flags from all bits set to bit 0 and schedules executeBindings through
     * requestRebind.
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

    /**
     * Nothing is observed, so no id matches and false reports that no rebind is needed.
     */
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
