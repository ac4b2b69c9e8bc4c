/*
 * Gives typed access to the activity_college_details_introduce layout, exposing its TitleBar and
 * TextView as final fields set once by a subclass constructor. The static inflate methods create
 * the views from R.layout.activity_college_details_introduce, and bind wraps a tree already
 * inflated from it. Overloads without a component argument use DataBindingUtil's default component
 * and forward to the deprecated ones.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.titlebar.TitleBar;

public abstract class ActivityCollegeDetailsIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView txt;

  /**
   * A subclass passes the two views already found in the tree. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityCollegeDetailsIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar titleBar, TextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.txt = txt;
  }

  @NonNull
  public static ActivityCollegeDetailsIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and attachToParent false, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollegeDetailsIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates into parent when one is given, and also adds the root to it when attachToParent is
    // true.
    return ViewDataBinding.<ActivityCollegeDetailsIntroduceBinding>inflateInternal(inflater, R.layout.activity_college_details_introduce, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCollegeDetailsIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollegeDetailsIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCollegeDetailsIntroduceBinding>inflateInternal(inflater, R.layout.activity_college_details_introduce, null, false, component);
  }

  /**
   * view must be the root of this layout for the cast on the returned binding to hold.
   */
  public static ActivityCollegeDetailsIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollegeDetailsIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCollegeDetailsIntroduceBinding)bind(component, view, R.layout.activity_college_details_introduce);
  }
}
