/*
 * Concrete binding for the recruit-retest layout: it locates the six id'd views plus the root
 * ConstraintLayout in one pass, hands them to the abstract parent, and tracks a single dirty bit.
 * The constructor maps views, clears the root tag, registers itself on the root, then marks
 * everything dirty. executeBindings later clears the bit without touching any view, since this
 * class binds no variables or observed fields.
 */
package com.talsavel.aky.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;
import com.talsavel.aky.mvvm.ui.college.view.CollegeEmptyView;
import com.talsavel.aky.mvvm.ui.college.view.CollegeRecruitFilterView;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.aky.widget.table.SimpleScrollTableView;

public class FragmentRecruitRetestLineBindingImpl extends FragmentRecruitRetestLineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array, and slot 0 is reserved for the root. For
        // example, filter_view goes to slot 2, which the constructor casts to
        // CollegeRecruitFilterView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 1);
        sViewsWithIds.put(R.id.filter_view, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.tab_view, 4);
        sViewsWithIds.put(R.id.empty_scroll_view, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentRecruitRetestLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root in slot 0 plus the six ids above, so adding an id also
        // means raising this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRecruitRetestLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange, which observes nothing. Each cast must
        // agree with the view type at the slot assigned above, or the cast throws.
        super(bindingComponent, root, 0
            , (NestedScrollView) bindings[5]
            , (CollegeEmptyView) bindings[6]
            , (CollegeRecruitFilterView) bindings[2]
            , (NestedScrollView) bindings[1]
            , (ProgressView) bindings[3]
            , (SimpleScrollTableView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // By this point the field initializer has already set dirtyFlags to all ones, since it
        // runs right after super returns. invalidateAll narrows it to 1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
