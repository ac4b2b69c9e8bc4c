/*
 * Declares the four views of the job introduction section and the factories bound to
 * R.layout.job_lib_introduce_view_new. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take a component. Those
 * overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind and return the result as
 * this type. The protected constructor takes contentText, descText, parentDescLayout and titleText
 * in that fixed order, and the subclass must follow it.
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
 * Binding for R.layout.job_lib_introduce_view_new: the job title, its summary, and the description
 * inside parentDescLayout.
 */
public abstract class JobLibIntroduceViewNewBinding extends ViewDataBinding {
  /**
   * Filled from the view with R.id.content_text.
   */
  @NonNull
  public final TextView contentText;

  /**
   * Filled from R.id.desc_text, which is nested in parentDescLayout.
   */
  @NonNull
  public final TextView descText;

  /**
   * Filled from R.id.parent_desc_layout. It is the container around descText, so its visibility
   * governs the description as a whole.
   */
  @NonNull
  public final LinearLayout parentDescLayout;

  /**
   * Filled from the view with R.id.title_text.
   */
  @NonNull
  public final TextView titleText;

  protected JobLibIntroduceViewNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, TextView descText, LinearLayout parentDescLayout, TextView titleText) {
    // The parent is initialised before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.descText = descText;
    this.parentDescLayout = parentDescLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static JobLibIntroduceViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JobLibIntroduceViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding inflateInternal builds for this type.
    return ViewDataBinding.<JobLibIntroduceViewNewBinding>inflateInternal(inflater, R.layout.job_lib_introduce_view_new, root, attachToRoot, component);
  }

  @NonNull
  public static JobLibIntroduceViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JobLibIntroduceViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view is left unattached, so the caller adds it to a container.
    return ViewDataBinding.<JobLibIntroduceViewNewBinding>inflateInternal(inflater, R.layout.job_lib_introduce_view_new, null, false, component);
  }

  /**
   * The view must be the root of job_lib_introduce_view_new.
   */
  public static JobLibIntroduceViewNewBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobLibIntroduceViewNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned for this layout id.
    return (JobLibIntroduceViewNewBinding)bind(component, view, R.layout.job_lib_introduce_view_new);
  }
}
