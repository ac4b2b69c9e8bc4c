/*
 * Gives typed access to the views of fragment_baike and offers the ways to obtain that binding.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_baike. Each
 * bind overload ends in ViewDataBinding.bind, and DataBindingUtil's default component is filled in
 * when the caller passes none. The view fields are final and are set once through the protected
 * constructor, which FragmentBaikeBindingImpl calls with views taken from the mapped layout tree.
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
 * Binding for R.layout.fragment_baike. progress is the root; refreshView holds the question list.
 */
public abstract class FragmentBaikeBinding extends ViewDataBinding {
  @NonNull
  public final ProgressView progress;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SpringView refreshView;

  /**
   * _localFieldCount is the number of observable slots the base class keeps;
   * FragmentBaikeBindingImpl passes 0 because nothing in this layout is observed.
   */
  protected FragmentBaikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressView progress, RecyclerView recycleView, SpringView refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.recycleView = recycleView;
    this.refreshView = refreshView;
  }

  /**
   * Inflates detached: the component overload it calls passes a null parent and attachToRoot
   * false.
   */
  @NonNull
  public static FragmentBaikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false it only supplies layout params, and the caller
    // adds the returned root itself.
    return ViewDataBinding.<FragmentBaikeBinding>inflateInternal(inflater, R.layout.fragment_baike, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBaikeBinding>inflateInternal(inflater, R.layout.fragment_baike, null, false, component);
  }

  /**
   * The view must be the root of fragment_baike.
   */
  public static FragmentBaikeBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding created for this view is a FragmentBaikeBinding.
    return (FragmentBaikeBinding)bind(component, view, R.layout.fragment_baike);
  }
}
