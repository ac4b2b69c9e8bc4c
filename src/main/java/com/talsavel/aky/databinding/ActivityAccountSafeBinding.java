/*
 * Declares typed references to the two image views and title bar of the activity_account_safe
 * layout, plus static factories to inflate that layout or wrap a view already built from it. Every
 * overload reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * The overloads without a component argument supply DataBindingUtil's default component.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.titlebar.TitleBar;

public abstract class ActivityAccountSafeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClickCancellationAccount;

  @NonNull
  public final ImageView ivClickChangePassword;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Argument order is cancellation image, change-password image, title bar; the subclass must pass
   * its mapped views in this order.
   */
  protected ActivityAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClickCancellationAccount, ImageView ivClickChangePassword, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClickCancellationAccount = ivClickCancellationAccount;
    this.ivClickChangePassword = ivClickChangePassword;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the (inflater, component) overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the inflated root to parent as well as taking layout parameters
    // from it.
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, null, false, component);
  }

  public static ActivityAccountSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSafeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_account_safe for the cast result to match these fields.
    return (ActivityAccountSafeBinding)bind(component, view, R.layout.activity_account_safe);
  }
}
