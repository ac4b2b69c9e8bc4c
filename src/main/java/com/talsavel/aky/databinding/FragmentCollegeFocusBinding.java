/*
 * Gives typed access to fragment_college_focus, whose only exposed member is the binding of an
 * included layout_list. Inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_college_focus, and bind overloads end in ViewDataBinding.bind, using
 * DataBindingUtil's default component when none is given. The protected constructor links the
 * child binding to this one, and FragmentCollegeFocusBindingImpl then forwards invalidation,
 * pending checks, execution and the lifecycle owner to it.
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
 * Binding for R.layout.fragment_college_focus. layoutList is the binding of the included
 * layout_list.
 */
public abstract class FragmentCollegeFocusBinding extends ViewDataBinding {
  @NonNull
  public final LayoutListBinding layoutList;

  /**
   * FragmentCollegeFocusBindingImpl passes 1 for _localFieldCount; that slot is the one its
   * onFieldChange treats as layoutList.
   */
  protected FragmentCollegeFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutListBinding layoutList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutList = layoutList;
    // Makes this binding the container of layoutList, the link data binding keeps between a parent
    // binding and an included layout's binding.
    setContainedBinding(this.layoutList);
  }

  @NonNull
  public static FragmentCollegeFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollegeFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false it only supplies layout params.
    return ViewDataBinding.<FragmentCollegeFocusBinding>inflateInternal(inflater, R.layout.fragment_college_focus, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollegeFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollegeFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollegeFocusBinding>inflateInternal(inflater, R.layout.fragment_college_focus, null, false, component);
  }

  /**
   * The view must be the root of fragment_college_focus.
   */
  public static FragmentCollegeFocusBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollegeFocusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding created for the view is a FragmentCollegeFocusBinding.
    return (FragmentCollegeFocusBinding)bind(component, view, R.layout.fragment_college_focus);
  }
}
