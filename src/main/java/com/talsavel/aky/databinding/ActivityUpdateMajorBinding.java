/*
 * Holds the five typed views of the update-major layout, namely a submit button, an icon, two
 * lists and a search view, and offers the static factories that create the binding. Overloads
 * lacking a component add the default one and pass through to the deprecated forms, which inflate
 * or bind R.layout.activity_update_major through the base class.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.button.StrongButton;
import com.talsavel.aky.widget.view.SearchDynamicView;

public abstract class ActivityUpdateMajorBinding extends ViewDataBinding {
  @NonNull
  public final StrongButton btnSubmit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvMajors;

  @NonNull
  public final SearchDynamicView searchView;

  /**
   * Both RecyclerView parameters share a type, so rvCategories and rvMajors must be passed in this
   * order; swapped arguments compile but point each field at the other list.
   */
  protected ActivityUpdateMajorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StrongButton btnSubmit, ImageView ivIcon, RecyclerView rvCategories, RecyclerView rvMajors,
      SearchDynamicView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivIcon = ivIcon;
    this.rvCategories = rvCategories;
    this.rvMajors = rvMajors;
    this.searchView = searchView;
  }

  @NonNull
  public static ActivityUpdateMajorBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a tree with no parent that is not attached, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateMajorBinding>inflateInternal(inflater, R.layout.activity_update_major, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityUpdateMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component to the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateMajorBinding>inflateInternal(inflater, R.layout.activity_update_major, null, false, component);
  }

  public static ActivityUpdateMajorBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateMajorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result; a binding of another type throws here.
    return (ActivityUpdateMajorBinding)bind(component, view, R.layout.activity_update_major);
  }
}
