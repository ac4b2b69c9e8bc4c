/*
 * Typed holder for a row layout that has an arrow image, an icon, a title text and a LinearLayout
 * clickParent. It binds no variables, so all content is set by code that uses these fields. Static
 * factories inflate the layout or bind to an existing root by routing through
 * ViewDataBinding.inflateInternal or bind with the layout id. The overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;

/**
 * Binding for R.layout.item_fragment_job_want_to_be_content. Its adapter reaches the views by id.
 */
public abstract class ItemFragmentJobWantToBeContentBinding extends ViewDataBinding {
  /**
   * Each public field is final and set once in the constructor; the views themselves can still be
   * changed freely.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout clickParent;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * A subclass must pass its views in this order: arrow, clickParent, icon, title.
   */
  protected ItemFragmentJobWantToBeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, LinearLayout clickParent, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.clickParent = clickParent;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static ItemFragmentJobWantToBeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentJobWantToBeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; with attachToRoot true the view is also added to root.
    return ViewDataBinding.<ItemFragmentJobWantToBeContentBinding>inflateInternal(inflater, R.layout.item_fragment_job_want_to_be_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentJobWantToBeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For adapter rows, pass the parent with attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentJobWantToBeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ItemFragmentJobWantToBeContentBinding>inflateInternal(inflater, R.layout.item_fragment_job_want_to_be_content, null, false, component);
  }

  /**
   * The view must be the root of item_fragment_job_want_to_be_content.
   */
  public static ItemFragmentJobWantToBeContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentJobWantToBeContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type.
    return (ItemFragmentJobWantToBeContentBinding)bind(component, view, R.layout.item_fragment_job_want_to_be_content);
  }
}
