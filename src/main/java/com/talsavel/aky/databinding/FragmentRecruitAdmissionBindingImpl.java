/*
 * Finds the six views of FragmentRecruitAdmissionBinding in an inflated tree and keeps a dirty
 * flag for the rebind cycle. mapBindings uses the id table to fill a seven-slot array, and the
 * private constructor casts each slot into the parent constructor. With no variables or observed
 * fields, a rebind only clears the flag.
 */
package com.talsavel.aky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;

public class FragmentRecruitAdmissionBindingImpl extends FragmentRecruitAdmissionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is reserved for the root, so the ids take slots 1 to 6; for example, R.id.progress
    // maps to 3 and becomes progressView.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.nested_scroll_view, 1);
    sViewsWithIds.put(R.id.filter_view, 2);
    sViewsWithIds.put(R.id.progress, 3);
    sViewsWithIds.put(R.id.tab_view, 4);
    sViewsWithIds.put(R.id.empty_scroll_view, 5);
    sViewsWithIds.put(R.id.empty_view, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentRecruitAdmissionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots cover the root plus the six ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentRecruitAdmissionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are passed because nothing is observed. The slot order 5, 6, 2, 1, 3, 4
    // follows the parent constructor's argument order, not the id table.
    super(bindingComponent, root, 0
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (com.talsavel.aky.mvvm.ui.college.view.CollegeEmptyView) bindings[6]
        , (com.talsavel.aky.mvvm.ui.college.view.CollegeRecruitFilterView) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (com.talsavel.aky.widget.progressview.ProgressView) bindings[3]
        , (com.talsavel.aky.widget.table.SimpleScrollTableView) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared after mapping has read it.
    this.rootLayout.setTag(null);
    // Lets a later bind on this root return this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 marks a full rebind, and requestRebind then schedules executeBindings.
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
    synchronized(this) {
        // No bound expressions exist here, so clearing the flag finishes the rebind.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
