/*
 * Exposes the nine views of the activity_baike layout, among them a coordinator layout, app bar,
 * search box, tab layout and view pager, and supplies static factories for the binding. Every
 * inflate overload ends in inflateInternal with that resource, and every bind overload ends in the
 * library's bind for it. DataBindingUtil's default component is filled in when none is given. The
 * constructor alone sets the final fields.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.tablayout.CustomTabLayout;
import com.talsavel.aky.widget.titlebar.TitleBar;
import com.talsavel.aky.widget.view.SearchBoxView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityBaikeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Unlike the other fields, this one holds the layout's root view, since the subclass fills it
   * from slot 0 of the bindings array.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SearchBoxView searchBox;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBaiKe;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters run in alphabetical order of field name. tvBaiKe and tvContent are both TextViews,
   * so swapping them would still compile.
   */
  protected ActivityBaikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout clTop, CoordinatorLayout coordinatorLayout,
      SearchBoxView searchBox, CustomTabLayout tabLayout, TitleBar titleBar, TextView tvBaiKe,
      TextView tvContent, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clTop = clTop;
    this.coordinatorLayout = coordinatorLayout;
    this.searchBox = searchBox;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvBaiKe = tvBaiKe;
    this.tvContent = tvContent;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityBaikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, returning a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityBaikeBinding>inflateInternal(inflater, R.layout.activity_baike, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBaikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityBaikeBinding>inflateInternal(inflater, R.layout.activity_baike, null, false, bindingComponent);
  }

  public static ActivityBaikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaikeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The resource id tells the library which layout the view came from, and the result is cast to
    // this layout's type.
    return (ActivityBaikeBinding)bind(bindingComponent, view, R.layout.activity_baike);
  }
}
