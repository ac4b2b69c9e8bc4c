/*
 * Gives typed access to a layout holding a SpringView and a RecyclerView, with static factories
 * that either inflate that layout or attach to an already inflated root. Every path ends in
 * ViewDataBinding.inflateInternal or bind with the layout id, which pick the concrete binding
 * class. The overloads that take no component supply DataBindingUtil's default component.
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
import com.talsavel.aky.widget.refreshview.springview.widget.SpringView;

/**
 * Binding for R.layout.home_focus_fragment. springView is the root around the list.
 */
public abstract class HomeFocusFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SpringView springView;

  /**
   * Both fields are final and set only here. The subclass must pass its views in this parameter
   * order.
   */
  protected HomeFocusFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SpringView springView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.springView = springView;
  }

  @NonNull
  public static HomeFocusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, so the view is inflated with no parent
    // and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFocusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view; with attachToRoot true the view is also
    // added to root.
    return ViewDataBinding.<HomeFocusFragmentBinding>inflateInternal(inflater, R.layout.home_focus_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFocusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFocusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<HomeFocusFragmentBinding>inflateInternal(inflater, R.layout.home_focus_fragment, null, false, component);
  }

  /**
   * The view must be the root of home_focus_fragment.
   */
  public static HomeFocusFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFocusFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type.
    return (HomeFocusFragmentBinding)bind(component, view, R.layout.home_focus_fragment);
  }
}
