/*
 * Gives typed access to the views of the activity_college_detail layout. The static inflate and
 * bind methods turn the layout resource, or a view tree already inflated from it, into an
 * instance. Fifteen public final fields hold the views found there. The overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, which are the ones that call into ViewDataBinding. A subclass constructor sets every
 * field once, so the fields can be read as soon as inflate or bind returns.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.talsavel.aky.R;
import com.talsavel.aky.mvvm.ui.college.view.CollegeHeaderView;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.aky.widget.tablayout.CustomTabLayout;

public abstract class ActivityCollegeDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clSelfLine;

  @NonNull
  public final CollegeHeaderView headerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgBack;

  @NonNull
  public final ImageView ivBgShare;

  @NonNull
  public final ImageView ivBgVr;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVr;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBtnFocus;

  @NonNull
  public final TextView tvCollegeTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive in the same order as the fields are declared, already cast by the subclass.
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields it should
   * track.
   */
  protected ActivityCollegeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout clSelfLine, CollegeHeaderView headerView,
      ImageView ivBack, ImageView ivBgBack, ImageView ivBgShare, ImageView ivBgVr,
      ImageView ivShare, ImageView ivVr, ProgressView progressView, CustomTabLayout tabLayout,
      Toolbar toolbar, TextView tvBtnFocus, TextView tvCollegeTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clSelfLine = clSelfLine;
    this.headerView = headerView;
    this.ivBack = ivBack;
    this.ivBgBack = ivBgBack;
    this.ivBgShare = ivBgShare;
    this.ivBgVr = ivBgVr;
    this.ivShare = ivShare;
    this.ivVr = ivVr;
    this.progressView = progressView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvBtnFocus = tvBtnFocus;
    this.tvCollegeTitle = tvCollegeTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCollegeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with a null parent and attachToParent false, so the
    // returned root is not added to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout, passing parent and attachToParent through, and returns
    // the binding created for it. With attachToParent true the root is also added to parent.
    return ViewDataBinding.<ActivityCollegeDetailBinding>inflateInternal(inflater, R.layout.activity_college_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCollegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real container lets the root be inflated against it, while attachToParent
    // decides whether it is added there.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCollegeDetailBinding>inflateInternal(inflater, R.layout.activity_college_detail, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from activity_college_detail, or the binding returned
   * for it will not be this type.
   */
  public static ActivityCollegeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollegeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for
    // R.layout.activity_college_detail.
    return (ActivityCollegeDetailBinding)bind(component, view, R.layout.activity_college_detail);
  }
}
