/*
 * Holds the eleven views of the activity_bind_enter_code layout, including a code entry field, a
 * verification code view, a button, a title bar and six text views. Static factories create the
 * binding: the inflate overloads reach inflateInternal with that resource, and the bind overloads
 * reach the library's bind for it. DataBindingUtil's default component is used when none is
 * supplied. The constructor writes each final field once.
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

public abstract class ActivityBindEnterCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final StrongButton strongButton;

  @NonNull
  public final TextView leadingTextView;

  @NonNull
  public final TextView secondaryTextView;

  @NonNull
  public final LoginAndRegisterCodeView verificationCodeView;

  @NonNull
  public final TextView tertiaryTextView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView quaternaryTextView;

  @NonNull
  public final TextView quinaryTextView;

  @NonNull
  public final TextView senaryTextView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameter order differs from field declaration order: codeEditText comes seventh, after
   * rootLayout, so a subclass must pass views in this order. Six TextView parameters sit close
   * together, and a swap among them would still compile.
   */
  protected ActivityBindEnterCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StrongButton strongButton, TextView leadingTextView, TextView secondaryTextView,
      LoginAndRegisterCodeView verificationCodeView, TextView tertiaryTextView,
      ConstraintLayout rootLayout, EditText codeEditText, TextView quaternaryTextView,
      TextView quinaryTextView, TextView senaryTextView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.strongButton = strongButton;
    this.leadingTextView = leadingTextView;
    this.secondaryTextView = secondaryTextView;
    this.verificationCodeView = verificationCodeView;
    this.tertiaryTextView = tertiaryTextView;
    this.rootLayout = rootLayout;
    this.codeEditText = codeEditText;
    this.quaternaryTextView = quaternaryTextView;
    this.quinaryTextView = quinaryTextView;
    this.senaryTextView = senaryTextView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityBindEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the resource, attaching it to root only when attachToRoot is true,
    // and returns the binding made for the inflated view.
    return ViewDataBinding.<ActivityBindEnterCodeBinding>inflateInternal(inflater, R.layout.activity_bind_enter_code, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBindEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityBindEnterCodeBinding>inflateInternal(inflater, R.layout.activity_bind_enter_code, null, false, bindingComponent);
  }

  public static ActivityBindEnterCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindEnterCodeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast narrows the library's general binding to this layout's type. The resource id tells
    // the library which layout the view came from.
    return (ActivityBindEnterCodeBinding)bind(bindingComponent, view, R.layout.activity_bind_enter_code);
  }
}
