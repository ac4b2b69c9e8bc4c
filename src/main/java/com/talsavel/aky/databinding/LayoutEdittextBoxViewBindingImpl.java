/*
 * Binds the edit-text box layout. mapBindings fills a three-slot array using sViewsWithIds, and
 * the constructor casts the input and delete icon into the parent's fields. It also keeps the root
 * CustomConstraintLayout in a private field. With no variables or observed fields, the dirty flag
 * is the only state: invalidateAll sets it and executeBindings clears it.
 */
package com.talsavel.aky.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.view.CustomConstraintLayout;

public class LayoutEdittextBoxViewBindingImpl extends LayoutEdittextBoxViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // tv_edit_input goes to slot 1 and iv_delete to slot 2; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_edit_input, 1);
    sViewsWithIds.put(R.id.iv_delete, 2);
  }

  // views
  @NonNull
  private final CustomConstraintLayout rootLayout;

  /**
   * -1 sets every bit, so the binding reads as dirty from construction.
   */
  private long dirtyFlags = -1L;

  public LayoutEdittextBoxViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root plus two id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutEdittextBoxViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 comes first because the parent takes the delete icon before the input.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.EditText) bindings[1]);
    rootLayout = (com.talsavel.aky.widget.view.CustomConstraintLayout) bindings[0];
    // Clearing the root tag and then calling setRootTag ties this binding to the root view so it
    // can be looked up later.
    rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
      // No layout variables exist, so any id is accepted and nothing is stored.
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
