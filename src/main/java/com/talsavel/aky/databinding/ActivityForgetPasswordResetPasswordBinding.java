/*
 * Gives typed, non-null access to the ten views of the forget-password reset layout, among them a
 * LoginAndRegisterCodeView code input, a password EditText and a StrongButton. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_forget_password_reset_password. The shorter forms fill in DataBindingUtil's
 * default component, and the one-argument form also passes no parent and no attaching. bind
 * instead wraps a view that was inflated from the same layout. The field values come once from a
 * subclass through the protected constructor and cannot be reassigned.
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
import com.talsavel.aky.mvvm.login.view.LoginAndRegisterCodeView;

public abstract class ActivityForgetPasswordResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView getCodeLabel;

  @NonNull
  public final StrongButton registerButton;

  @NonNull
  public final LoginAndRegisterCodeView codeInput;

  @NonNull
  public final TextView mobileLabel;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView tempLabel;

  @NonNull
  public final TextView firstHintLabel;

  @NonNull
  public final TextView secondHintLabel;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Ten views arrive by position after the local field count. Five of them share the TextView
   * type, so a swapped argument still compiles and would, for example, put tempLabel's view into
   * firstHintLabel.
   */
  protected ActivityForgetPasswordResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView getCodeLabel, StrongButton registerButton,
      LoginAndRegisterCodeView codeInput, TextView mobileLabel, ConstraintLayout rootLayout,
      EditText passwordInput, TextView tempLabel, TextView firstHintLabel,
      TextView secondHintLabel, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getCodeLabel = getCodeLabel;
    this.registerButton = registerButton;
    this.codeInput = codeInput;
    this.mobileLabel = mobileLabel;
    this.rootLayout = rootLayout;
    this.passwordInput = passwordInput;
    this.tempLabel = tempLabel;
    this.firstHintLabel = firstHintLabel;
    this.secondHintLabel = secondHintLabel;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityForgetPasswordResetPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Ends with a null parent and attachToRoot false, so the root view's layout params are not
    // resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPasswordResetPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPasswordResetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordResetPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and calls the four-argument form, which passes root and
    // attachToRoot straight to inflateInternal. With attachToRoot true, the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPasswordResetPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPasswordResetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password_reset_password, null, false, component);
  }

  public static ActivityForgetPasswordResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordResetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityForgetPasswordResetPasswordBinding)bind(component, view, R.layout.activity_forget_password_reset_password);
  }
}
