/*
 * Exposes the progress view, list and title bar of the job details layout as final fields,
 * together with static factories. The component-free inflate and bind overloads look up the
 * default component and delegate to deprecated overloads that call the base class with
 * R.layout.activity_want_job_to_be_details; the returned base binding is cast to this type.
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
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.aky.widget.titlebar.TitleBar;

public abstract class ActivityWantJobToBeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressView progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Each view is stored once here; the fields are final, so they cannot be replaced after
   * construction.
   */
  protected ActivityWantJobToBeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressView progress, RecyclerView recycler, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.recycler = recycler;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityWantJobToBeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, reached through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWantJobToBeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityWantJobToBeDetailsBinding>inflateInternal(inflater, R.layout.activity_want_job_to_be_details, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityWantJobToBeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Lets the caller choose a parent and whether to attach, with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWantJobToBeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWantJobToBeDetailsBinding>inflateInternal(inflater, R.layout.activity_want_job_to_be_details, null, false, component);
  }

  public static ActivityWantJobToBeDetailsBinding bind(@NonNull View view) {
    // For a tree already inflated from this layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWantJobToBeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the base class hands back another binding type.
    return (ActivityWantJobToBeDetailsBinding)bind(component, view, R.layout.activity_want_job_to_be_details);
  }
}
