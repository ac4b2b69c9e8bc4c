/*
 * Gives typed access to the six views of the registration-success screen and offers static ways to
 * inflate that layout or wrap a view that is already inflated. Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_register_success, and every bind path
 * ends in bind with that same id, so this class and that layout must stay in step. The view fields
 * are set once, in the constructor, which a concrete subclass calls after it has found the views
 * by id.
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
import com.talsavel.aky.widget.titlebar.TitleBar;

public abstract class ActivityRegisterSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView clickServiceMobile;

  @NonNull
  public final StrongButton clickStart;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores views that the subclass has already located; _localFieldCount goes to the base class
   * and is the number of observable fields it will watch, which is zero for this layout.
   */
  protected ActivityRegisterSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clickServiceMobile, StrongButton clickStart, ImageView successImage,
      TextView messageText, TextView tipText, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickServiceMobile = clickServiceMobile;
    this.clickStart = clickStart;
    this.successImage = successImage;
    this.messageText = messageText;
    this.tipText = tipText;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityRegisterSuccessBinding inflateView(@NonNull LayoutInflater inflater) {
    // Goes through inflateDetached with the default component, so the root is inflated with a null
    // parent and attachToRoot false; the caller must add it to a view hierarchy itself.
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterSuccessBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which layout is inflated and which binding class the base class builds
    // for it.
    return ViewDataBinding.<ActivityRegisterSuccessBinding>inflateInternal(inflater, R.layout.activity_register_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterSuccessBinding inflateWithAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The same as inflateWithComponent but with the default component; when attachToRoot is true,
    // root must be non-null for the new views to be added to it.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterSuccessBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterSuccessBinding>inflateInternal(inflater, R.layout.activity_register_success, null, false, component);
  }

  /**
   * For a view inflated from activity_register_success, returns the binding for it through
   * bindViewWithComponent with the default component.
   */
  public static ActivityRegisterSuccessBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterSuccessBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind builds the binding from the given layout id, and the cast narrows the result to this
    // type.
    return (ActivityRegisterSuccessBinding)bind(component, view, R.layout.activity_register_success);
  }
}
