/*
 * Gives typed access to a layout whose only captured view is a RecyclerView, with static factories
 * to inflate it or bind to an existing root. The inflate overloads narrow down to
 * ViewDataBinding.inflateInternal with the layout id, and bind narrows down to
 * ViewDataBinding.bind. DataBindingUtil's default component is filled in when no component is
 * given.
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

/**
 * Binding for R.layout.home_recommend_fragment. recyclerView is the root.
 */
public abstract class HomeRecommendFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the concrete class
   * passes 0.
   */
  protected HomeRecommendFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static HomeRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the layout params of the XML root are not resolved until the
    // view is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the view is also
    // added to it.
    return ViewDataBinding.<HomeRecommendFragmentBinding>inflateInternal(inflater, R.layout.home_recommend_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<HomeRecommendFragmentBinding>inflateInternal(inflater, R.layout.home_recommend_fragment, null, false, component);
  }

  /**
   * The view must be the root of home_recommend_fragment.
   */
  public static HomeRecommendFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRecommendFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type.
    return (HomeRecommendFragmentBinding)bind(component, view, R.layout.home_recommend_fragment);
  }
}
