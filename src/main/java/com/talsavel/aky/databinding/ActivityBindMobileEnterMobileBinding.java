/*
 * Declares typed, final view fields for the activity_bind_mobile_enter_mobile layout: a button, a
 * text, an edit field with a delete action, the root ConstraintLayout, a label and a title bar.
 * Subclasses find these views and hand them to the protected constructor, which stores each one.
 * The static factories either inflate the layout or wrap an existing view. The overloads without a
 * component take DataBindingUtil's default and delegate to the deprecated ones, which call
 * ViewDataBinding with this layout's id and cast the result.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.SimpleEditTextWithDelete;
import com.talsavel.aky.widget.button.StrongButton;
import com.talsavel.aky.widget.titlebar.TitleBar;

public abstract class ActivityBindMobileEnterMobileBinding extends ViewDataBinding {

  @NonNull
  public final StrongButton nextButton;

  @NonNull
  public final TextView serviceMobileText;

  @NonNull
  public final SimpleEditTextWithDelete mobileEdit;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Arguments are stored in the order given; the subclass decides which looked-up view goes into
   * each parameter, so a swapped argument would still compile as long as the types match.
   */
  protected ActivityBindMobileEnterMobileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StrongButton nextButton, TextView serviceMobileText,
      SimpleEditTextWithDelete mobileEdit, ConstraintLayout rootLayout, TextView label,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.serviceMobileText = serviceMobileText;
    this.mobileEdit = mobileEdit;
    this.rootLayout = rootLayout;
    this.label = label;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityBindMobileEnterMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller owns adding the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindMobileEnterMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // attachToParent true adds the root to parent, while false only uses parent for layout
    // parameters.
    return (ActivityBindMobileEnterMobileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_mobile_enter_mobile, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityBindMobileEnterMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Equivalent to the four-argument form with parent null and attachToParent false.
    return (ActivityBindMobileEnterMobileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_mobile_enter_mobile, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityBindMobileEnterMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and keeps the parent and attach rules of the four-argument
    // overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBindMobileEnterMobileBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindMobileEnterMobileBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view is the root of activity_bind_mobile_enter_mobile, since bind looks the
    // binding up by that layout id.
    return (ActivityBindMobileEnterMobileBinding)bind(bindingComponent, view, R.layout.activity_bind_mobile_enter_mobile);
  }
}
