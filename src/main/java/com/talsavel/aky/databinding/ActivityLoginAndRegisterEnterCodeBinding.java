/*
 * Gives typed, final references to the views of the activity_login_and_register_enter_code layout,
 * plus static factories that produce them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind, so the layout id and this class stay paired in one place. The protected
 * constructor is the only writer of the view fields. ActivityLoginAndRegisterEnterCodeBindingImpl
 * calls it with the views it found by id.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;
import com.talsavel.aky.mvvm.login.view.LoginAndRegisterCodeView;
import com.talsavel.aky.widget.SimpleEditTextByPasswordStyle;
import com.talsavel.aky.widget.button.StrongGradientButton;
import com.talsavel.aky.widget.titlebar.TitleBar;

public abstract class ActivityLoginAndRegisterEnterCodeBinding extends ViewDataBinding {
  @NonNull
  public final StrongGradientButton clickNext;

  /**
   * Holds the view with id et_code, not an id named codeView, so search the layout for et_code
   * when changing it.
   */
  @NonNull
  public final LoginAndRegisterCodeView codeView;

  @NonNull
  public final SimpleEditTextByPasswordStyle etPassword;

  @NonNull
  public final LinearLayout llTempParent;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleText;

  /**
   * Maps to id tip, while tipText below maps to tv_tip; the two names are easy to swap.
   */
  @NonNull
  public final TextView tip;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final TextView tipText;

  /**
   * Parameter order must match the call in ActivityLoginAndRegisterEnterCodeBindingImpl. The four
   * TextView parameters share a type, so swapping any two still compiles but attaches the wrong
   * views.
   */
  protected ActivityLoginAndRegisterEnterCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StrongGradientButton clickNext, LoginAndRegisterCodeView codeView,
      SimpleEditTextByPasswordStyle etPassword, LinearLayout llTempParent,
      ConstraintLayout rootLayout, TextView subtitleText, TextView tip, TitleBar titleBar,
      TextView resendText, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickNext = clickNext;
    this.codeView = codeView;
    this.etPassword = etPassword;
    this.llTempParent = llTempParent;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.tip = tip;
    this.titleBar = titleBar;
    this.resendText = resendText;
    this.tipText = tipText;
  }

  @NonNull
  public static ActivityLoginAndRegisterEnterCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Ends at the two-argument overload, which inflates with no parent and attachToRoot false, so
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginAndRegisterEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; with a null root it stays
    // detached.
    return ViewDataBinding.<ActivityLoginAndRegisterEnterCodeBinding>inflateInternal(inflater, R.layout.activity_login_and_register_enter_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginAndRegisterEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginAndRegisterEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginAndRegisterEnterCodeBinding>inflateInternal(inflater, R.layout.activity_login_and_register_enter_code, null, false, component);
  }

  public static ActivityLoginAndRegisterEnterCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginAndRegisterEnterCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's generic binding result for the given view tree to this type.
    return (ActivityLoginAndRegisterEnterCodeBinding)bind(component, view, R.layout.activity_login_and_register_enter_code);
  }
}
