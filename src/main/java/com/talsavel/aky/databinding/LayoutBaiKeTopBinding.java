/*
 * Typed entry point for a layout whose binding exposes no views, used to inflate it or to attach a
 * binding to an already inflated root. The overloads without a component argument supply
 * DataBindingUtil's default component and forward to deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and the abstract
 * class leaves construction of the binding to a subclass.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;

/**
 * Binding for R.layout.layout_bai_ke_top. No code reaches its views, so it binds none.
 */
public abstract class LayoutBaiKeTopBinding extends ViewDataBinding {
  protected LayoutBaiKeTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutBaiKeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBaiKeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBaiKeTopBinding>inflateInternal(inflater, R.layout.layout_bai_ke_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBaiKeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false still lets the inflater build layout params from
    // that parent while leaving the view detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBaiKeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBaiKeTopBinding>inflateInternal(inflater, R.layout.layout_bai_ke_top, null, false, component);
  }

  /**
   * The view must be the root of layout_bai_ke_top.
   */
  public static LayoutBaiKeTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaiKeTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBaiKeTopBinding)bind(component, view, R.layout.layout_bai_ke_top);
  }
}
