/*
 * Holds typed references to the five views of the activity_job_home layout, a Toolbar with back
 * and search icons, a TabLayout and a ViewPager, and offers static inflate and bind factories for
 * that layout. Overloads without a component fill in DataBindingUtil.getDefaultComponent(), and
 * the rest hand R.layout.activity_job_home to ViewDataBinding. This TabLayout is the Material
 * Components class, unlike the project widget of the same simple name used by the job details
 * binding.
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
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityJobHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clickBack;

  @NonNull
  public final ImageView clickSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * clickBack and clickSearch share the ImageView type, so the subclass must pass them in this
   * order; swapping them would still compile.
   */
  protected ActivityJobHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clickBack, ImageView clickSearch, TabLayout tabLayout, Toolbar toolbar,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickBack = clickBack;
    this.clickSearch = clickSearch;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityJobHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityJobHomeBinding>inflateInternal(inflater, R.layout.activity_job_home, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityJobHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component so callers only choose the parent and whether to attach.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and unattached, so no parent layout parameters apply and the
    // caller must add the root itself.
    return ViewDataBinding.<ActivityJobHomeBinding>inflateInternal(inflater, R.layout.activity_job_home, null, false, component);
  }

  public static ActivityJobHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the inflated root of activity_job_home, since the lookup is keyed by
    // that layout id.
    return (ActivityJobHomeBinding)bind(component, view, R.layout.activity_job_home);
  }
}
