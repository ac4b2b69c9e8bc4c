/*
 * Gives typed access to the empty-state layout's views: a background container, an image, title
 * and content texts, and a StrongButton. Factory methods inflate layout_focus_empty_view or bind
 * an existing view tree. They default the component when the caller gives none, and every path
 * ends in ViewDataBinding.inflateInternal or bind. The root is not a field; callers reach it
 * through getRoot(), and clBg is a separate container inside it.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.button.StrongButton;
import com.talsavel.aky.widget.view.CustomConstraintLayout;

public abstract class LayoutFocusEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomConstraintLayout clBg;

  @NonNull
  public final TextView emptyStateContentTextView;

  @NonNull
  public final ImageView emptyStateImageView;

  @NonNull
  public final TextView emptyStateTitleTextView;

  @NonNull
  public final StrongButton sbFocus;

  /**
   * The order here is background, content text, image, title, button, so the subclass passes slots
   * 1, 4, 2, 3 and 5 in that sequence.
   */
  protected LayoutFocusEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomConstraintLayout clBg, TextView emptyStateContentTextView, ImageView emptyStateImageView,
      TextView emptyStateTitleTextView, StrongButton sbFocus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.emptyStateContentTextView = emptyStateContentTextView;
    this.emptyStateImageView = emptyStateImageView;
    this.emptyStateTitleTextView = emptyStateTitleTextView;
    this.sbFocus = sbFocus;
  }

  @NonNull
  public static LayoutFocusEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, giving a detached tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFocusEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when it is false, root only supplies
    // layout params.
    return ViewDataBinding.<LayoutFocusEmptyViewBinding>inflateInternal(inflater, R.layout.layout_focus_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFocusEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and leaves the inflating to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFocusEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the caller must attach getRoot() to a parent itself.
    return ViewDataBinding.<LayoutFocusEmptyViewBinding>inflateInternal(inflater, R.layout.layout_focus_empty_view, null, false, component);
  }

  public static LayoutFocusEmptyViewBinding bindFromView(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new tree.
    return bindFromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFocusEmptyViewBinding bindFromViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFocusEmptyViewBinding>bind(component, view, R.layout.layout_focus_empty_view);
  }
}
