/*
 * Holds direct references to the views of the activity_login_and_register_login_by_card layout and
 * offers static factories that create or attach those references. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. Either way the data binding library picks the concrete subclass registered
 * for the layout and fills the final fields through the protected constructor. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so they are the ones
 * callers normally use.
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

public abstract class ActivityLoginAndRegisterLoginByCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView forgotCardPasswordText;

  @NonNull
  public final StrongGradientButton loginButton;

  @NonNull
  public final SimpleEditTextWithDelete cardEdit;

  @NonNull
  public final SimpleEditTextByPasswordStyle passwordEdit;

  @NonNull
  public final LoginAndRegisterPrivacyView privacyView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only subclasses call this, passing views already found in the inflated tree. The fields are
   * final and are set once here, so a binding keeps pointing at the same views for its whole life.
   */
  protected ActivityLoginAndRegisterLoginByCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView forgotCardPasswordText, StrongGradientButton loginButton,
      SimpleEditTextWithDelete cardEdit, SimpleEditTextByPasswordStyle passwordEdit,
      LoginAndRegisterPrivacyView privacyView, ConstraintLayout rootLayout, TextView hintText,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotCardPasswordText = forgotCardPasswordText;
    this.loginButton = loginButton;
    this.cardEdit = cardEdit;
    this.passwordEdit = passwordEdit;
    this.privacyView = privacyView;
    this.rootLayout = rootLayout;
    this.hintText = hintText;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityLoginAndRegisterLoginByCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, which equals passing null and false, so the root view gets no
    // layout params resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginAndRegisterLoginByCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityLoginAndRegisterLoginByCardBinding>inflateInternal(inflater, R.layout.activity_login_and_register_login_by_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLoginAndRegisterLoginByCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form to inflate into a container. With attachToRoot true the tree is added to root,
    // but the returned binding still refers to the layout's own root view, not to the container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginAndRegisterLoginByCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityLoginAndRegisterLoginByCardBinding>inflateInternal(inflater, R.layout.activity_login_and_register_login_by_card, null, false, bindingComponent);
  }

  public static ActivityLoginAndRegisterLoginByCardBinding bind(@NonNull View view) {
    // Reuses an existing view tree instead of inflating a new one. The view is expected to be the
    // root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginAndRegisterLoginByCardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the library returning the subclass registered for this layout id. A view
    // from a different layout does not produce a binding of this type.
    return (ActivityLoginAndRegisterLoginByCardBinding)bind(bindingComponent, view, R.layout.activity_login_and_register_login_by_card);
  }
}
