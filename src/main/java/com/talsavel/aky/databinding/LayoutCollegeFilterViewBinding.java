/*
 * Typed holder for a layout whose only captured child is a RecyclerView, built by inflating the
 * layout or by binding an already inflated root. The overloads without a component argument pass
 * DataBindingUtil's default component to deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. A subclass finds
 * the list once and passes it to the protected constructor.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.R;

/**
 * Binding for R.layout.layout_college_filter_view: the row of filter tabs.
 */
public abstract class LayoutCollegeFilterViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected LayoutCollegeFilterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutCollegeFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and attachToRoot false, so the caller must add it to the
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCollegeFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCollegeFilterViewBinding>inflateInternal(inflater, R.layout.layout_college_filter_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCollegeFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCollegeFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCollegeFilterViewBinding>inflateInternal(inflater, R.layout.layout_college_filter_view, null, false, component);
  }

  /**
   * The view must be the root of layout_college_filter_view.
   */
  public static LayoutCollegeFilterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCollegeFilterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding returned for this layout id is of this type.
    return (LayoutCollegeFilterViewBinding)bind(component, view, R.layout.layout_college_filter_view);
  }
}
