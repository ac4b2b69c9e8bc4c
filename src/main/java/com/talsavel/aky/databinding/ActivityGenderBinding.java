/*
 * Gives typed, non-null access to fourteen views of the gender-choice layout. They are three
 * custom constraint layouts grouping the top area and the two choices, a progress view, four
 * icons, a title bar and five text views. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_gender. The shorter forms fill in
 * DataBindingUtil's default component, and the one-argument form also passes no parent and no
 * attaching. bind wraps a view already inflated from that layout. Unlike the two forget-password
 * bindings, this class exposes no root container field.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.CustomProgressView;
import com.talsavel.aky.widget.TypefaceTextView;
import com.talsavel.aky.widget.titlebar.TitleBar;
import com.talsavel.aky.widget.view.CustomConstraintLayout;
import com.talsavel.aky.widget.view.CustomTextView;

public abstract class ActivityGenderBinding extends ViewDataBinding {
  @NonNull
  public final CustomConstraintLayout boyLayout;

  @NonNull
  public final CustomConstraintLayout girlLayout;

  @NonNull
  public final CustomConstraintLayout topLayout;

  @NonNull
  public final CustomProgressView progressView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView boyIcon;

  @NonNull
  public final ImageView girlIcon;

  @NonNull
  public final ImageView nickIcon;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TypefaceTextView boyLabel;

  @NonNull
  public final TypefaceTextView boyRemarkLabel;

  @NonNull
  public final TypefaceTextView girlLabel;

  @NonNull
  public final TypefaceTextView girlRemarkLabel;

  @NonNull
  public final CustomTextView remarkLabel;

  /**
   * Fourteen views arrive by position. The four ImageView parameters sit side by side, as do the
   * four TypefaceTextView ones, so only the caller's argument order keeps boyIcon apart from
   * girlIcon, or boyLabel apart from girlRemarkLabel.
   */
  protected ActivityGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomConstraintLayout boyLayout, CustomConstraintLayout girlLayout,
      CustomConstraintLayout topLayout, CustomProgressView progressView, ImageView backIcon,
      ImageView boyIcon, ImageView girlIcon, ImageView nickIcon, TitleBar titleBar,
      TypefaceTextView boyLabel, TypefaceTextView boyRemarkLabel, TypefaceTextView girlLabel,
      TypefaceTextView girlRemarkLabel, CustomTextView remarkLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boyLayout = boyLayout;
    this.girlLayout = girlLayout;
    this.topLayout = topLayout;
    this.progressView = progressView;
    this.backIcon = backIcon;
    this.boyIcon = boyIcon;
    this.girlIcon = girlIcon;
    this.nickIcon = nickIcon;
    this.titleBar = titleBar;
    this.boyLabel = boyLabel;
    this.boyRemarkLabel = boyRemarkLabel;
    this.girlLabel = girlLabel;
    this.girlRemarkLabel = girlRemarkLabel;
    this.remarkLabel = remarkLabel;
  }

  @NonNull
  public static ActivityGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGenderBinding>inflateInternal(inflater, R.layout.activity_gender, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument form. With attachToRoot true, the inflated
    // tree is added to root; with false, root is used only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGenderBinding>inflateInternal(inflater, R.layout.activity_gender, null, false, component);
  }

  public static ActivityGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this view under
    // R.layout.activity_gender and the given component.
    return (ActivityGenderBinding)bind(component, view, R.layout.activity_gender);
  }
}
