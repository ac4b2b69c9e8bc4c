/*
 * Declares typed, final view fields for the activity_college layout: a back icon, a search box, a
 * custom tab layout, a toolbar and a ViewPager. Unlike the other bindings shown, it has no field
 * for the root view. A subclass looks these views up and passes them to the protected constructor.
 * The static factories inflate the layout or wrap an existing view, filling in DataBindingUtil's
 * default component when none is given and casting the result to this type.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.tablayout.CustomTabLayout;
import com.talsavel.aky.widget.view.SearchBoxView;

public abstract class ActivityCollegeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final SearchBoxView searchBox;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the five views as passed; which view goes into which parameter is chosen by the
   * subclass, so the argument order must match this parameter list.
   */
  protected ActivityCollegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, SearchBoxView searchBox, CustomTabLayout tabLayout, Toolbar toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.searchBox = searchBox;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // attachToParent true adds the root to parent; false only uses parent for layout parameters.
    return (ActivityCollegeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_college, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with parent null and attachToParent false.
    return (ActivityCollegeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_college, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only supplies the default component; the parent and attach rules are those of the
    // four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCollegeBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollegeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes view is the root of activity_college, since bind resolves the binding
    // through that layout id.
    return (ActivityCollegeBinding)bind(bindingComponent, view, R.layout.activity_college);
  }
}
