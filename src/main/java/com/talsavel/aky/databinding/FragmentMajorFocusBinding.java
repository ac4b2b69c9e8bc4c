/*
 * Holds the views of fragment_major_focus and offers factories to inflate or bind that layout. The
 * views are the root ProgressView, a RecyclerView and a SpringView named refresh. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take one. These call inflateInternal or the base bind with
 * R.layout.fragment_major_focus, so every entry point resolves the same layout id.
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

/**
 * Binding for R.layout.fragment_major_focus. progressView is the root; refresh holds the list.
 */
public abstract class FragmentMajorFocusBinding extends ViewDataBinding {
  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SpringView refresh;

  /**
   * Parameter order is progressView, recycleView, refresh. The subclass's slots are ordered root,
   * refresh, recycle_view, so it passes slots 0, 2 and 1.
   */
  protected FragmentMajorFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressView progressView, RecyclerView recycleView, SpringView refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.recycleView = recycleView;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentMajorFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMajorFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMajorFocusBinding>inflateInternal(inflater, R.layout.fragment_major_focus, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMajorFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only has effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMajorFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMajorFocusBinding>inflateInternal(inflater, R.layout.fragment_major_focus, null, false, component);
  }

  /**
   * The view must be the root of fragment_major_focus.
   */
  public static FragmentMajorFocusBinding bind(@NonNull View view) {
    // Uses the default component; the cast assumes the view came from fragment_major_focus.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMajorFocusBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMajorFocusBinding)bind(component, view, R.layout.fragment_major_focus);
  }
}
