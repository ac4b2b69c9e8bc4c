/*
 * Exposes the root ProgressView and a RecyclerView of fragment_want_job_to_be, with factories that
 * inflate or bind that layout. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component-taking ones. Those
 * call inflateInternal or the base bind with R.layout.fragment_want_job_to_be, so every entry
 * point resolves the same layout id.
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
 * Binding for R.layout.fragment_want_job_to_be. progressView is the root around the job grid.
 */
public abstract class FragmentWantJobToBeBinding extends ViewDataBinding {
  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Views arrive from the subclass in this order: progressView, then recyclerView. Both final
   * fields are set once.
   */
  protected FragmentWantJobToBeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressView progressView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentWantJobToBeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component: there is no parent and
    // nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWantJobToBeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWantJobToBeBinding>inflateInternal(inflater, R.layout.fragment_want_job_to_be, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWantJobToBeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root, as
    // LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWantJobToBeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWantJobToBeBinding>inflateInternal(inflater, R.layout.fragment_want_job_to_be, null, false, component);
  }

  /**
   * The view must be the root of fragment_want_job_to_be.
   */
  public static FragmentWantJobToBeBinding bind(@NonNull View view) {
    // Uses the default component; the cast in the two-argument bind assumes the view came from
    // this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWantJobToBeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWantJobToBeBinding)bind(component, view, R.layout.fragment_want_job_to_be);
  }
}
