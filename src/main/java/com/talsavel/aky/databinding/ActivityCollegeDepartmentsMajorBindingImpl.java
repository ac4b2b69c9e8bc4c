/*
 * Concrete binding for a layout with a title bar that nests layout_list as an include. The include
 * sits in binding slot 2 and is itself a binding, observed as local field 0, so changes in it mark
 * this binding dirty. This binding's invalidation, pending check, lifecycle owner and execution
 * all cascade into the include. Dirty bit 0x1 means the include changed; 0x2 means a full
 * invalidation.
 */
package com.talsavel.aky.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.widget.titlebar.TitleBar;

public class ActivityCollegeDepartmentsMajorBindingImpl extends ActivityCollegeDepartmentsMajorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Include table sized for 3 slots; the entry for root view 0 places the layout_list
        // include at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {StringDecoder.decode("")},
            new int[] {2},
            new int[] {R.layout.layout_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityCollegeDepartmentsMajorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCollegeDepartmentsMajorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included list binding, so its change notifications reach
        // onFieldChange as id 0.
        super(bindingComponent, root, 1
            , (LayoutListBinding) bindings[2]
            , (TitleBar) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so a full refresh re-runs its bindings as well.
        listLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here even when this binding's own flags
        // are zero.
        if (listLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include observes LiveData with the same lifecycle.
        listLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListLayout((LayoutListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListLayout(LayoutListBinding ListLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 sets bit 0x1; any other id from the include is ignored
                        // and returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings after this binding's flags have been cleared.
        executeBindingsOn(listLayout);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
