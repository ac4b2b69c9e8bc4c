/*
 * Declares the typed views of fragment_job_introduce and funnels every inflate and bind overload
 * into base-class calls keyed on R.layout.fragment_job_introduce. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take it.
 * All paths therefore end in inflateInternal or the base bind with the same layout id.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.progressview.ProgressView;

/**
 * Binding for R.layout.fragment_job_introduce. progressView is the root; parent takes the job
 * section views.
 */
public abstract class FragmentJobIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ProgressView progressView;

  /**
   * The concrete subclass passes the views it found in the inflated tree. Both final fields are
   * set once here and never reassigned.
   */
  protected FragmentJobIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parent, ProgressView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.progressView = progressView;
  }

  @NonNull
  public static FragmentJobIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the new tree is added to root, when false
    // root only supplies layout params.
    return ViewDataBinding.<FragmentJobIntroduceBinding>inflateInternal(inflater, R.layout.fragment_job_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJobIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; there is then no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJobIntroduceBinding>inflateInternal(inflater, R.layout.fragment_job_introduce, null, false, component);
  }

  /**
   * The view must be the root of fragment_job_introduce.
   */
  public static FragmentJobIntroduceBinding bind(@NonNull View view) {
    // Uses the same default component that the inflate overloads fall back to.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJobIntroduceBinding)bind(component, view, R.layout.fragment_job_introduce);
  }
}
