/*
 * Typed binding for a section title row bound to a QueryAllJobDto. It exposes no views, so the
 * constructor takes only the component, the root and the field count, and the concrete class keeps
 * its views private. The job is replaced only through the abstract setJob, which the concrete
 * class pairs with a dirty bit and a rebind. getJob returns the last value set, or null, and
 * static factories inflate or bind the title layout.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.job.QueryAllJobDto;

/**
 * Binding for R.layout.item_fragment_job_look_title: shows the name of the job group in job.
 */
public abstract class ItemFragmentJobLookTitleBinding extends ViewDataBinding {
  @Bindable
  protected QueryAllJobDto mJob;

  protected ItemFragmentJobLookTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented so that storing the job also triggers a rebind; a direct field write would not.
   */
  public abstract void setJob(@Nullable QueryAllJobDto job);

  @Nullable
  public QueryAllJobDto getJob() {
    return mJob;
  }

  @NonNull
  public static ItemFragmentJobLookTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentJobLookTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; with attachToRoot true the view is also added to root.
    return ViewDataBinding.<ItemFragmentJobLookTitleBinding>inflateInternal(inflater, R.layout.item_fragment_job_look_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentJobLookTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentJobLookTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ItemFragmentJobLookTitleBinding>inflateInternal(inflater, R.layout.item_fragment_job_look_title, null, false, component);
  }

  /**
   * The view must be the root of item_fragment_job_look_title.
   */
  public static ItemFragmentJobLookTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentJobLookTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type.
    return (ItemFragmentJobLookTitleBinding)bind(component, view, R.layout.item_fragment_job_look_title);
  }
}
