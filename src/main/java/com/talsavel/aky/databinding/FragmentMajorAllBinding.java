/*
 * Holds the root ProgressView, named progress, and three RecyclerViews of fragment_major_all:
 * rvLarge, rvMiddle and rvSmall. It also offers factories to inflate or bind that layout.
 * Factories without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated component-taking ones. Those call inflateInternal or the base bind with
 * R.layout.fragment_major_all and cast the result.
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

/**
 * Binding for R.layout.fragment_major_all. progress is the root around the three major columns.
 */
public abstract class FragmentMajorAllBinding extends ViewDataBinding {
  @NonNull
  public final ProgressView progress;

  @NonNull
  public final RecyclerView rvLarge;

  @NonNull
  public final RecyclerView rvMiddle;

  @NonNull
  public final RecyclerView rvSmall;

  /**
   * The subclass passes the three RecyclerViews in the same order as their slots 1, 2 and 3; the
   * root is slot 0.
   */
  protected FragmentMajorAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressView progress, RecyclerView rvLarge, RecyclerView rvMiddle, RecyclerView rvSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.rvLarge = rvLarge;
    this.rvMiddle = rvMiddle;
    this.rvSmall = rvSmall;
  }

  @NonNull
  public static FragmentMajorAllBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMajorAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMajorAllBinding>inflateInternal(inflater, R.layout.fragment_major_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMajorAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMajorAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMajorAllBinding>inflateInternal(inflater, R.layout.fragment_major_all, null, false, component);
  }

  /**
   * The view must be the root of fragment_major_all.
   */
  public static FragmentMajorAllBinding bind(@NonNull View view) {
    // Uses the default component; the cast in the two-argument form assumes the view is this
    // layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMajorAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMajorAllBinding)bind(component, view, R.layout.fragment_major_all);
  }
}
