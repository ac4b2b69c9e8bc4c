/*
 * Declares typed references to the progress view, RecyclerView, title bar and a plain View of the
 * activity_ai_contrast_result layout, plus static factories that inflate that layout or wrap a
 * view already built from it. Factories without a component argument supply DataBindingUtil's
 * default component. Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id.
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

public abstract class ActivityAiContrastResultBinding extends ViewDataBinding {
  @NonNull
  public final ProgressView process;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View view;

  /**
   * Four views come in already resolved, in the order progress view, RecyclerView, title bar,
   * plain View; each is kept in a final field.
   */
  protected ActivityAiContrastResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressView process, RecyclerView recycleView, TitleBar titleBar,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.process = process;
    this.recycleView = recycleView;
    this.titleBar = titleBar;
    this.view = view;
  }

  @NonNull
  public static ActivityAiContrastResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the (inflater, component) overload, giving a detached root with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiContrastResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a parent given, attachToParent chooses whether the parent only supplies layout
    // parameters or also receives the new root.
    return ViewDataBinding.<ActivityAiContrastResultBinding>inflateInternal(inflater, R.layout.activity_ai_contrast_result, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAiContrastResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiContrastResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiContrastResultBinding>inflateInternal(inflater, R.layout.activity_ai_contrast_result, null, false, component);
  }

  public static ActivityAiContrastResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiContrastResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_ai_contrast_result for the returned binding's fields to
    // match.
    return (ActivityAiContrastResultBinding)bind(component, view, R.layout.activity_ai_contrast_result);
  }
}
