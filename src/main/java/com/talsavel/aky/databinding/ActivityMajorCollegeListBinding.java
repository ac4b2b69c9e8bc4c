/*
 * Holds typed references to the views of the activity_major_college_list layout and offers static
 * factories that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). bind wraps a view hierarchy that is already inflated
 * instead of creating a new one. All view fields are final and are filled once by the protected
 * constructor, which a concrete subclass calls after looking the views up.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.aky.widget.refreshview.springview.widget.SpringView;
import com.talsavel.aky.widget.view.CustomConstraintLayout;
import com.talsavel.aky.widget.view.CustomTextView;
import com.talsavel.aky.widget.view.SearchDynamicView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityMajorCollegeListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final CustomConstraintLayout viewLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ProgressView progress;

  /**
   * The layout holds two RecyclerViews. In ActivityMajorCollegeListBindingImpl this one comes from
   * R.id.recycle_screen and recycleView below comes from R.id.recycleView, so check the id before
   * using either.
   */
  @NonNull
  public final RecyclerView screenRecycler;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Filled from R.id.refresh, while progress above comes from R.id.progress.
   */
  @NonNull
  public final SpringView refreshView;

  @NonNull
  public final SearchDynamicView searchBox;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView classLabel;

  @NonNull
  public final TextView className;

  @NonNull
  public final CustomTextView focusText;

  @NonNull
  public final CustomTextView majorCodeText;

  @NonNull
  public final TextView majorNameText;

  @NonNull
  public final CustomTextView majorStyleText;

  @NonNull
  public final TextView subjectLabel;

  @NonNull
  public final TextView subjectName;

  /**
   * Views are matched by position, not by name, so adding or reordering a view means changing both
   * this signature and the subclass call to it. _localFieldCount tells the base class how many
   * observable fields it tracks, and ActivityMajorCollegeListBindingImpl passes zero.
   */
  protected ActivityMajorCollegeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout topLayout, CustomConstraintLayout viewLayout,
      CoordinatorLayout coordinatorLayout, ImageView backIcon, ProgressView progress,
      RecyclerView screenRecycler, RecyclerView recycleView, SpringView refreshView,
      SearchDynamicView searchBox, Toolbar toolbar, TextView classLabel, TextView className,
      CustomTextView focusText, CustomTextView majorCodeText, TextView majorNameText,
      CustomTextView majorStyleText, TextView subjectLabel, TextView subjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.topLayout = topLayout;
    this.viewLayout = viewLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.backIcon = backIcon;
    this.progress = progress;
    this.screenRecycler = screenRecycler;
    this.recycleView = recycleView;
    this.refreshView = refreshView;
    this.searchBox = searchBox;
    this.toolbar = toolbar;
    this.classLabel = classLabel;
    this.className = className;
    this.focusText = focusText;
    this.majorCodeText = majorCodeText;
    this.majorNameText = majorNameText;
    this.majorStyleText = majorStyleText;
    this.subjectLabel = subjectLabel;
    this.subjectName = subjectName;
  }

  /**
   * Produces a detached hierarchy, because the component overload it calls passes a null parent
   * and attachToParent false.
   */
  @NonNull
  public static ActivityMajorCollegeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMajorCollegeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated views are added to parent. Otherwise a non-null parent
    // only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivityMajorCollegeListBinding>inflateInternal(inflater, R.layout.activity_major_college_list, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMajorCollegeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMajorCollegeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMajorCollegeListBinding>inflateInternal(inflater, R.layout.activity_major_college_list, null, false, component);
  }

  /**
   * The view should be the root inflated from activity_major_college_list, since the lookup is
   * keyed by that layout id.
   */
  public static ActivityMajorCollegeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMajorCollegeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityMajorCollegeListBinding)bind(component, view, R.layout.activity_major_college_list);
  }
}
