/*
 * Exposes typed handles to three views of R.layout.activity_main: a pager, a holder view and a
 * bottom navigation bar. It also offers static factories that inflate that layout or wrap a view
 * already inflated from it. The non-deprecated overloads fill in DataBindingUtil's default
 * component and forward to the deprecated ones. Those pass the layout id to
 * ViewDataBinding.inflateInternal or bind and cast the result to this type.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.BottomNavigationBar;
import com.talsavel.aky.widget.NoScrollViewPager;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationBar navigationBar;

  @NonNull
  public final View navigationHolderView;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * A subclass passes the views it looked up in this exact order; each handle is assigned once
   * here and is final afterwards.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationBar navigationBar, View navigationHolderView, NoScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationBar = navigationBar;
    this.navigationHolderView = navigationHolderView;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is true the inflated root is added to parent; otherwise parent may be null
   * or only lends layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * in a hierarchy itself.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding found for this view belongs to activity_main.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
