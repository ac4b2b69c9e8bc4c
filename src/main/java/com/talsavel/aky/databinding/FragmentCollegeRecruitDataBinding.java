/*
 * Gives typed access to the two id-bearing views of fragment_college_recruit_data, the header and
 * the fragment container. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_college_recruit_data. Each bind overload ends in ViewDataBinding.bind, and
 * DataBindingUtil's default component is used when the caller gives none. The final fields are set
 * once by the protected constructor, which FragmentCollegeRecruitDataBindingImpl calls with the
 * views found by id.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;
import com.talsavel.aky.mvvm.ui.college.view.SelectHeaderView;

/**
 * Binding for R.layout.fragment_college_recruit_data. fragmentContainer (id fragment) holds the
 * tab fragments below headerView; both are direct children of the root ConstraintLayout.
 */
public abstract class FragmentCollegeRecruitDataBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final SelectHeaderView headerView;

  /**
   * FragmentCollegeRecruitDataBindingImpl passes 0 for _localFieldCount, since no field here is
   * observed.
   */
  protected FragmentCollegeRecruitDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, SelectHeaderView headerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.headerView = headerView;
  }

  @NonNull
  public static FragmentCollegeRecruitDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollegeRecruitDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false it only supplies layout params for the inflated
    // root.
    return ViewDataBinding.<FragmentCollegeRecruitDataBinding>inflateInternal(inflater, R.layout.fragment_college_recruit_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollegeRecruitDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollegeRecruitDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no container supplies layout params.
    return ViewDataBinding.<FragmentCollegeRecruitDataBinding>inflateInternal(inflater, R.layout.fragment_college_recruit_data, null, false, component);
  }

  /**
   * The view must be the root of fragment_college_recruit_data.
   */
  public static FragmentCollegeRecruitDataBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollegeRecruitDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding created for the view is a
    // FragmentCollegeRecruitDataBinding.
    return (FragmentCollegeRecruitDataBinding)bind(component, view, R.layout.fragment_college_recruit_data);
  }
}
