/*
 * Gives typed, final references to the views of the activity_login_and_register_login_by_account
 * layout and the static factories that build this binding. Inflation calls
 * ViewDataBinding.inflateInternal and binding an existing tree calls ViewDataBinding.bind, both
 * with that layout id. The three-argument and one-argument forms fill in DataBindingUtil's default
 * component. ActivityLoginAndRegisterLoginByAccountBindingImpl sets each view field once through
 * the protected constructor.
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
import com.talsavel.aky.mvvm.login.view.LoginAndRegisterPrivacyView;
import com.talsavel.aky.widget.SimpleEditTextByPasswordStyle;
import com.talsavel.aky.widget.SimpleEditTextWithDelete;
import com.talsavel.aky.widget.button.StrongGradientButton;
import com.talsavel.aky.widget.titlebar.TitleBar;

public abstract class ActivityLoginAndRegisterLoginByAccountBinding extends ViewDataBinding {
  /**
   * Comes from id click_can_not_forget_password (slot 6).
   */
  @NonNull
  public final TextView forgotPasswordText;

  /**
   * Comes from id click_login (slot 8).
   */
  @NonNull
  public final StrongGradientButton loginButton;

  /**
   * Comes from id click_login_by_sms (slot 5).
   */
  @NonNull
  public final TextView smsLoginText;

  @NonNull
  public final SimpleEditTextWithDelete etMobile;

  @NonNull
  public final SimpleEditTextByPasswordStyle etPassword;

  @NonNull
  public final LoginAndRegisterPrivacyView privacyView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Order must match the Impl's call; forgotPasswordText, smsLoginText and subtitleText are all
   * TextView, so swapping any of them compiles but binds the wrong views.
   */
  protected ActivityLoginAndRegisterLoginByAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView forgotPasswordText, StrongGradientButton loginButton,
      TextView smsLoginText, SimpleEditTextWithDelete etMobile,
      SimpleEditTextByPasswordStyle etPassword, LoginAndRegisterPrivacyView privacyView,
      ConstraintLayout rootLayout, TextView subtitleText, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPasswordText = forgotPasswordText;
    this.loginButton = loginButton;
    this.smsLoginText = smsLoginText;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.privacyView = privacyView;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityLoginAndRegisterLoginByAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginAndRegisterLoginByAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root, if given, only
    // supplies layout params.
    return ViewDataBinding.<ActivityLoginAndRegisterLoginByAccountBinding>inflateInternal(inflater, R.layout.activity_login_and_register_login_by_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginAndRegisterLoginByAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginAndRegisterLoginByAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<ActivityLoginAndRegisterLoginByAccountBinding>inflateInternal(inflater, R.layout.activity_login_and_register_login_by_account, null, false, component);
  }

  public static ActivityLoginAndRegisterLoginByAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginAndRegisterLoginByAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the library's generic binding for view to this type using this layout's id.
    return (ActivityLoginAndRegisterLoginByAccountBinding)bind(component, view, R.layout.activity_login_and_register_login_by_account);
  }
}
