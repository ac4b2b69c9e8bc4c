/*
 * Declares the typed view holder for R.layout.fragment_recruit_enroll_catalog, a screen with a
 * search view, a filter view, a scroll container, and an included list layout. Unlike plain view
 * fields, layoutList is a nested LayoutListBinding. The constructor registers it as contained, so
 * its rebind cycle is tied to this binding. The static overloads delegate inflation and binding to
 * ViewDataBinding for this layout only.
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
import com.talsavel.aky.mvvm.ui.college.view.CollegeRecruitFilterView;
import com.talsavel.aky.widget.view.SearchDynamicView;

public abstract class FragmentRecruitEnrollCatalogBinding extends ViewDataBinding {
  @NonNull
  public final CollegeRecruitFilterView filterView;

  /**
   * Holds the binding of the included list layout rather than a View; reach its views through this
   * object.
   */
  @NonNull
  public final LayoutListBinding layoutList;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SearchDynamicView searchView;

  protected FragmentRecruitEnrollCatalogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CollegeRecruitFilterView filterView, LayoutListBinding layoutList,
      NestedScrollView nestedScrollView, SearchDynamicView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterView = filterView;
    this.layoutList = layoutList;
    // Registers layoutList as contained in this binding so its rebind requests run through this
    // one. This must follow the assignment because it acts on the field's value.
    setContainedBinding(this.layoutList);
    this.nestedScrollView = nestedScrollView;
    this.searchView = searchView;
  }

  @NonNull
  public static FragmentRecruitEnrollCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component overload, so the root is inflated with no parent and is not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecruitEnrollCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here, and the included list binding is built as part of the same
    // inflation.
    return ViewDataBinding.<FragmentRecruitEnrollCatalogBinding>inflateInternal(inflater, R.layout.fragment_recruit_enroll_catalog, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRecruitEnrollCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in DataBindingUtil's default component for the caller.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecruitEnrollCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecruitEnrollCatalogBinding>inflateInternal(inflater, R.layout.fragment_recruit_enroll_catalog, null, false, component);
  }

  public static FragmentRecruitEnrollCatalogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecruitEnrollCatalogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against R.layout.fragment_recruit_enroll_catalog and casts the result to this type.
    return (FragmentRecruitEnrollCatalogBinding)bind(component, view, R.layout.fragment_recruit_enroll_catalog);
  }
}
