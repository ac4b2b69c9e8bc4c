/*
 * Gives typed access to fragment_college_teacher: three plain views plus the binding of an
 * included layout_list. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_college_teacher. Each bind overload ends in ViewDataBinding.bind, with
 * DataBindingUtil's default component when none is given. The protected constructor sets the final
 * fields once and links layoutList to this binding as its child, so a subclass can forward
 * rebinding to the included layout.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;

/**
 * Binding for R.layout.fragment_college_teacher: the department picker row above the included
 * layout_list.
 */
public abstract class FragmentCollegeTeacherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  /**
   * Binding of the included layout rather than a view; its own fields reach the views inside
   * layout_list.
   */
  @NonNull
  public final LayoutListBinding layoutList;

  @NonNull
  public final LinearLayout llBtnDepartName;

  @NonNull
  public final TextView tvDepartmentName;

  /**
   * The arguments arrive in alphabetical field order, not layout order; each must be non-null, as
   * the annotations on the fields require.
   */
  protected FragmentCollegeTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, LayoutListBinding layoutList, LinearLayout llBtnDepartName,
      TextView tvDepartmentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.layoutList = layoutList;
    // Makes this binding the container of layoutList, the link data binding keeps between a parent
    // binding and an included layout's binding.
    setContainedBinding(this.layoutList);
    this.llBtnDepartName = llBtnDepartName;
    this.tvDepartmentName = tvDepartmentName;
  }

  @NonNull
  public static FragmentCollegeTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollegeTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false it only supplies layout params for the inflated
    // root.
    return ViewDataBinding.<FragmentCollegeTeacherBinding>inflateInternal(inflater, R.layout.fragment_college_teacher, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollegeTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollegeTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no container supplies layout params.
    return ViewDataBinding.<FragmentCollegeTeacherBinding>inflateInternal(inflater, R.layout.fragment_college_teacher, null, false, component);
  }

  /**
   * The view must be the root of fragment_college_teacher.
   */
  public static FragmentCollegeTeacherBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollegeTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding created for the view is a FragmentCollegeTeacherBinding.
    return (FragmentCollegeTeacherBinding)bind(component, view, R.layout.fragment_college_teacher);
  }
}
