/*
 * Typed binding for a list row that displays a JobBriefDto, exposing the LinearLayout root as
 * clickParent and holding the bound job. The job changes only through the abstract setJob, which
 * the concrete class implements so the row is marked dirty and rebound. getJob returns the last
 * job set, or null. Static inflate and bind overloads attach the binding to the row layout and use
 * DataBindingUtil's default component unless one is given.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.job.JobBriefDto;

/**
 * Binding for R.layout.item_fragment_job_look_list_of: shows the name of the job in job.
 */
public abstract class ItemFragmentJobLookListOfBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clickParent;

  @Bindable
  protected JobBriefDto mJob;

  protected ItemFragmentJobLookListOfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clickParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickParent = clickParent;
  }

  /**
   * A subclass that assigned mJob directly would skip the dirty bit and the rebind, so changes
   * must go through setJob.
   */
  public abstract void setJob(@Nullable JobBriefDto job);

  @Nullable
  public JobBriefDto getJob() {
    return mJob;
  }

  @NonNull
  public static ItemFragmentJobLookListOfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentJobLookListOfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentJobLookListOfBinding>inflateInternal(inflater, R.layout.item_fragment_job_look_list_of, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentJobLookListOfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For adapters, pass the parent with attachToRoot false: it supplies layout params without
    // adding the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentJobLookListOfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ItemFragmentJobLookListOfBinding>inflateInternal(inflater, R.layout.item_fragment_job_look_list_of, null, false, component);
  }

  /**
   * The view must be the root of item_fragment_job_look_list_of.
   */
  public static ItemFragmentJobLookListOfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentJobLookListOfBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type.
    return (ItemFragmentJobLookListOfBinding)bind(component, view, R.layout.item_fragment_job_look_list_of);
  }
}
