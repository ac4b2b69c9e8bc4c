/*
 * Exposes the one ExpandableTextView of layout_college_introduce_view and gives static ways to get
 * a binding, either by inflating the layout or by wrapping an already inflated root. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and both bind overloads
 * end in ViewDataBinding.bind. The overloads without a component fill in DataBindingUtil's default
 * one.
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
import com.talsavel.aky.mvvm.ui.college.view.ExpandableTextView;

/**
 * Binding for R.layout.layout_college_introduce_view: the college introduction text.
 */
public abstract class LayoutCollegeIntroduceViewBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableTextView introduceText;

  /**
   * The concrete subclass passes 0 here, so no observable fields are tracked.
   */
  protected LayoutCollegeIntroduceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView introduceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introduceText = introduceText;
  }

  @NonNull
  public static LayoutCollegeIntroduceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false,
    // so the returned view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCollegeIntroduceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters to the
    // inflated view.
    return ViewDataBinding.<LayoutCollegeIntroduceViewBinding>inflateInternal(inflater, R.layout.layout_college_introduce_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCollegeIntroduceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCollegeIntroduceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCollegeIntroduceViewBinding>inflateInternal(inflater, R.layout.layout_college_introduce_view, null, false, component);
  }

  /**
   * The view must be the root of layout_college_introduce_view.
   */
  public static LayoutCollegeIntroduceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCollegeIntroduceViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id; the cast holds only when view
    // is that layout's root.
    return (LayoutCollegeIntroduceViewBinding)bind(component, view, R.layout.layout_college_introduce_view);
  }
}
