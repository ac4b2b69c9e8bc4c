/*
 * Gives typed access to the two views of the edit-text box layout, an input field and a delete
 * icon, plus static factories to inflate or bind it. The inflate overloads without a component
 * fill in the default one. The deprecated overloads pass layout_edittext_box_view to
 * ViewDataBinding.inflateInternal, while bindFromView wraps an existing tree instead. The concrete
 * subclass locates the two views and hands them to the constructor.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;

public abstract class LayoutEdittextBoxViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final EditText tvEditInput;

  /**
   * Parameters arrive as icon then input, and the subclass must pass them in that order.
   */
  protected LayoutEdittextBoxViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, EditText tvEditInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvEditInput = tvEditInput;
  }

  @NonNull
  public static LayoutEdittextBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the tree is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEdittextBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when it is false, root only supplies
    // layout params.
    return ViewDataBinding.<LayoutEdittextBoxViewBinding>inflateInternal(inflater, R.layout.layout_edittext_box_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEdittextBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEdittextBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEdittextBoxViewBinding>inflateInternal(inflater, R.layout.layout_edittext_box_view, null, false, component);
  }

  public static LayoutEdittextBoxViewBinding bindFromView(@NonNull View view) {
    // Wraps a tree already inflated from this layout, using the default component.
    return bindFromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEdittextBoxViewBinding bindFromViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEdittextBoxViewBinding>bind(component, view, R.layout.layout_edittext_box_view);
  }
}
