/*
 * Provides a binding for fragment_college_live, a layout with no exposed views, so callers reach
 * its content only through getRoot. Each inflate overload reaches ViewDataBinding.inflateInternal
 * with R.layout.fragment_college_live. Each bind overload reaches ViewDataBinding.bind, and
 * DataBindingUtil's default component is filled in when none is passed.
 * FragmentCollegeLiveBindingImpl supplies the only constructor call, with a local field count of
 * 0.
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
 * Binding for R.layout.fragment_college_live. The layout binds no views.
 */
public abstract class FragmentCollegeLiveBinding extends ViewDataBinding {
  /**
   * No view fields are set here; only the base class state is initialised.
   */
  protected FragmentCollegeLiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCollegeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through the component overload, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollegeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false it only supplies layout params for the inflated
    // root.
    return ViewDataBinding.<FragmentCollegeLiveBinding>inflateInternal(inflater, R.layout.fragment_college_live, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollegeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollegeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollegeLiveBinding>inflateInternal(inflater, R.layout.fragment_college_live, null, false, component);
  }

  /**
   * The view must be the root of fragment_college_live.
   */
  public static FragmentCollegeLiveBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollegeLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding created for the view is a FragmentCollegeLiveBinding.
    return (FragmentCollegeLiveBinding)bind(component, view, R.layout.fragment_college_live);
  }
}
