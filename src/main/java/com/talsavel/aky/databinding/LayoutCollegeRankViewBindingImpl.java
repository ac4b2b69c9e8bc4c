/*
 * Finds the college rank layout's views once and hands them to the abstract binding; there are no
 * variables or observed fields to bind. sViewsWithIds tells mapBindings which slot of a four-entry
 * array each id'd view goes into. The constructor casts those slots into fields, and invalidateAll
 * marks the binding dirty so a rebind is scheduled.
 */
package com.talsavel.aky.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;

public class LayoutCollegeRankViewBindingImpl extends LayoutCollegeRankViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots start at 1 because slot 0 holds the root; line_college lands in bindings[1],
    // textView11 in bindings[2] and recycler_view_rank in bindings[3].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line_college, 1);
    sViewsWithIds.put(R.id.textView11, 2);
    sViewsWithIds.put(R.id.recycler_view_rank, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public LayoutCollegeRankViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 4 is the array size: the root plus three id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutCollegeRankViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the parent's parameters, not slot numbers, hence bindings[1], then
    // [3] for the list, then [2] for the text.
    super(bindingComponent, root, 0, (android.view.View) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.TextView) bindings[2]);
    rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping, and setRootTag then stores this binding on the root so
    // it can be found from the view.
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 1 marks a rebind as pending; hasPendingBindings reports true until executeBindings sets
        // the flag back to 0.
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
      // The layout has no variables, so any id is accepted, nothing is stored and true is
      // returned.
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

}
