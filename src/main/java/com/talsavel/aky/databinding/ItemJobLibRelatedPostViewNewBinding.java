/*
 * Declares the click root plus the money and name TextViews of the related-post item binding, with
 * factories bound to R.layout.item_job_lib_related_post_view_new. The plain inflate and bind
 * overloads pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take a
 * component. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind and
 * return the result as this type. The protected constructor takes the views in the order
 * clickParent, money, name, and the subclass must pass them in that order.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;

/**
 * Binding for R.layout.item_job_lib_related_post_view_new. Its adapter reaches the views by id.
 */
public abstract class ItemJobLibRelatedPostViewNewBinding extends ViewDataBinding {
  /**
   * Filled from the layout root, so a listener here covers the whole row.
   */
  @NonNull
  public final LinearLayout clickParent;

  /**
   * Filled from the view with R.id.money.
   */
  @NonNull
  public final TextView money;

  /**
   * Filled from the view with R.id.name.
   */
  @NonNull
  public final TextView name;

  protected ItemJobLibRelatedPostViewNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clickParent, TextView money, TextView name) {
    // The parent is initialised before the three views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clickParent = clickParent;
    this.money = money;
    this.name = name;
  }

  @NonNull
  public static ItemJobLibRelatedPostViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJobLibRelatedPostViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding to create for this class.
    return ViewDataBinding.<ItemJobLibRelatedPostViewNewBinding>inflateInternal(inflater, R.layout.item_job_lib_related_post_view_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJobLibRelatedPostViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJobLibRelatedPostViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back unattached, so the caller places it in its container.
    return ViewDataBinding.<ItemJobLibRelatedPostViewNewBinding>inflateInternal(inflater, R.layout.item_job_lib_related_post_view_new, null, false, component);
  }

  /**
   * The view must be the root of item_job_lib_related_post_view_new.
   */
  public static ItemJobLibRelatedPostViewNewBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJobLibRelatedPostViewNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned for this layout id.
    return (ItemJobLibRelatedPostViewNewBinding)bind(component, view, R.layout.item_job_lib_related_post_view_new);
  }
}
