/*
 * Holds typed references to the views of the activity_ai_target_college layout and offers static
 * factories that produce them. Each inflate overload ends in inflateInternal with that layout
 * resource, and each bind overload ends in the library's bind for the same resource. The forms
 * without a component argument fill in DataBindingUtil's default component, which may be null when
 * none was set. Subclasses pass every view in through the constructor, so the fields are set once
 * and never change.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.titlebar.TitleBar;
import com.talsavel.aky.widget.view.CustomTextView;

public abstract class ActivityAiTargetCollegeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clContrast;

  @NonNull
  public final ImageView ivContrast;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContrast;

  @NonNull
  public final CustomTextView tvSave;

  /**
   * Takes the views in the order the subclass passes them. _localFieldCount counts the observable
   * fields the binding watches and goes straight to ViewDataBinding.
   */
  protected ActivityAiTargetCollegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clContrast, ImageView ivContrast,
      RecyclerView recycleView, TitleBar titleBar, TextView tvContrast, CustomTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clContrast = clContrast;
    this.ivContrast = ivContrast;
    this.recycleView = recycleView;
    this.titleBar = titleBar;
    this.tvContrast = tvContrast;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityAiTargetCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument form with the default component, so the layout is
    // inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiTargetCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the resource, attaching it to root only when attachToRoot is true,
    // and returns the binding created for the inflated view.
    return ViewDataBinding.<ActivityAiTargetCollegeBinding>inflateInternal(inflater, R.layout.activity_ai_target_college, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAiTargetCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiTargetCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityAiTargetCollegeBinding>inflateInternal(inflater, R.layout.activity_ai_target_college, null, false, bindingComponent);
  }

  public static ActivityAiTargetCollegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiTargetCollegeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library binds by resource id, and the cast narrows its general ViewDataBinding result to
    // this layout's type.
    return (ActivityAiTargetCollegeBinding)bind(bindingComponent, view, R.layout.activity_ai_target_college);
  }
}
