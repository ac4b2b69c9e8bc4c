/*
 * Declares the fields for the activity_college_departments_major layout: an included list layout,
 * held as its own LayoutListBinding, and a title bar. A subclass builds both and passes them to
 * the protected constructor, which links the included binding to this one. The static factories
 * inflate the layout or wrap an existing view, using DataBindingUtil's default component when none
 * is given and casting the result to this type.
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

public abstract class ActivityCollegeDepartmentsMajorBinding extends ViewDataBinding {

  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * listLayout is a complete binding for the included layout, not a plain view, so it brings its
   * own fields and binding state.
   */
  protected ActivityCollegeDepartmentsMajorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutListBinding listLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
    // Links the included binding to this one so it is driven by this binding's passes; it must run
    // after listLayout is assigned, since it takes the field.
    setContainedBinding(this.listLayout);
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityCollegeDepartmentsMajorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollegeDepartmentsMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // attachToParent true adds the root to parent; false only uses parent for layout parameters.
    return (ActivityCollegeDepartmentsMajorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_college_departments_major, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityCollegeDepartmentsMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with parent null and attachToParent false.
    return (ActivityCollegeDepartmentsMajorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_college_departments_major, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityCollegeDepartmentsMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCollegeDepartmentsMajorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollegeDepartmentsMajorBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view is the root of activity_college_departments_major, since bind looks
    // the binding up by that layout id.
    return (ActivityCollegeDepartmentsMajorBinding)bind(bindingComponent, view, R.layout.activity_college_departments_major);
  }
}
