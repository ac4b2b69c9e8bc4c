/*
 * Exposes the five id-bearing views of the activity_write_off_code layout as final fields and
 * offers static factories that either inflate that layout or attach to a view tree that is already
 * inflated. Every inflate overload ends in inflateInternal with R.layout.activity_write_off_code,
 * and every bind overload ends in the library's bind with the same id. The concrete subclass then
 * hands the views it found to the protected constructor, so callers never look views up by id
 * themselves.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.button.StrongButton;
import com.talsavel.aky.widget.titlebar.TitleBar;

public abstract class ActivityWriteOffCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeInput;

  @NonNull
  public final StrongButton confirmButton;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Called only by a subclass, which passes the views it mapped from the layout in this order;
   * _localFieldCount is the number of observable fields that subclass tracks.
   */
  protected ActivityWriteOffCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeInput, StrongButton confirmButton, TextView fourthText, TextView secondText,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.confirmButton = confirmButton;
    this.fourthText = fourthText;
    this.secondText = secondText;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityWriteOffCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back unattached and uses DataBindingUtil's
    // default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWriteOffCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityWriteOffCodeBinding>inflateInternal(inflater, R.layout.activity_write_off_code, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityWriteOffCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with the default component; when attachToParent is true
    // the inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWriteOffCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWriteOffCodeBinding>inflateInternal(inflater, R.layout.activity_write_off_code, null, false, component);
  }

  public static ActivityWriteOffCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriteOffCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view; the result is cast
    // back to this type.
    return (ActivityWriteOffCodeBinding)bind(component, view, R.layout.activity_write_off_code);
  }
}
