/*
 * Exposes four views of layout_search_box_view, two ImageViews, a TextView and the root
 * CustomConstraintLayout, and static factories that inflate the layout or wrap an inflated root.
 * Inflate overloads converge on ViewDataBinding.inflateInternal with
 * R.layout.layout_search_box_view, and bind overloads converge on ViewDataBinding.bind. The forms
 * without a component pass DataBindingUtil's default one.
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

import com.talsavel.aky.R;
import com.talsavel.aky.widget.view.CustomConstraintLayout;

/**
 * Binding for R.layout.layout_search_box_view. rootLayout is the root, whose background the view
 * draws.
 */
public abstract class LayoutSearchBoxViewBinding extends ViewDataBinding {
  /**
   * Fields are assigned once in the constructor and listed in alphabetical order, matching its
   * parameter order.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Slot 0 of the concrete binding's map, the root view itself.
   */
  @NonNull
  public final CustomConstraintLayout rootLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * The subclass passes slots 3, 1, 0 and 2 in this parameter order, so reordering parameters
   * would swap views between fields.
   */
  protected LayoutSearchBoxViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivSearch, CustomConstraintLayout rootLayout, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivSearch = ivSearch;
    this.rootLayout = rootLayout;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static LayoutSearchBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent, attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchBoxViewBinding>inflateInternal(inflater, R.layout.layout_search_box_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchBoxViewBinding>inflateInternal(inflater, R.layout.layout_search_box_view, null, false, component);
  }

  /**
   * The view must be the root of layout_search_box_view.
   */
  public static LayoutSearchBoxViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchBoxViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding.bind result for this layout id to this type.
    return (LayoutSearchBoxViewBinding)bind(component, view, R.layout.layout_search_box_view);
  }
}
