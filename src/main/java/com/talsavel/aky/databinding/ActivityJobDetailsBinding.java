/*
 * Holds typed references to the seven views of the activity_job_details layout: the title bar, the
 * project's own TabLayout widget, the ViewPager, and the share and attention controls. The static
 * inflate and bind overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * They then forward to overloads that pass R.layout.activity_job_details to ViewDataBinding. The
 * concrete subclass supplies the views once through the protected constructor.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.tablayout.TabLayout;
import com.talsavel.aky.widget.titlebar.TitleBar;

public abstract class ActivityJobDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clickAttention;

  @NonNull
  public final LinearLayout clickShare;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ImageView picAttention;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The three LinearLayout parameters come first in a fixed order, so the subclass must pass the
   * attention, share and linear views in exactly this sequence; a swap still compiles.
   */
  protected ActivityJobDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clickAttention, LinearLayout clickShare, LinearLayout linear,
      ImageView picAttention, TabLayout tabLayout, TitleBar titleBar, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickAttention = clickAttention;
    this.clickShare = clickShare;
    this.linear = linear;
    this.picAttention = picAttention;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with a null parent and no attachment, leaving the caller to add getRoot() to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityJobDetailsBinding>inflateInternal(inflater, R.layout.activity_job_details, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false lets the root take layout parameters from parent
    // without being added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJobDetailsBinding>inflateInternal(inflater, R.layout.activity_job_details, null, false, component);
  }

  public static ActivityJobDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the activity_job_details layout id, so view is expected to be that layout's
    // inflated root.
    return (ActivityJobDetailsBinding)bind(component, view, R.layout.activity_job_details);
  }
}
