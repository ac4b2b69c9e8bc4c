/*
 * Gives typed access to the three id-bearing views of activity_write_off_prompt: a title bar, an
 * info text and a strong button. The static factories are the only way to get an instance. The
 * inflate forms build the layout and the bind forms attach to an existing root, and all of them
 * pass R.layout.activity_write_off_prompt to the library so it builds the matching concrete
 * subclass.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.button.StrongButton;
import com.talsavel.aky.widget.titlebar.TitleBar;

public abstract class ActivityWriteOffPromptBinding extends ViewDataBinding {
  @NonNull
  public final StrongButton sbWriteOff;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvInfo;

  /**
   * Protected, so only a subclass fills these fields, in the order sbWriteOff, titleBar, tvInfo.
   */
  protected ActivityWriteOffPromptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StrongButton sbWriteOff, TitleBar titleBar, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbWriteOff = sbWriteOff;
    this.titleBar = titleBar;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static ActivityWriteOffPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form that inflates without a parent and with the default component, so the caller must
    // add binding.getRoot() to a window or view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWriteOffPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityWriteOffPromptBinding>inflateInternal(inflater, R.layout.activity_write_off_prompt, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityWriteOffPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; parent supplies layout parameters, and attachToParent decides
    // whether the root is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWriteOffPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWriteOffPromptBinding>inflateInternal(inflater, R.layout.activity_write_off_prompt, null, false, component);
  }

  public static ActivityWriteOffPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriteOffPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a root whose layout id resolves to this binding type, because the library's
    // result is cast to ActivityWriteOffPromptBinding.
    return (ActivityWriteOffPromptBinding)bind(component, view, R.layout.activity_write_off_prompt);
  }
}
