/*
 * Gives typed, non-null access to the six views of the forget-password mobile-entry layout, and
 * creates or attaches the binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_forget_password_fillin_mobile. The
 * shorter forms fill in DataBindingUtil's default component, and the one-argument form also passes
 * no parent and no attaching. bind wraps a view that was already inflated from the same layout. A
 * concrete subclass supplies the view instances once, through the protected constructor.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.button.StrongButton;
import com.talsavel.aky.widget.titlebar.TitleBar;

public abstract class ActivityForgetPasswordFillinMobileBinding extends ViewDataBinding {
  @NonNull
  public final StrongButton nextButton;

  @NonNull
  public final TextView clickServiceMobileLabel;

  @NonNull
  public final EditText mobileInput;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Takes the views the subclass has already found. The order of the parameters, not their types,
   * decides which field each view lands in, so swapping the two TextView arguments would compile
   * and would quietly swap clickServiceMobileLabel and subtitleLabel.
   */
  protected ActivityForgetPasswordFillinMobileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StrongButton nextButton, TextView clickServiceMobileLabel,
      EditText mobileInput, ConstraintLayout rootLayout, TextView subtitleLabel,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.clickServiceMobileLabel = clickServiceMobileLabel;
    this.mobileInput = mobileInput;
    this.rootLayout = rootLayout;
    this.subtitleLabel = subtitleLabel;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityForgetPasswordFillinMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument form, which inflates with a null parent and attachToRoot false.
    // The caller must then add the returned root view to a window or parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPasswordFillinMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPasswordFillinMobileBinding>inflateInternal(inflater, R.layout.activity_forget_password_fillin_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordFillinMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPasswordFillinMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPasswordFillinMobileBinding>inflateInternal(inflater, R.layout.activity_forget_password_fillin_mobile, null, false, component);
  }

  public static ActivityForgetPasswordFillinMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordFillinMobileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityForgetPasswordFillinMobileBinding)bind(component, view, R.layout.activity_forget_password_fillin_mobile);
  }
}
