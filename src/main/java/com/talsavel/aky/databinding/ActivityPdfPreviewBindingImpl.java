/*
 * Concrete binding for activity_pdf_preview: one pass of mapBindings collects the root and the
 * three id'd views into an array, and the constructor casts each slot to its field type. There are
 * no bound variables, so invalidateAll marks a single dirty bit and schedules a rebind, and
 * executeBindings just clears that bit.
 */
package com.talsavel.aky.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;

public class ActivityPdfPreviewBindingImpl extends ActivityPdfPreviewBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 3 are for id'd views; slot 0 holds the root, which is why mapBindings is asked
    // for 4 entries.
    sViewsWithIds = new SparseIntArray();
    // The id here is R.id.titleBar, not the underscore form used for the other ids, so the layout
    // must declare that exact id for slot 1 to be filled.
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.process_view, 2);
    sViewsWithIds.put(R.id.tbs_reader_view_parent, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityPdfPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityPdfPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from field order: slot 2 becomes processView, slot 3 tbsReaderViewParent
    // and slot 1 titleBar.
    super(bindingComponent, root, 0
        , (com.talsavel.aky.widget.progressview.ProgressView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (com.talsavel.aky.widget.titlebar.TitleBar) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag after mapBindings has finished with it, leaving the tag free.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with bit 0x1 set, so hasPendingBindings reports true until the first executeBindings
    // runs.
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
