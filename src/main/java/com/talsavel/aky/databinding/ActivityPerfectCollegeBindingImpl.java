/*
 * Concrete binding for activity_perfect_college that gathers the root and eight id'd views with
 * one mapBindings call, then casts each array slot to the view type its parent field expects.
 * Without variables or observable fields, the rebind cycle only sets and clears one dirty bit:
 * invalidateAll sets it and requests a rebind, and executeBindings resets it to zero.
 */
package com.talsavel.aky.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;

public class ActivityPerfectCollegeBindingImpl extends ActivityPerfectCollegeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers here fix which array index each view lands in; slot 0 is the root, so the ids
    // use 1 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.cl_top, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.custom_progress_view, 4);
    sViewsWithIds.put(R.id.iv_nick, 5);
    sViewsWithIds.put(R.id.tv_remark, 6);
    sViewsWithIds.put(R.id.search_college, 7);
    sViewsWithIds.put(R.id.recycler, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityPerfectCollegeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the root plus eight id'd views; the view with R.id.search_college, for example, is put
    // in slot 7 and becomes searchCollege.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityPerfectCollegeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map to fields by id, not by order: slot 3 (iv_back) becomes ivBack and slot 5
    // (iv_nick) becomes ivNick, while slot 4 (custom_progress_view) is passed second.
    super(bindingComponent, root, 0
        , (com.talsavel.aky.widget.view.CustomConstraintLayout) bindings[2]
        , (com.talsavel.aky.widget.CustomProgressView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.talsavel.aky.widget.view.SearchDynamicView) bindings[7]
        , (com.talsavel.aky.widget.titlebar.TitleBar) bindings[1]
        , (com.talsavel.aky.widget.view.CustomTextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x1 and schedules a rebind, which clears it; until then hasPendingBindings returns
    // true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
