/*
 * Gives typed access to R.layout.layout_home_focus_college, whose only exposed view is a
 * RecyclerView, either by inflating the layout or by wrapping a view that already exists. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and both bind
 * overloads go through ViewDataBinding.bind. Overloads without a component argument fill it in
 * from DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutHomeFocusCollegeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; LayoutHomeFocusCollegeBindingImpl passes the layout's root view
   * here, so this list is the whole layout.
   */
  @NonNull
  public final RecyclerView collegeRecyclerView;

  protected LayoutHomeFocusCollegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView collegeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collegeRecyclerView = collegeRecyclerView;
  }

  /**
   * Inflates with no parent and without attaching, by way of the component overload below.
   */
  @NonNull
  public static LayoutHomeFocusCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeFocusCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeFocusCollegeBinding>inflateInternal(inflater, R.layout.layout_home_focus_college, root, attachToRoot, component);
  }

  /**
   * Use this form when a parent is needed to resolve layout params; attachToRoot decides whether
   * the inflated view is added to root.
   */
  @NonNull
  public static LayoutHomeFocusCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeFocusCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeFocusCollegeBinding>inflateInternal(inflater, R.layout.layout_home_focus_college, null, false, component);
  }

  /**
   * Wraps an already inflated view; the result is cast, so the view should come from
   * layout_home_focus_college.
   */
  public static LayoutHomeFocusCollegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeFocusCollegeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutHomeFocusCollegeBinding)bind(component, view, R.layout.layout_home_focus_college);
  }
}
