/*
 * Declares typed references to the StrongButton and title bar of the
 * activity_access_limited_unlock layout, plus static factories that inflate that layout or wrap a
 * view already built from it. Overloads without a component argument fill in DataBindingUtil's
 * default component and delegate. All paths therefore end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id.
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
import com.talsavel.aky.widget.button.StrongButton;
import com.talsavel.aky.widget.titlebar.TitleBar;

public abstract class ActivityAccessLimitedUnlockBinding extends ViewDataBinding {
  @NonNull
  public final StrongButton sbtnUnlock;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The subclass supplies both views already looked up, so the fields are final and fixed for the
   * binding's life.
   */
  protected ActivityAccessLimitedUnlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StrongButton sbtnUnlock, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbtnUnlock = sbtnUnlock;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAccessLimitedUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccessLimitedUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccessLimitedUnlockBinding>inflateInternal(inflater, R.layout.activity_access_limited_unlock, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAccessLimitedUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent and attachToParent through unchanged; only the component is defaulted.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccessLimitedUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment; the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityAccessLimitedUnlockBinding>inflateInternal(inflater, R.layout.activity_access_limited_unlock, null, false, component);
  }

  public static ActivityAccessLimitedUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccessLimitedUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view rather than inflating; the view must come from
    // activity_access_limited_unlock.
    return (ActivityAccessLimitedUnlockBinding)bind(component, view, R.layout.activity_access_limited_unlock);
  }
}
