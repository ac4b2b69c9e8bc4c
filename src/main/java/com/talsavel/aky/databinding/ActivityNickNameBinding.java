/*
 * Holds typed references to the seven id'd views of the activity_nick_name layout and offers
 * static ways to get them, either by inflating that layout or by wrapping a root that is already
 * inflated. Every inflate and bind path ends in a ViewDataBinding helper given
 * R.layout.activity_nick_name, and the result is cast to this type, so the layout and this class
 * must stay in step. The view fields are final and set once by the protected constructor, which a
 * concrete subclass calls after it has located the views in the tree.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.CustomProgressView;
import com.talsavel.aky.widget.button.StrongButton;
import com.talsavel.aky.widget.titlebar.TitleBar;
import com.talsavel.aky.widget.view.CustomConstraintLayout;
import com.talsavel.aky.widget.view.CustomTextView;
import com.talsavel.aky.widget.view.EditTextBoxView;

public abstract class ActivityNickNameBinding extends ViewDataBinding {
  @NonNull
  public final CustomConstraintLayout clTop;

  @NonNull
  public final CustomProgressView customProgressView;

  @NonNull
  public final EditTextBoxView editNick;

  @NonNull
  public final ImageView ivNick;

  @NonNull
  public final StrongButton sbNext;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final CustomTextView tvRemark;

  /**
   * Takes views the caller has already found and stores each in its matching final field;
   * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
   * the base class.
   */
  protected ActivityNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomConstraintLayout clTop, CustomProgressView customProgressView,
      EditTextBoxView editNick, ImageView ivNick, StrongButton sbNext, TitleBar titleBar,
      CustomTextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.customProgressView = customProgressView;
    this.editNick = editNick;
    this.ivNick = ivNick;
    this.sbNext = sbNext;
    this.titleBar = titleBar;
    this.tvRemark = tvRemark;
  }

  @NonNull
  public static ActivityNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through inflateDetached with the default component, so the root is inflated with no
    // parent and is not attached; it has no parent layout params until the caller adds it to a
    // container.
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNickNameBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent, attach flag and component go to the base helper unchanged, and the inflated result
    // is returned typed as this binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_nick_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNickNameBinding inflateInParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // params.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNickNameBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_nick_name, null, false, component);
  }

  public static ActivityNickNameBinding bind(@NonNull View view) {
    // The overload it calls casts the result to this type, which assumes view is the root of an
    // activity_nick_name hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNickNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNickNameBinding) ViewDataBinding.bind(component, view, R.layout.activity_nick_name);
  }
}
