/*
 * Concrete binding for activity_nick_name that finds its views by id in one walk of the tree and
 * passes them up to the abstract parent's constructor. The layout has no variables and no
 * observable fields, so the dirty-flag cycle only records and clears one "needs rebind" bit. The
 * constructor calls invalidateAll, which sets that bit and schedules executeBindings;
 * executeBindings then clears the bit without touching any view.
 */
package com.talsavel.aky.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;

public class ActivityNickNameBindingImpl extends ActivityNickNameBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root, so
    // these slots run from 1 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.cl_top, 2);
    sViewsWithIds.put(R.id.custom_progress_view, 3);
    sViewsWithIds.put(R.id.iv_nick, 4);
    sViewsWithIds.put(R.id.tv_remark, 5);
    sViewsWithIds.put(R.id.edit_nick, 6);
    sViewsWithIds.put(R.id.sb_next, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityNickNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 8 is the root plus seven id'd views; for example the view with R.id.edit_nick
    // lands in slot 6 and becomes editNick.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityNickNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.talsavel.aky.widget.view.CustomConstraintLayout) bindings[2]
        , (com.talsavel.aky.widget.CustomProgressView) bindings[3]
        , (com.talsavel.aky.widget.view.EditTextBoxView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (com.talsavel.aky.widget.button.StrongButton) bindings[7]
        , (com.talsavel.aky.widget.titlebar.TitleBar) bindings[1]
        , (com.talsavel.aky.widget.view.CustomTextView) bindings[5]
        );
    // The root is a plain ConstraintLayout and is kept only in this private field, since the
    // parent class exposes no field for it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links this binding to its root view so the binding can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is ever set, because there are no variables to track separately.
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
    // No expressions exist to evaluate, so clearing the flags is all a rebind does, and
    // hasPendingBindings then returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
