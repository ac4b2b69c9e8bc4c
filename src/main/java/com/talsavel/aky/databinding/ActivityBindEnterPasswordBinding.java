/*
 * Declares typed, final view fields for the activity_bind_enter_password layout and the static
 * factories that inflate it or attach to an already inflated view. A subclass looks the views up
 * and passes them to the protected constructor, which stores each one once. The overloads without
 * a component fill in DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one. Those call ViewDataBinding's inflateInternal or bind with this layout's id and
 * cast the result to this type.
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

public abstract class ActivityBindEnterPasswordBinding extends ViewDataBinding {

  @NonNull
  public final StrongButton bindButton;

  @NonNull
  public final TextView clickGetCodeText;

  @NonNull
  public final LoginAndRegisterCodeView codeView;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final TextView tempText;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TitleBar titleBar;

  /**
   * _localFieldCount, the number of observable fields the binding watches, goes straight to
   * ViewDataBinding; the view arguments are stored as given, and the NonNull marks assume the
   * caller found every view.
   */
  protected ActivityBindEnterPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StrongButton bindButton, TextView clickGetCodeText,
      LoginAndRegisterCodeView codeView, TextView mobileText, ConstraintLayout rootLayout,
      EditText passwordEdit, TextView tempText, TextView label1, TextView label2,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindButton = bindButton;
    this.clickGetCodeText = clickGetCodeText;
    this.codeView = codeView;
    this.mobileText = mobileText;
    this.rootLayout = rootLayout;
    this.passwordEdit = passwordEdit;
    this.tempText = tempText;
    this.label1 = label1;
    this.label2 = label2;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityBindEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and passes no parent, so the returned root is not attached to
    // anything and the caller must add it to a window or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies the layout parameters, and with a null parent neither happens.
    return (ActivityBindEnterPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_enter_password, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityBindEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with parent null and attachToParent false.
    return (ActivityBindEnterPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_enter_password, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityBindEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only fills in the default component; the attach rules are those of the four-argument
    // overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBindEnterPasswordBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindEnterPasswordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view is the root of activity_bind_enter_password, since bind resolves the
    // binding through that layout id.
    return (ActivityBindEnterPasswordBinding)bind(bindingComponent, view, R.layout.activity_bind_enter_password);
  }
}
