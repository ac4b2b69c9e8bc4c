/*
 * Wraps the activity_write_off_result layout, exposing its result image, two text views and a
 * strong button as final fields. The static inflate overloads create the layout, and the bind
 * overloads wrap an existing root. Every path passes R.layout.activity_write_off_result to the
 * data binding library, which returns the concrete subclass that found these views and passed them
 * to the protected constructor.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.button.StrongButton;

public abstract class ActivityWriteOffResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final StrongButton sbCompletePhone;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvResult;

  /**
   * Unlike the other screens here, no title bar is taken; the four views arrive in the order
   * ivResult, sbCompletePhone, tvPhone, tvResult.
   */
  protected ActivityWriteOffResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivResult, StrongButton sbCompletePhone, TextView tvPhone,
      TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResult = ivResult;
    this.sbCompletePhone = sbCompletePhone;
    this.tvPhone = tvPhone;
    this.tvResult = tvResult;
  }

  @NonNull
  public static ActivityWriteOffResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, no attaching and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWriteOffResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityWriteOffResultBinding>inflateInternal(inflater, R.layout.activity_write_off_result, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityWriteOffResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Three-argument form that fills in DataBindingUtil's default component and delegates to the
    // four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWriteOffResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWriteOffResultBinding>inflateInternal(inflater, R.layout.activity_write_off_result, null, false, component);
  }

  public static ActivityWriteOffResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriteOffResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here lets the library choose the binding class for view before the cast
    // to this type.
    return (ActivityWriteOffResultBinding)bind(component, view, R.layout.activity_write_off_result);
  }
}
