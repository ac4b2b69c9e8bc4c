/*
 * Abstract data-binding class for the select header layout. It exposes three text tabs and a
 * background view as final fields, each set once by the subclass constructor. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with this layout's resource id.
 * The overloads without a component argument pass DataBindingUtil's default component.
 * LayoutSelectHeaderViewBindingImpl is the concrete class that resolves the four views from the
 * hierarchy.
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

import com.talsavel.aky.R;

/**
 * Binding for R.layout.layout_select_header_view: three tabs and viewBg, the background that moves
 * to the selected one.
 */
public abstract class LayoutSelectHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View viewBg;

  /**
   * The parameter order is center, left, right, then background. The subclass fills them from
   * array slots 2, 3, 4 and 1, so both must change together.
   */
  protected LayoutSelectHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCenter, TextView tvLeft, TextView tvRight, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCenter = tvCenter;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.viewBg = viewBg;
  }

  @NonNull
  public static LayoutSelectHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSelectHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<LayoutSelectHeaderViewBinding>inflateInternal(inflater, R.layout.layout_select_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSelectHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view where
    // needed.
    return ViewDataBinding.<LayoutSelectHeaderViewBinding>inflateInternal(inflater, R.layout.layout_select_header_view, null, false, component);
  }

  /**
   * The view must be the root of layout_select_header_view.
   */
  public static LayoutSelectHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from layout_select_header_view.
    return (LayoutSelectHeaderViewBinding)bind(component, view, R.layout.layout_select_header_view);
  }
}
