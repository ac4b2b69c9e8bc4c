/*
 * Binds the empty-state layout. mapBindings fills a six-slot array using sViewsWithIds, and the
 * constructor casts five slots into the parent's fields. It keeps the root ConstraintLayout from
 * slot 0 in a private field. The layout has no variables or observed fields, so the only work left
 * is the dirty flag: invalidateAll sets it and executeBindings clears it.
 */
package com.talsavel.aky.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;

public class LayoutFocusEmptyViewBindingImpl extends LayoutFocusEmptyViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The five ids take slots 1 to 5, and slot 0 is reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_bg, 1);
    sViewsWithIds.put(R.id.emptyStateImageView, 2);
    sViewsWithIds.put(R.id.emptyStateTitleTextView, 3);
    sViewsWithIds.put(R.id.emptyStateContentTextView, 4);
    sViewsWithIds.put(R.id.sb_focus, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * -1 sets every bit, so the binding reads as dirty from construction.
   */
  private long dirtyFlags = -1L;

  public LayoutFocusEmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots: the root plus five id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutFocusEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: emptyStateContentTextView sits in slot 4 but is the second view argument, because
    // the parent lists the content text before the image in slot 2.
    super(bindingComponent, root, 0, (com.talsavel.aky.widget.view.CustomConstraintLayout) bindings[1], (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3], (com.talsavel.aky.widget.button.StrongButton) bindings[5]);
    rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root tag after mapping; setRootTag then records this binding on the root for
    // later lookup.
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 1 marks a rebind as pending, and hasPendingBindings returns true until executeBindings
        // resets it.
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
    // No observable fields are registered, since the local field count is 0, so no field change
    // can cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound here; the flag is cleared only so hasPendingBindings reports false
        // afterwards.
        this.dirtyFlags = 0;
    }
  }

}
