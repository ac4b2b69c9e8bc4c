/*
 * Holds direct references to the views of the activity_login_and_register_reset_password layout,
 * namely the mobile entry, the send-code button, a hint text, the title bar and the root layout.
 * The static inflate overloads go through ViewDataBinding.inflateInternal with that layout id, and
 * the bind overloads go through ViewDataBinding.bind. The library then builds the concrete
 * subclass and fills the fields through the protected constructor. Overloads without a component
 * fall back to DataBindingUtil.getDefaultComponent().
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
import com.talsavel.aky.widget.button.StrongGradientButton;
import com.talsavel.aky.widget.titlebar.TitleBar;

public abstract class ActivityLoginAndRegisterResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final StrongGradientButton sendCodeButton;

  @NonNull
  public final SimpleEditTextWithDelete mobileEdit;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Called only by subclasses with views already located in the tree. The final fields are
   * assigned once and never change afterwards.
   */
  protected ActivityLoginAndRegisterResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StrongGradientButton sendCodeButton,
      SimpleEditTextWithDelete mobileEdit, ConstraintLayout rootLayout, TextView hintText,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendCodeButton = sendCodeButton;
    this.mobileEdit = mobileEdit;
    this.rootLayout = rootLayout;
    this.hintText = hintText;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityLoginAndRegisterResetPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginAndRegisterResetPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityLoginAndRegisterResetPasswordBinding>inflateInternal(inflater, R.layout.activity_login_and_register_reset_password, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLoginAndRegisterResetPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. The returned binding's root is
    // still this layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginAndRegisterResetPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityLoginAndRegisterResetPasswordBinding>inflateInternal(inflater, R.layout.activity_login_and_register_reset_password, null, false, bindingComponent);
  }

  public static ActivityLoginAndRegisterResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginAndRegisterResetPasswordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view tree. The view should be this layout's root, because the cast
    // depends on the library mapping this layout id to this type.
    return (ActivityLoginAndRegisterResetPasswordBinding)bind(bindingComponent, view, R.layout.activity_login_and_register_reset_password);
  }
}
