/*
 * Declares the title TextView and the RecyclerView of the related-jobs section, with factories
 * bound to R.layout.job_lib_related_job_view_new. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The protected
 * constructor takes jobList and then titleText, and it is the only place either field is set.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.R;

/**
 * Binding for R.layout.job_lib_related_job_view_new: a title over the list of related jobs.
 */
public abstract class JobLibRelatedJobViewNewBinding extends ViewDataBinding {
  /**
   * Filled from R.id.job_list. The binding sets no adapter or layout manager here, so its user
   * must supply them.
   */
  @NonNull
  public final RecyclerView jobList;

  /**
   * Filled from the view with R.id.title_text.
   */
  @NonNull
  public final TextView titleText;

  protected JobLibRelatedJobViewNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView jobList, TextView titleText) {
    // The parent is initialised before the two views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.jobList = jobList;
    this.titleText = titleText;
  }

  @NonNull
  public static JobLibRelatedJobViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JobLibRelatedJobViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal returns for this type.
    return ViewDataBinding.<JobLibRelatedJobViewNewBinding>inflateInternal(inflater, R.layout.job_lib_related_job_view_new, root, attachToRoot, component);
  }

  @NonNull
  public static JobLibRelatedJobViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JobLibRelatedJobViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned view is detached, and the caller adds it to a container.
    return ViewDataBinding.<JobLibRelatedJobViewNewBinding>inflateInternal(inflater, R.layout.job_lib_related_job_view_new, null, false, component);
  }

  /**
   * The view must be the root of job_lib_related_job_view_new.
   */
  public static JobLibRelatedJobViewNewBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobLibRelatedJobViewNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned for this layout id.
    return (JobLibRelatedJobViewNewBinding)bind(component, view, R.layout.job_lib_related_job_view_new);
  }
}
