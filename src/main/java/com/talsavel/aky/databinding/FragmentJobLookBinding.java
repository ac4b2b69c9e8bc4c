/*
 * Exposes the root ProgressView and the RecyclerView of fragment_job_look. Every inflate and bind
 * overload is routed to the base class with R.layout.fragment_job_look. Overloads that take no
 * component supply DataBindingUtil.getDefaultComponent() and call the deprecated overloads that
 * take one. As a result the layout id is named in only three places.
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
 * Binding for R.layout.fragment_job_look. progressView is the root around the job tree list.
 */
public abstract class FragmentJobLookBinding extends ViewDataBinding {
  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Views come from the subclass constructor in the order given here: progressView first, then
   * recycleView.
   */
  protected FragmentJobLookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressView progressView, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.recycleView = recycleView;
  }

  @NonNull
  public static FragmentJobLookBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component: there is no parent and
    // nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJobLookBinding>inflateInternal(inflater, R.layout.fragment_job_look, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJobLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot then has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJobLookBinding>inflateInternal(inflater, R.layout.fragment_job_look, null, false, component);
  }

  /**
   * The view must be the root of fragment_job_look.
   */
  public static FragmentJobLookBinding bind(@NonNull View view) {
    // The cast in the two-argument bind assumes the view came from fragment_job_look.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobLookBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJobLookBinding)bind(component, view, R.layout.fragment_job_look);
  }
}
