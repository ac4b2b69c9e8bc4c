/*
 * Locates the subject evaluation layout's views and wires them into the abstract binding. The
 * layout has no variables, so binding work comes down to clearing a dirty flag. mapBindings fills
 * a nine-slot array using sViewsWithIds, and the private constructor casts each slot into the
 * parent's fields. The root is then tagged with this binding and marked dirty so a rebind is
 * scheduled.
 */
package com.talsavel.aky.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;

public class LayoutCollegeSubjectEvaluateViewBindingImpl extends LayoutCollegeSubjectEvaluateViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight ids take slots 1 to 8; slot 0 is left for the root, which the constructor passes as
    // rootLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line_live, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.ms_filter, 3);
    sViewsWithIds.put(R.id.recycle_view, 4);
    sViewsWithIds.put(R.id.tv_empty, 5);
    sViewsWithIds.put(R.id.ll_click_more, 6);
    sViewsWithIds.put(R.id.tv_show_all, 7);
    sViewsWithIds.put(R.id.iv_arrow_right, 8);
  }

  /**
   * Starts at -1, with every bit set, so the binding counts as dirty even before invalidateAll
   * runs.
   */
  private long dirtyFlags = -1L;

  public LayoutCollegeSubjectEvaluateViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots: eight id'd views plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LayoutCollegeSubjectEvaluateViewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Example: iv_arrow_right sits in slot 8 and becomes arrowRightIcon, the second view argument,
    // while ll_click_more in slot 6 becomes llClickMore.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.ImageView) bindings[8], (android.view.View) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (com.talsavel.aky.widget.materialSpinner2.MaterialSpinner) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[2]);
    // rootLayout is the inherited field, so this line only works after super has assigned it.
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // The lock keeps this write consistent with the read in hasPendingBindings and the clear
        // in executeBindings across threads.
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
    // The local field count passed up is 0, so no observable fields are registered and no change
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound here; clearing the flag is what makes hasPendingBindings return false
        // afterwards.
        this.dirtyFlags = 0;
    }
  }

}
