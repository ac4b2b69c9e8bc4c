/*
 * Declares typed references to the RecyclerView, title bar and start-contrast text view of the
 * activity_ai_contrast layout, with static factories that inflate the layout or wrap a view
 * already built from it. Overloads without a component argument pass DataBindingUtil's default
 * component along. Every path therefore ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for this layout id.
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
import com.talsavel.aky.widget.titlebar.TitleBar;

public abstract class ActivityAiContrastBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvStartContrast;

  /**
   * The three views arrive already found by the subclass and are stored once in final fields.
   */
  protected ActivityAiContrastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, TitleBar titleBar, TextView tvStartContrast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.titleBar = titleBar;
    this.tvStartContrast = tvStartContrast;
  }

  @NonNull
  public static ActivityAiContrastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiContrastBinding>inflateInternal(inflater, R.layout.activity_ai_contrast, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAiContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach choice and defaults only the component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with a null parent and no attachment, reached from the single-argument
    // inflate.
    return ViewDataBinding.<ActivityAiContrastBinding>inflateInternal(inflater, R.layout.activity_ai_contrast, null, false, component);
  }

  public static ActivityAiContrastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiContrastBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_ai_contrast so the cast matches the binding for that
    // layout.
    return (ActivityAiContrastBinding)bind(component, view, R.layout.activity_ai_contrast);
  }
}
