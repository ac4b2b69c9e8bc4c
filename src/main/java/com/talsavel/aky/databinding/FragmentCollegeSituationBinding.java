/*
 * Gives typed access to the two views of fragment_college_situation. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.fragment_college_situation. Each bind overload
 * reaches ViewDataBinding.bind, and DataBindingUtil's default component is filled in when none is
 * passed. The final fields are set once by the protected constructor.
 * FragmentCollegeSituationBindingImpl calls it with llParent found by id and progressView taken
 * from the root slot.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.progressview.ProgressView;

/**
 * Binding for R.layout.fragment_college_situation. progressView is the root; llParent takes the
 * college section views in order.
 */
public abstract class FragmentCollegeSituationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ProgressView progressView;

  /**
   * FragmentCollegeSituationBindingImpl passes 0 for _localFieldCount, since no field here is
   * observed.
   */
  protected FragmentCollegeSituationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llParent, ProgressView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.progressView = progressView;
  }

  @NonNull
  public static FragmentCollegeSituationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through the component overload, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollegeSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false it only supplies layout params for the inflated
    // root.
    return ViewDataBinding.<FragmentCollegeSituationBinding>inflateInternal(inflater, R.layout.fragment_college_situation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollegeSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollegeSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no container supplies layout params.
    return ViewDataBinding.<FragmentCollegeSituationBinding>inflateInternal(inflater, R.layout.fragment_college_situation, null, false, component);
  }

  /**
   * The view must be the root of fragment_college_situation.
   */
  public static FragmentCollegeSituationBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollegeSituationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding created for the view is a
    // FragmentCollegeSituationBinding.
    return (FragmentCollegeSituationBinding)bind(component, view, R.layout.fragment_college_situation);
  }
}
