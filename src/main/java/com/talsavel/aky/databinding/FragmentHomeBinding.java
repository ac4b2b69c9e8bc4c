/*
 * Holds typed references to ten views of the fragment_home layout, with a CoordinatorLayout at the
 * root, and offers static factories that inflate the layout or wrap an already inflated root.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_home, and
 * every bind overload in ViewDataBinding.bind with that id, using DataBindingUtil's default
 * component if the caller passes none. Fields are final and set once in the protected constructor,
 * so the views can be read right after a factory returns.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talsavel.aky.R;
import com.talsavel.aky.mvvm.ui.main.fragment.home.view.HomeTopView;
import com.talsavel.aky.widget.TypefaceTextView;
import com.talsavel.aky.widget.tablayout.CustomTabLayout;
import com.talsavel.aky.widget.view.SearchBoxView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SearchBoxView searchBox;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final HomeTopView topView;

  /**
   * Typed as TypefaceTextView, so a subclass must pass that type rather than a plain TextView.
   */
  @NonNull
  public final TypefaceTextView tvDay;

  @NonNull
  public final TextView tvKy;

  @NonNull
  public final TextView tvKyRemark;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameter order is not the layout's order, and tvKy and tvKyRemark share a type, so
   * swapping them compiles but binds each field to the other view.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, SearchBoxView searchBox,
      CustomTabLayout tabLayout, Toolbar toolbar, HomeTopView topView, TypefaceTextView tvDay,
      TextView tvKy, TextView tvKyRemark, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.searchBox = searchBox;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvDay = tvDay;
    this.tvKy = tvKy;
    this.tvKyRemark = tvKyRemark;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent gives layout params for the root and receives it only when attachToParent is true;
    // parent may be null.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the overload above with the default component supplied.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any container, so no parent layout params are applied.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_home layout, because the lookup is keyed by that
    // layout id before the cast.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
