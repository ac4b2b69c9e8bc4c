/*
 * Concrete binding for activity_message_list that finds the title bar and keeps the included
 * layout_list binding in step with itself. Invalidation, pending checks, lifecycle owner and
 * execution are all passed on to layoutList. Changes reported by the included binding come back
 * through onFieldChange and set a dirty bit. Two bits are used: 0x1 marks a change in the included
 * binding and 0x2 marks a full invalidation.
 */
package com.talsavel.aky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;

public class ActivityMessageListBindingImpl extends ActivityMessageListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the root at 0, the included binding at 1 and the title bar at 2.
        // setIncludes(0, ...) says the view in slot 0 holds one include of R.layout.layout_list
        // whose binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {StringDecoder.decode("")},
            new int[] {1},
            new int[] {R.layout.layout_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of tracked local fields. The included binding is local field 0, the
        // id that onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.talsavel.aky.databinding.LayoutListBinding) bindings[1]
            , (com.talsavel.aky.widget.titlebar.TitleBar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-bits-set starting flags with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes its views refresh on the next pass, not only this
        // binding's flags.
        layoutList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding can still be waiting even when this one has no flags set.
        if (layoutList.hasPendingBindings()) {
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
        // Passed on so the included binding observes with the same owner.
        this.layoutList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutList((com.talsavel.aky.databinding.LayoutListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutList(com.talsavel.aky.databinding.LayoutListBinding LayoutList, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the id data binding uses for a change to all properties; any other id
            // is ignored and returns false. For example, after invalidateAll the flags are 0x2,
            // this case makes them 0x3, and executeBindings sets them back to 0.
            case 0: {
                synchronized(this) {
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
        // Runs the included binding's pending work now, after this binding's own flags are
        // cleared.
        executeBindingsOn(layoutList);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
