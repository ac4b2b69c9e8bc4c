/*
 * Exposes four EditText fields and their LinearLayout container from
 * R.layout.layout_login_and_register_code, set once through the protected constructor. As with the
 * other bindings in this package, the inflate and bind overloads funnel into ViewDataBinding with
 * this layout id and fall back to DataBindingUtil.getDefaultComponent() when no component is
 * passed.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;

public abstract class LayoutLoginAndRegisterCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeInput1;

  @NonNull
  public final EditText codeInput2;

  @NonNull
  public final EditText codeInput3;

  @NonNull
  public final EditText codeInput4;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The four EditTexts share a type, so passing them in the wrong order would still compile; the
   * implementation passes slots 1, 2, 3, 4 in that order.
   */
  protected LayoutLoginAndRegisterCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText codeInput1, EditText codeInput2, EditText codeInput3,
      EditText codeInput4, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput1 = codeInput1;
    this.codeInput2 = codeInput2;
    this.codeInput3 = codeInput3;
    this.codeInput4 = codeInput4;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static LayoutLoginAndRegisterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoginAndRegisterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_login_and_register_code, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoginAndRegisterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoginAndRegisterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_login_and_register_code, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout and casts the result.
   */
  public static LayoutLoginAndRegisterCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoginAndRegisterCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutLoginAndRegisterCodeBinding)bind(component, view, R.layout.layout_login_and_register_code);
  }
}
