/*
 * Declares typed references to the image view, title bar and text view of the
 * activity_access_limited layout, plus static factories that either inflate that layout or wrap a
 * view already built from it. Each inflate overload ends in ViewDataBinding.inflateInternal and
 * each bind overload ends in ViewDataBinding.bind with this layout id. Both use DataBindingUtil's
 * default component when the caller passes none.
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
import com.talsavel.aky.widget.titlebar.TitleBar;

public abstract class ActivityAccessLimitedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUnlock;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvClickServicePhone;

  /**
   * Receives views already resolved from the layout, so each field is final and set once here.
   */
  protected ActivityAccessLimitedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUnlock, TitleBar titleBar, TextView tvClickServicePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUnlock = ivUnlock;
    this.titleBar = titleBar;
    this.tvClickServicePhone = tvClickServicePhone;
  }

  @NonNull
  public static ActivityAccessLimitedBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, component) overload, so the new root gets no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccessLimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent supplies layout parameters; attachToParent decides whether the new root is
    // also added to it.
    return ViewDataBinding.<ActivityAccessLimitedBinding>inflateInternal(inflater, R.layout.activity_access_limited, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAccessLimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccessLimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccessLimitedBinding>inflateInternal(inflater, R.layout.activity_access_limited, null, false, component);
  }

  public static ActivityAccessLimitedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccessLimitedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_access_limited for the returned binding to match its
    // fields.
    return (ActivityAccessLimitedBinding)bind(component, view, R.layout.activity_access_limited);
  }
}
