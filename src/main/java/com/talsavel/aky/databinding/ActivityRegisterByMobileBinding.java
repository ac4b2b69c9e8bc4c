/*
 * Provides static factories for R.layout.activity_register_by_mobile, but exposes no view handles,
 * so callers reach views only through the root. The non-deprecated overloads supply
 * DataBindingUtil's default component and delegate. The deprecated overloads hand the layout id to
 * ViewDataBinding.inflateInternal or bind and cast the result.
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

public abstract class ActivityRegisterByMobileBinding extends ViewDataBinding {
  /**
   * No view handles are stored, so only the component, root and field count go up.
   */
  protected ActivityRegisterByMobileBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRegisterByMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is true the inflated root is added to parent; when false, parent may be
   * null.
   */
  @Deprecated
  @NonNull
  public static ActivityRegisterByMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterByMobileBinding>inflateInternal(inflater, R.layout.activity_register_by_mobile, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityRegisterByMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and without attaching; the caller attaches the returned root.
   */
  @Deprecated
  @NonNull
  public static ActivityRegisterByMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterByMobileBinding>inflateInternal(inflater, R.layout.activity_register_by_mobile, null, false, component);
  }

  /**
   * For a view already inflated from this layout, this finds or creates its binding with the
   * default component.
   */
  public static ActivityRegisterByMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterByMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding resolved for the view belongs to activity_register_by_mobile.
    return (ActivityRegisterByMobileBinding)bind(component, view, R.layout.activity_register_by_mobile);
  }
}
