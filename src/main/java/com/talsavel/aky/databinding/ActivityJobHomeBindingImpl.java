/*
 * Concrete binding for the job home layout. It maps the root and five id-bearing views into a
 * six-slot array and passes them to the parent constructor in its parameter order. No variables or
 * observed fields exist, so the binding's only state is mDirtyFlags. invalidateAll sets that flag,
 * executeBindings clears it and hasPendingBindings reads it, each under the instance lock.
 */
package com.talsavel.aky.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talsavel.aky.R;
import com.google.android.material.tabs.TabLayout;

public class ActivityJobHomeBindingImpl extends ActivityJobHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar takes slot 1, the back and search icons take 2 and 3, the tabs take 4 and
        // the pager takes 5. The constructor reads bindings[2] and bindings[3] as the two
        // ImageViews.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.click_back, 2);
        sViewsWithIds.put(R.id.click_search, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityJobHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root at index 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityJobHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero passed after root is the observed field count, which is consistent with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TabLayout) bindings[4]
            , (Toolbar) bindings[1]
            , (ViewPager) bindings[5]
            );
        // The root's layout tag is cleared, then setRootTag stores this binding on root for later
        // lookups on that view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; any nonzero value makes
                // hasPendingBindings return true.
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
        // There are no expressions to evaluate, so binding only resets the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
