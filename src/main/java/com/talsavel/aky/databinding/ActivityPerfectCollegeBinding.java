/*
 * Provides typed access to the eight id'd views of the activity_perfect_college layout, including
 * a RecyclerView and a SearchDynamicView, plus static factories that inflate that layout or attach
 * to an existing root. Each factory ends in a ViewDataBinding helper called with
 * R.layout.activity_perfect_college and casts the result to this type. A subclass locates the
 * views and hands them to the protected constructor, which fixes them in final fields for the life
 * of the binding.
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

public abstract class ActivityPerfectCollegeBinding extends ViewDataBinding {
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
  public final SearchDynamicView searchCollege;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final CustomTextView tvRemark;

  /**
   * Two ImageView parameters sit next to each other, ivBack then ivNick, so a caller must pass
   * them in that order; the types alone would not catch a swap.
   */
  protected ActivityPerfectCollegeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomConstraintLayout clTop, CustomProgressView customProgressView,
      ImageView ivBack, ImageView ivNick, RecyclerView recycler, SearchDynamicView searchCollege,
      TitleBar titleBar, CustomTextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.customProgressView = customProgressView;
    this.ivBack = ivBack;
    this.ivNick = ivNick;
    this.recycler = recycler;
    this.searchCollege = searchCollege;
    this.titleBar = titleBar;
    this.tvRemark = tvRemark;
  }

  @NonNull
  public static ActivityPerfectCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back with no parent and not attached, using whatever default component
    // DataBindingUtil holds.
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPerfectCollegeBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root may be null; then no layout params are taken from a parent, and attachToRoot has no
    // container to attach to.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_perfect_college, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPerfectCollegeBinding inflateInParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as inflateWithComponent, with the component taken from DataBindingUtil's default.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPerfectCollegeBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_perfect_college, null, false, component);
  }

  public static ActivityPerfectCollegeBinding bind(@NonNull View view) {
    // Delegates with the default component; the overload's cast needs view to be the root of
    // activity_perfect_college.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPerfectCollegeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPerfectCollegeBinding) ViewDataBinding.bind(component, view, R.layout.activity_perfect_college);
  }
}
