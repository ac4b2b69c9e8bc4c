/*
 * Exposes the three id-bearing views of dialog_image_preview_bottom_menu as final fields for the
 * menu's caller to wire up. The class can only be created through its static factories. Both
 * inflate routes and both bind routes pass R.layout.dialog_image_preview_bottom_menu to the data
 * binding library, which builds the concrete subclass and feeds it the views through the protected
 * constructor. Only the no-component overloads are not deprecated.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;

/**
 * Binding for R.layout.dialog_image_preview_bottom_menu: the rows "save image" and "read QR code"
 * (shown only when the image holds one) and the cancel text of the image preview menu.
 */
public abstract class DialogImagePreviewBottomMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final LinearLayout qrCodeLayout;

  @NonNull
  public final LinearLayout saveImageLayout;

  /**
   * The views arrive in the order cancelText, qrCodeLayout, saveImageLayout, already looked up by
   * the subclass; the field count says how many observables it tracks.
   */
  protected DialogImagePreviewBottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, LinearLayout qrCodeLayout, LinearLayout saveImageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.qrCodeLayout = qrCodeLayout;
    this.saveImageLayout = saveImageLayout;
  }

  @NonNull
  public static DialogImagePreviewBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so a dialog host must set binding.getRoot() as
    // its content itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImagePreviewBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the other bindings, this one names the container root; it plays the same role as
    // parent there.
    return ViewDataBinding.<DialogImagePreviewBottomMenuBinding>inflateInternal(inflater, R.layout.dialog_image_preview_bottom_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImagePreviewBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; when attachToRoot is true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImagePreviewBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogImagePreviewBottomMenuBinding>inflateInternal(inflater, R.layout.dialog_image_preview_bottom_menu, null, false, component);
  }

  /**
   * The view must be the root of dialog_image_preview_bottom_menu.
   */
  public static DialogImagePreviewBottomMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImagePreviewBottomMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for view, and the library's result is cast to this
    // type.
    return (DialogImagePreviewBottomMenuBinding)bind(component, view, R.layout.dialog_image_preview_bottom_menu);
  }
}
