/*
 * Declares the typed view holder for R.layout.fragment_recruit_admission, a screen with a filter
 * view, a progress view, a scrolling table, and an empty-state view. It has two NestedScrollView
 * fields. nestedScrollView holds the filter, progress and table views, while emptyScrollView holds
 * the empty-state view, as their slot numbers in the implementation show. The static inflate and
 * bind overloads delegate to ViewDataBinding for this one layout, and a subclass supplies each
 * view to the constructor.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;
import com.talsavel.aky.mvvm.ui.college.view.CollegeEmptyView;
import com.talsavel.aky.mvvm.ui.college.view.CollegeRecruitFilterView;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.aky.widget.table.SimpleScrollTableView;

public abstract class FragmentRecruitAdmissionBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView emptyScrollView;

  @NonNull
  public final CollegeEmptyView emptyView;

  @NonNull
  public final CollegeRecruitFilterView filterView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final SimpleScrollTableView tabView;

  /**
   * The order of the NestedScrollView arguments matters: the first is the empty-state scroll view
   * and the fourth is the main one. Both have the same type, so passing them the wrong way round
   * would compile but swap which field holds which view.
   */
  protected FragmentRecruitAdmissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView emptyScrollView, CollegeEmptyView emptyView,
      CollegeRecruitFilterView filterView, NestedScrollView nestedScrollView,
      ProgressView progressView, SimpleScrollTableView tabView) {
    // Called before the fields are set so the base class holds the root and its observer table
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyScrollView = emptyScrollView;
    this.emptyView = emptyView;
    this.filterView = filterView;
    this.nestedScrollView = nestedScrollView;
    this.progressView = progressView;
    this.tabView = tabView;
  }

  @NonNull
  public static FragmentRecruitAdmissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which passes a null parent and false for attach, so the
    // caller adds the returned root to its container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecruitAdmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate variants end here, so each returns a binding for
    // R.layout.fragment_recruit_admission.
    return ViewDataBinding.<FragmentRecruitAdmissionBinding>inflateInternal(inflater, R.layout.fragment_recruit_admission, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRecruitAdmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil's default component for callers that do not pass their own.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecruitAdmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecruitAdmissionBinding>inflateInternal(inflater, R.layout.fragment_recruit_admission, null, false, component);
  }

  /**
   * Used when the view tree is already inflated; it reuses those views rather than creating new
   * ones.
   */
  public static FragmentRecruitAdmissionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecruitAdmissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against R.layout.fragment_recruit_admission and casts the result to this type.
    return (FragmentRecruitAdmissionBinding)bind(component, view, R.layout.fragment_recruit_admission);
  }
}
