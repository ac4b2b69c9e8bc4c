/*
 * Collects the twenty id-tagged views of the edit-info layout under a ConstraintLayout root. It
 * hands them to ActivityEditInfoBinding's constructor as typed references: a TitleBar, a
 * CustomConstraintLayout, a RoundImageView, two ImageViews, seven LinearLayouts and eight
 * TextViews. No data is bound from variables, so the dirty-flag methods only track whether the
 * scheduled rebind has run. mDirtyFlags is guarded by the instance lock.
 */
package com.talsavel.aky.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.imageview.RoundImageView;
import com.talsavel.aky.widget.titlebar.TitleBar;
import com.talsavel.aky.widget.view.CustomConstraintLayout;

public class ActivityEditInfoBindingImpl extends ActivityEditInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 20 in the order listed. With the root in slot 0, the array needs 21
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.cl_content, 2);
        sViewsWithIds.put(R.id.btn_update_img, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.round_image_user, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
        sViewsWithIds.put(R.id.ll_btn_nick_name, 7);
        sViewsWithIds.put(R.id.tv_nick_name, 8);
        sViewsWithIds.put(R.id.ll_btn_gender, 9);
        sViewsWithIds.put(R.id.tv_gender, 10);
        sViewsWithIds.put(R.id.ll_btn_birth, 11);
        sViewsWithIds.put(R.id.tv_birth, 12);
        sViewsWithIds.put(R.id.ll_btn_college, 13);
        sViewsWithIds.put(R.id.tv_college, 14);
        sViewsWithIds.put(R.id.ll_btn_major, 15);
        sViewsWithIds.put(R.id.tv_major, 16);
        sViewsWithIds.put(R.id.ll_btn_status, 17);
        sViewsWithIds.put(R.id.tv_status, 18);
        sViewsWithIds.put(R.id.ll_btn_year, 19);
        sViewsWithIds.put(R.id.tv_year, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityEditInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.round_image_user is mapped to 5, so bindings[5] holds the
        // RoundImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityEditInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent constructor's order, not slot order: the TextView in
        // bindings[3], registered under btn_update_img, comes first, and the TitleBar in
        // bindings[1] comes thirteenth. Each cast must match the view's actual type in the layout,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (CustomConstraintLayout) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[19]
            , (RoundImageView) bindings[5]
            , (TitleBar) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the layout marker tag from the root; setRootTag then stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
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
        // Checked under the same lock that invalidateAll and executeBindings use, so a concurrent
        // reset is not half-seen.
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
        // Nothing to evaluate, so clearing the flag ends the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
