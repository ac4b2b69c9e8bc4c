/*
 * Gives typed access to the activity_edit_major layout through three final fields, a RecyclerView,
 * a SearchDynamicView and a TitleBar, that a subclass constructor fills once. The static inflate
 * overloads create the views from R.layout.activity_edit_major, and bind wraps a tree already
 * inflated from it. Overloads without a component argument use DataBindingUtil's default component
 * and forward to the deprecated overloads that reach ViewDataBinding.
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
import com.talsavel.aky.widget.titlebar.TitleBar;
import com.talsavel.aky.widget.view.SearchDynamicView;

public abstract class ActivityEditMajorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SearchDynamicView searchMajor;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Views are passed in field-declaration order; _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected ActivityEditMajorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SearchDynamicView searchMajor, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.searchMajor = searchMajor;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityEditMajorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; the binding is returned either way.
    return ViewDataBinding.<ActivityEditMajorBinding>inflateInternal(inflater, R.layout.activity_edit_major, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityEditMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the root is returned without being added anywhere.
    return ViewDataBinding.<ActivityEditMajorBinding>inflateInternal(inflater, R.layout.activity_edit_major, null, false, component);
  }

  public static ActivityEditMajorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditMajorBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when view is the root of an activity_edit_major tree, so that the binding
    // returned matches this cast.
    return (ActivityEditMajorBinding)bind(component, view, R.layout.activity_edit_major);
  }
}
