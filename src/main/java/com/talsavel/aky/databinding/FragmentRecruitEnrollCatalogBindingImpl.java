/*
 * Builds FragmentRecruitEnrollCatalogBinding from an inflated tree, including the nested binding
 * for the included list layout. The include table and the id table together drive mapBindings into
 * a five-slot array, and the nested binding lands in slot 1. This binding observes that nested
 * binding as local field 0. It forwards invalidation, pending checks, lifecycle owner and
 * execution to the nested binding, so the two rebind together.
 */
package com.talsavel.aky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;

public class FragmentRecruitEnrollCatalogBindingImpl extends FragmentRecruitEnrollCatalogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The table is sized for 5 slots. The include sits under the root at index 0, its binding goes
    // into slot 1, and it uses R.layout.layout_list; its tag string comes from
    // StringDecoder.decode.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {StringDecoder.decode(""), }
        , new int[] {1}, new int[] {com.talsavel.aky.R.layout.layout_list});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.nested_scroll_view, 2);
    sViewsWithIds.put(R.id.search_view, 3);
    sViewsWithIds.put(R.id.filter_view, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentRecruitEnrollCatalogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots hold the root (0), the included binding (1), and the three ids in slots 2 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentRecruitEnrollCatalogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 1 local field because the included list binding is observed as field 0, which
    // onFieldChange handles.
    super(bindingComponent, root, 1
        , (com.talsavel.aky.mvvm.ui.college.view.CollegeRecruitFilterView) bindings[4]
        , (com.talsavel.aky.databinding.LayoutListBinding) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (com.talsavel.aky.widget.view.SearchDynamicView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Two dirty bits: 0x2 means rebind everything and 0x1 means the list binding changed.
        // invalidateAll sets only 0x2, then also invalidates the nested binding.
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
    // Reports pending work when either this binding or the nested list binding has something left
    // to do.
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
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on to the nested binding so LiveData in the included layout follows the
    // same lifecycle.
    layoutList.setLifecycleOwner(lifecycleOwner);
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed field, the included list binding; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutList((com.talsavel.aky.databinding.LayoutListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutList(LayoutListBinding LayoutList, int fieldId) {
        // fieldId 0 means the whole nested binding changed; this sets bit 0x1 and returns true so
        // a rebind is requested.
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
        mDirtyFlags = 0;
    }
    // After clearing its own flags, this runs the nested binding's pending bindings so the
    // included list updates in the same pass.
    executeBindingsOn(layoutList);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
