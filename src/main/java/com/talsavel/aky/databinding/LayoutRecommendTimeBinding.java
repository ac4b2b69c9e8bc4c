/*
 * Exposes the RecyclerView of layout_recommend_time and the static factories that inflate that
 * layout or wrap an inflated root. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with R.layout.layout_recommend_time, and the bind overloads
 * funnel into ViewDataBinding.bind. Each fills in DataBindingUtil's default component when none is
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
 * Binding for R.layout.layout_recommend_time: the horizontal list of time-line items.
 */
public abstract class LayoutRecommendTimeBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor; the concrete binding supplies the view with id
   * R.id.recycler.
   */
  @NonNull
  public final RecyclerView recycler;

  protected LayoutRecommendTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static LayoutRecommendTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecommendTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false with a non-null root only borrows its layout
    // parameters.
    return ViewDataBinding.<LayoutRecommendTimeBinding>inflateInternal(inflater, R.layout.layout_recommend_time, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecommendTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecommendTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so layout_ attributes on the layout's root element are
    // not turned into layout parameters.
    return ViewDataBinding.<LayoutRecommendTimeBinding>inflateInternal(inflater, R.layout.layout_recommend_time, null, false, component);
  }

  /**
   * The view must be the root of layout_recommend_time.
   */
  public static LayoutRecommendTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecommendTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind keyed by this layout id and casts the result to this type.
    return (LayoutRecommendTimeBinding)bind(component, view, R.layout.layout_recommend_time);
  }
}
