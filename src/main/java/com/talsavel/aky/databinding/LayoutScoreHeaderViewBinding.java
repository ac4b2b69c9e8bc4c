/*
 * Exposes three views of layout_score_header_view, an ImageView, a TextView and the root
 * ConstraintLayout, and the static factories that produce a binding from an inflater or an
 * existing root. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.layout_score_header_view, and the bind overloads end in ViewDataBinding.bind. Both use
 * DataBindingUtil's default component when the caller gives none.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;

/**
 * Binding for R.layout.layout_score_header_view. rootLayout is the root, whose background changes
 * with the type.
 */
public abstract class LayoutScoreHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivType;

  /**
   * The concrete binding passes slot 0 here, so this field is the binding's own root view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvRemark;

  /**
   * The subclass relies on the parameter order ivType, rootLayout, tvRemark when it passes slots
   * 1, 0 and 2.
   */
  protected LayoutScoreHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivType, ConstraintLayout rootLayout, TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.rootLayout = rootLayout;
    this.tvRemark = tvRemark;
  }

  @NonNull
  public static LayoutScoreHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent view and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutScoreHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutScoreHeaderViewBinding>inflateInternal(inflater, R.layout.layout_score_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutScoreHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutScoreHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutScoreHeaderViewBinding>inflateInternal(inflater, R.layout.layout_score_header_view, null, false, component);
  }

  /**
   * The view must be the root of layout_score_header_view.
   */
  public static LayoutScoreHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutScoreHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up through ViewDataBinding.bind by layout id and casts the result.
    return (LayoutScoreHeaderViewBinding)bind(component, view, R.layout.layout_score_header_view);
  }
}
