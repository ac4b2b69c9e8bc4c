/*
 * Gives typed, final references to the views of the activity_login_and_register_enter_mobile
 * layout and the static factories that create this binding. Inflating goes through
 * ViewDataBinding.inflateInternal and binding an existing view through ViewDataBinding.bind, both
 * keyed by that layout id. ActivityLoginAndRegisterEnterMobileBindingImpl finds the views and sets
 * the fields once through the protected constructor.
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
import com.talsavel.aky.widget.SimpleEditTextWithDelete;
import com.talsavel.aky.widget.button.StrongButton;
import com.talsavel.aky.widget.titlebar.TitleBar;

public abstract class ActivityLoginAndRegisterEnterMobileBinding extends ViewDataBinding {
  @NonNull
  public final TextView clickLoginByAccount;

  @NonNull
  public final SimpleEditTextWithDelete etMobile;

  /**
   * Found under id login_andRegister_privacy_view (slot 4).
   */
  @NonNull
  public final LoginAndRegisterPrivacyView privacyView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Comes from id sb_next (slot 5), not from an id named nextButton.
   */
  @NonNull
  public final StrongButton nextButton;

  /**
   * Comes from id textView5 (slot 2).
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Order must match the Impl's call; clickLoginByAccount and subtitleText are both TextView, so
   * swapping them compiles but binds each to the other's view.
   */
  protected ActivityLoginAndRegisterEnterMobileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView clickLoginByAccount, SimpleEditTextWithDelete etMobile,
      LoginAndRegisterPrivacyView privacyView, ConstraintLayout rootLayout,
      StrongButton nextButton, TextView subtitleText, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickLoginByAccount = clickLoginByAccount;
    this.etMobile = etMobile;
    this.privacyView = privacyView;
    this.rootLayout = rootLayout;
    this.nextButton = nextButton;
    this.subtitleText = subtitleText;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityLoginAndRegisterEnterMobileBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root is detached and the caller
    // attaches getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginAndRegisterEnterMobileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginAndRegisterEnterMobileBinding>inflateInternal(inflater, R.layout.activity_login_and_register_enter_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginAndRegisterEnterMobileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginAndRegisterEnterMobileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginAndRegisterEnterMobileBinding>inflateInternal(inflater, R.layout.activity_login_and_register_enter_mobile, null, false, component);
  }

  public static ActivityLoginAndRegisterEnterMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginAndRegisterEnterMobileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for view against this layout id and narrows the result to this type.
    return (ActivityLoginAndRegisterEnterMobileBinding)bind(component, view, R.layout.activity_login_and_register_enter_mobile);
  }
}
