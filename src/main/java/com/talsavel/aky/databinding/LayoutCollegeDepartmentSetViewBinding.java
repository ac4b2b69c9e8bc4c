/*
 * Typed holder for a layout with a title text, a more icon and a RecyclerView, built by inflating
 * the layout or by binding an already inflated root. The overloads without a component argument
 * add DataBindingUtil's default component and forward to deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. A subclass
 * resolves the three views once and hands them to the protected constructor, so they are final
 * fields that callers can use without findViewById.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.R;

/**
 * Binding for R.layout.layout_college_department_set_view. titleText and moreIcon have the ids tv_title
 * and iv_more, which the view's click handler tells apart.
 */
public abstract class LayoutCollegeDepartmentSetViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are ordered by field name. The subclass supplies views cast from their mapped slots,
   * so a layout that gave one of these ids to a view of another type would fail with a
   * ClassCastException at construction.
   */
  protected LayoutCollegeDepartmentSetViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView moreIcon, RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreIcon = moreIcon;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @NonNull
  public static LayoutCollegeDepartmentSetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCollegeDepartmentSetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCollegeDepartmentSetViewBinding>inflateInternal(inflater, R.layout.layout_college_department_set_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCollegeDepartmentSetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCollegeDepartmentSetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCollegeDepartmentSetViewBinding>inflateInternal(inflater, R.layout.layout_college_department_set_view, null, false, component);
  }

  /**
   * The view must be the root of layout_college_department_set_view.
   */
  public static LayoutCollegeDepartmentSetViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCollegeDepartmentSetViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCollegeDepartmentSetViewBinding)bind(component, view, R.layout.layout_college_department_set_view);
  }
}
