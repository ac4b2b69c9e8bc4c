/*
 * Wraps R.layout.layout_list, exposing a ProgressView, a SpringView and a RecyclerView through
 * final fields set once by the protected constructor. Static inflate and bind overloads all reach
 * ViewDataBinding with this layout id, supplying DataBindingUtil.getDefaultComponent() when no
 * component is passed.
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
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.aky.widget.refreshview.springview.widget.SpringView;

public abstract class LayoutListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SpringView refreshView;

  /**
   * Argument order differs from slot order: slot 0, then 2, then 1.
   */
  protected LayoutListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressView progressView, RecyclerView recycleView, SpringView refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.recycleView = recycleView;
    this.refreshView = refreshView;
  }

  @NonNull
  public static LayoutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_list, root, attachToRoot, component);
  }

  /**
   * Inflates under a parent; attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static LayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_list, null, false, component);
  }

  public static LayoutListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutListBinding)bind(component, view, R.layout.layout_list);
  }
}
