/*
 * Holds three views of fragment_job_posts and offers factories to inflate or bind that layout. The
 * views are the root ProgressView, a RecyclerView and a LinearLayout named parent. The factories
 * form two chains. Overloads without a component add DataBindingUtil.getDefaultComponent() and
 * call the deprecated overload that takes one. That overload calls inflateInternal or the base
 * bind with R.layout.fragment_job_posts and casts the result.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.progressview.ProgressView;

/**
 * Binding for R.layout.fragment_job_posts. progressView is the root; recyclerView lists the posts
 * and parent takes the views of the selected one.
 */
public abstract class FragmentJobPostsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameter order is parent, progressView, recyclerView. This differs from the slot order used
   * to find the views, so the subclass passes slots 2, 0 and 1 in that order.
   */
  protected FragmentJobPostsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parent, ProgressView progressView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentJobPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJobPostsBinding>inflateInternal(inflater, R.layout.fragment_job_posts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJobPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root, as
    // LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJobPostsBinding>inflateInternal(inflater, R.layout.fragment_job_posts, null, false, component);
  }

  /**
   * The view must be the root of fragment_job_posts.
   */
  public static FragmentJobPostsBinding bind(@NonNull View view) {
    // bind uses the default component, like the inflate overloads that take none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobPostsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJobPostsBinding)bind(component, view, R.layout.fragment_job_posts);
  }
}
