/*
 * Wraps an inflated college-teacher layout in a binding object. A static table tells mapBindings
 * which view goes into which of five slots, the constructor hands those views to the base class,
 * and a long of dirty bits tracks pending work. The single included layout_list binding is also
 * the single observed field. Invalidation, pending checks, the lifecycle owner and executeBindings
 * therefore each handle this binding's own state first and then pass on to that included binding.
 */
package com.talsavel.aky.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;

public class FragmentCollegeTeacherBindingImpl extends FragmentCollegeTeacherBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: slot 0 is the root, slots 1 to 3 are the id'd views below, and slot 4
        // holds the included layout's binding.
        sIncludes = new IncludedLayouts(5);
        // The included roots sit right below the root, slot 0.
        sIncludes.setIncludes(0,
            new String[] {StringDecoder.decode("")},
            new int[] {4},
            new int[] {R.layout.layout_list});
        // Maps each view id to its slot in the bindings array, so the constructor can cast
        // bindings[1] to the button row, bindings[2] to the name text and bindings[3] to the
        // arrow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_btn_depart_name, 1);
        sViewsWithIds.put(R.id.tv_department_name, 2);
        sViewsWithIds.put(R.id.iv_arrow, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentCollegeTeacherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCollegeTeacherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included layoutList, the only field
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (LayoutListBinding) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; bit 0x1 is set only by onChangeLayoutList.
                mDirtyFlags = 0x2L;
        }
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
        // This binding's own flags can be 0 while the included binding still has work, so both are
        // checked.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutList((LayoutListBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of the included binding dirties this one; any other id returns false and
     * requests nothing. Example: fieldId 0 turns flags 0x0 into 0x1 and returns true.
     */
    private boolean onChangeLayoutList(LayoutListBinding LayoutList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change that arrives
            // during executeBindingsOn sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
