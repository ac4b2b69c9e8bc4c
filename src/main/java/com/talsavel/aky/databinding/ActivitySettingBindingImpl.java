/*
 * Builds the settings screen binding: mapBindings walks the inflated tree and places fourteen
 * id-matched views into slots 1 to 14 of a fifteen-entry array, with the root in slot 0. The
 * private constructor casts each slot into the matching base-class field, then marks the binding
 * dirty. No variables or observed fields exist, so the later rebind only clears the dirty-flag
 * word, which every method here reads or writes under this object's lock.
 */
package com.talsavel.aky.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.button.StrongButton;
import com.talsavel.aky.widget.titlebar.TitleBar;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are what the private constructor indexes by; R.id.btn_exit is slot
        // 14, which becomes the first argument cast to StrongButton, while R.id.title_bar is slot
        // 1 and becomes the twelfth.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.ll_click_safe, 2);
        sViewsWithIds.put(R.id.switch_msg_push, 3);
        sViewsWithIds.put(R.id.switch_info_push, 4);
        sViewsWithIds.put(R.id.cl_clear_cache, 5);
        sViewsWithIds.put(R.id.tv_info_push, 6);
        sViewsWithIds.put(R.id.cl_version, 7);
        sViewsWithIds.put(R.id.tv_cache_num, 8);
        sViewsWithIds.put(R.id.click_about_app, 9);
        sViewsWithIds.put(R.id.click_business, 10);
        sViewsWithIds.put(R.id.click_score_app, 11);
        sViewsWithIds.put(R.id.click_privacy, 12);
        sViewsWithIds.put(R.id.click_service_disclaimer, 13);
        sViewsWithIds.put(R.id.btn_exit, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest slot, 14, plus one for the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order; changing a slot
        // number above without changing its index here hands the wrong view, or a failed cast, to
        // that field.
        super(bindingComponent, root, 0
            , (StrongButton) bindings[14]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[2]
            , (SwitchCompat) bindings[4]
            , (SwitchCompat) bindings[3]
            , (TitleBar) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's layout tag once mapping is done, before setRootTag links this binding
        // to the root.
        this.mboundView0.setTag(null);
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

    /**
     * Stores nothing and returns true for any variableId, so a caller setting a variable on this
     * binding gets success with no effect on the views.
     */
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
