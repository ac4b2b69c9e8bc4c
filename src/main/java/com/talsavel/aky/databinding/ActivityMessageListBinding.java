/*
 * Binding for activity_message_list, which holds a title bar and an included layout_list layout
 * whose own binding is exposed as layoutList. The static inflate and bind overloads are all keyed
 * by R.layout.activity_message_list and use the default component when none is given.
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
import com.talsavel.aky.widget.titlebar.TitleBar;

public abstract class ActivityMessageListBinding extends ViewDataBinding {
  /**
   * This is the included layout's own binding rather than a view, and its views are reached
   * through it.
   */
  @NonNull
  public final LayoutListBinding layoutList;

  @NonNull
  public final TitleBar titleBar;

  protected ActivityMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutListBinding layoutList, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutList = layoutList;
    // Registers the included binding as contained by this one, so its rebind requests are routed
    // to this binding and run in the same pass.
    setContainedBinding(this.layoutList);
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, null, false, component);
  }

  /**
   * The view should be the root inflated from activity_message_list, since the lookup is keyed by
   * that layout id.
   */
  public static ActivityMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMessageListBinding)bind(component, view, R.layout.activity_message_list);
  }
}
