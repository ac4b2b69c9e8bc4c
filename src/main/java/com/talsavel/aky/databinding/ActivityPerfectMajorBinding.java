/*
 * Gives typed handles to the eight id'd views of the activity_perfect_major layout, among them a
 * RecyclerView and a SearchDynamicView named searchMajor, and offers static factories to inflate
 * that layout or wrap an existing root. Each path calls a ViewDataBinding helper with
 * R.layout.activity_perfect_major and casts the result to this type. The protected constructor
 * takes the views once from a subclass and keeps them in final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.CustomProgressView;
import com.talsavel.aky.widget.titlebar.TitleBar;
import com.talsavel.aky.widget.view.CustomConstraintLayout;
import com.talsavel.aky.widget.view.CustomTextView;
import com.talsavel.aky.widget.view.SearchDynamicView;

public abstract class ActivityPerfectMajorBinding extends ViewDataBinding {
  @NonNull
  public final CustomConstraintLayout clTop;

  @NonNull
  public final CustomProgressView customProgressView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNick;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SearchDynamicView searchMajor;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final CustomTextView tvRemark;

  /**
   * ivBack and ivNick are both ImageView and sit next to each other in the parameter list, so
   * their order decides which field gets which view; the compiler cannot tell them apart.
   */
  protected ActivityPerfectMajorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomConstraintLayout clTop, CustomProgressView customProgressView, ImageView ivBack,
      ImageView ivNick, RecyclerView recycler, SearchDynamicView searchMajor, TitleBar titleBar,
      CustomTextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.customProgressView = customProgressView;
    this.ivBack = ivBack;
    this.ivNick = ivNick;
    this.recycler = recycler;
    this.searchMajor = searchMajor;
    this.titleBar = titleBar;
    this.tvRemark = tvRemark;
  }

  @NonNull
  public static ActivityPerfectMajorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using DataBindingUtil's default component.
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPerfectMajorBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root still shapes the inflated view's layout
    // params without becoming its parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_perfect_major, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPerfectMajorBinding inflateInParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on, so only parent and attach behaviour are left to the caller.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPerfectMajorBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes parent to null and attachToRoot to false whatever the caller wants, so the root always
    // comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_perfect_major, null, false, component);
  }

  public static ActivityPerfectMajorBinding bind(@NonNull View view) {
    // Uses the default component; the overload's cast assumes view is the root of
    // activity_perfect_major.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPerfectMajorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id given here must match the view's hierarchy for the returned binding to be of
    // this type.
    return (ActivityPerfectMajorBinding) ViewDataBinding.bind(component, view, R.layout.activity_perfect_major);
  }
}
