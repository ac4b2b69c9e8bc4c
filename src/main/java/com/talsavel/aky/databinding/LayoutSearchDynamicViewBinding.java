/*
 * Exposes four views of layout_search_dynamic_view, an EditText, two ImageViews and the root
 * CustomConstraintLayout. It also gives static factories that inflate the layout or wrap a view
 * already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_search_dynamic_view and every bind overload in ViewDataBinding.bind. The forms
 * without a component supply DataBindingUtil's default one.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.view.CustomConstraintLayout;

/**
 * Binding for R.layout.layout_search_dynamic_view. rootLayout is the root, whose background the view
 * draws; editInput takes the search text.
 */
public abstract class LayoutSearchDynamicViewBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view the subclass finds under R.id.edit_input.
   */
  @NonNull
  public final EditText editInput;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Also the binding's root view, since the subclass passes slot 0 here.
   */
  @NonNull
  public final CustomConstraintLayout rootLayout;

  /**
   * Parameters are alphabetical; the subclass passes slots 2, 3, 1 and 0 in this order.
   */
  protected LayoutSearchDynamicViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editInput, ImageView ivDelete, ImageView ivSearch, CustomConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInput = editInput;
    this.ivDelete = ivDelete;
    this.ivSearch = ivSearch;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static LayoutSearchDynamicViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchDynamicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchDynamicViewBinding>inflateInternal(inflater, R.layout.layout_search_dynamic_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchDynamicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and otherwise behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchDynamicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchDynamicViewBinding>inflateInternal(inflater, R.layout.layout_search_dynamic_view, null, false, component);
  }

  /**
   * The view must be the root of layout_search_dynamic_view.
   */
  public static LayoutSearchDynamicViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchDynamicViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding.bind result for this layout id.
    return (LayoutSearchDynamicViewBinding)bind(component, view, R.layout.layout_search_dynamic_view);
  }
}
