/*
 * Declares the click root and name TextView of the related-job item binding, together with
 * factories bound to R.layout.item_job_lib_related_job_view_new. The inflate overloads without a
 * component delegate to those with one, using DataBindingUtil.getDefaultComponent(). Both
 * deprecated inflate overloads call ViewDataBinding.inflateInternal. bind follows the same pattern
 * through ViewDataBinding.bind, then casts the result. The protected constructor is the only place
 * the two fields are set.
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
 * Binding for R.layout.item_job_lib_related_job_view_new. Its adapter reaches the views by id.
 */
public abstract class ItemJobLibRelatedJobViewNewBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 0, the layout root, so a listener set here covers the whole
   * item.
   */
  @NonNull
  public final LinearLayout clickParent;

  /**
   * Filled from the view with R.id.name.
   */
  @NonNull
  public final TextView name;

  protected ItemJobLibRelatedJobViewNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clickParent, TextView name) {
    // Parent state is set up first, and the views are stored only afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.clickParent = clickParent;
    this.name = name;
  }

  @NonNull
  public static ItemJobLibRelatedJobViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJobLibRelatedJobViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class inflateInternal builds, so the result can be typed
    // as this class.
    return ViewDataBinding.<ItemJobLibRelatedJobViewNewBinding>inflateInternal(inflater, R.layout.item_job_lib_related_job_view_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJobLibRelatedJobViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJobLibRelatedJobViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new view is detached, so the caller must attach it to a container.
    return ViewDataBinding.<ItemJobLibRelatedJobViewNewBinding>inflateInternal(inflater, R.layout.item_job_lib_related_job_view_new, null, false, component);
  }

  /**
   * The view must be the root of item_job_lib_related_job_view_new.
   */
  public static ItemJobLibRelatedJobViewNewBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJobLibRelatedJobViewNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the general bind call for this layout id.
    return (ItemJobLibRelatedJobViewNewBinding)bind(component, view, R.layout.item_job_lib_related_job_view_new);
  }
}
