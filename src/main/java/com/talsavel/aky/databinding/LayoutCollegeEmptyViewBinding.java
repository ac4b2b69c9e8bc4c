/*
 * Typed holder for a layout with a background ConstraintLayout, an image, and title and content
 * texts, built by inflating the layout or binding an already inflated root. Overloads without a
 * component argument supply DataBindingUtil's default component and forward to deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * id. A subclass locates the four views once and passes them to the protected constructor, so they
 * remain final for the binding's life.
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
 * Binding for R.layout.layout_college_empty_view: the image and texts of an empty result, over the
 * background clBg.
 */
public abstract class LayoutCollegeEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * clBg is a child container, not the root; the subclass keeps the root ConstraintLayout
   * separately and privately.
   */
  protected LayoutCollegeEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBg, TextView contentTextView, ImageView imageView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.contentTextView = contentTextView;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static LayoutCollegeEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCollegeEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCollegeEmptyViewBinding>inflateInternal(inflater, R.layout.layout_college_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCollegeEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflater size the view from that parent's layout params, and with
    // attachToRoot true the inflated layout is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCollegeEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCollegeEmptyViewBinding>inflateInternal(inflater, R.layout.layout_college_empty_view, null, false, component);
  }

  /**
   * The view must be the root of layout_college_empty_view.
   */
  public static LayoutCollegeEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCollegeEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCollegeEmptyViewBinding)bind(component, view, R.layout.layout_college_empty_view);
  }
}
