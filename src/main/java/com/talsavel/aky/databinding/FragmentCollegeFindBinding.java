/*
 * Gives typed access to the id-bearing views of fragment_college_find, namely the college filter,
 * the progress view, the list and its refresh container. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.fragment_college_find. Each bind overload reaches
 * ViewDataBinding.bind, and DataBindingUtil's default component is used when none is given. The
 * final fields are set once by the protected constructor, which FragmentCollegeFindBindingImpl
 * calls with views found by id; the layout's root is not among them.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.R;
import com.talsavel.aky.mvvm.ui.college.view.CollegeFilterView;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.aky.widget.refreshview.springview.widget.SpringView;

/**
 * Binding for R.layout.fragment_college_find: the college filter above a refreshable college list.
 */
public abstract class FragmentCollegeFindBinding extends ViewDataBinding {
  @NonNull
  public final CollegeFilterView collegeFilterView;

  @NonNull
  public final ProgressView progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SpringView refreshView;

  /**
   * The argument order here (filter, progress, recycler, refresh view) differs from the slot order
   * mapBindings uses, so the subclass maps each slot explicitly and passes 0 for _localFieldCount.
   */
  protected FragmentCollegeFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollegeFilterView collegeFilterView, ProgressView progress, RecyclerView recycler,
      SpringView refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collegeFilterView = collegeFilterView;
    this.progress = progress;
    this.recycler = recycler;
    this.refreshView = refreshView;
  }

  @NonNull
  public static FragmentCollegeFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollegeFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false it only provides layout params for the inflated
    // root.
    return ViewDataBinding.<FragmentCollegeFindBinding>inflateInternal(inflater, R.layout.fragment_college_find, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollegeFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollegeFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentCollegeFindBinding>inflateInternal(inflater, R.layout.fragment_college_find, null, false, component);
  }

  /**
   * The view must be the root of fragment_college_find.
   */
  public static FragmentCollegeFindBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollegeFindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding created for the view is a FragmentCollegeFindBinding.
    return (FragmentCollegeFindBinding)bind(component, view, R.layout.fragment_college_find);
  }
}
