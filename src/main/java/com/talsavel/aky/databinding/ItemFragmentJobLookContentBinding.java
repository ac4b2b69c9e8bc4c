/*
 * Declares the typed binding for a list item that shows a ChildrenBean, holding the
 * ConstraintLayout root and the bound bean. The bean is written only through the abstract
 * setChildrenBean, which the concrete class uses to mark the item dirty and schedule a rebind.
 * getChildrenBean returns the last value set, which may be null. Static inflate and bind factories
 * attach the binding to the item layout and use DataBindingUtil's component when none is passed.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.job.ChildrenBean;

/**
 * Binding for R.layout.item_fragment_job_look_content: shows the name of childrenBean, and its
 * arrow through the binding adapter arrowJobContentImage (LookJobAdapter.bindArrowImage).
 */
public abstract class ItemFragmentJobLookContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @Bindable
  protected ChildrenBean mChildrenBean;

  protected ItemFragmentJobLookContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
  }

  /**
   * Abstract so the implementation can set a dirty bit and request a rebind along with the
   * assignment. Writing mChildrenBean directly would not refresh the views.
   */
  public abstract void setChildrenBean(@Nullable ChildrenBean childrenBean);

  @Nullable
  public ChildrenBean getChildrenBean() {
    return mChildrenBean;
  }

  @NonNull
  public static ItemFragmentJobLookContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, for callers that add the view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentJobLookContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params. With attachToRoot false the item is not added to root, which is
    // what a RecyclerView adapter needs.
    return ViewDataBinding.<ItemFragmentJobLookContentBinding>inflateInternal(inflater, R.layout.item_fragment_job_look_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentJobLookContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentJobLookContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ItemFragmentJobLookContentBinding>inflateInternal(inflater, R.layout.item_fragment_job_look_content, null, false, component);
  }

  /**
   * The view must be the root of item_fragment_job_look_content.
   */
  public static ItemFragmentJobLookContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentJobLookContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type.
    return (ItemFragmentJobLookContentBinding)bind(component, view, R.layout.item_fragment_job_look_content);
  }
}
