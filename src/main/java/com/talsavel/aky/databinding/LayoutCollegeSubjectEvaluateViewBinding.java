/*
 * Exposes the nine views of the subject evaluation layout as public final fields. These are the
 * root container, a title, a filter spinner, a list with an empty-state text, and a show-all row
 * with its text and arrow. The static inflate and bind methods call ViewDataBinding with
 * layout_college_subject_evaluate_view and fill in the default component when none is given.
 * Because the root ConstraintLayout is itself one of the fields, it can be reached directly as
 * well as through getRoot(). A subclass locates every view and passes them all through the
 * protected constructor.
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
import com.talsavel.aky.widget.materialSpinner2.MaterialSpinner;

public abstract class LayoutCollegeSubjectEvaluateViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Filled from the view whose id is iv_arrow_right; the field name does not follow that id.
   */
  @NonNull
  public final ImageView arrowRightIcon;

  @NonNull
  public final View lineLive;

  /**
   * Has id ll_click_more but is typed as a ConstraintLayout, so code that touches it must treat it
   * as one.
   */
  @NonNull
  public final ConstraintLayout llClickMore;

  @NonNull
  public final MaterialSpinner msFilter;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in parameter order, and the subclass maps array slots onto these positions, so
   * changing this order means changing its cast list too.
   */
  protected LayoutCollegeSubjectEvaluateViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView arrowRightIcon, View lineLive,
      ConstraintLayout llClickMore, MaterialSpinner msFilter, RecyclerView recycleView,
      TextView tvEmpty, TextView tvShowAll, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.arrowRightIcon = arrowRightIcon;
    this.lineLive = lineLive;
    this.llClickMore = llClickMore;
    this.msFilter = msFilter;
    this.recycleView = recycleView;
    this.tvEmpty = tvEmpty;
    this.tvShowAll = tvShowAll;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutCollegeSubjectEvaluateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCollegeSubjectEvaluateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<LayoutCollegeSubjectEvaluateViewBinding>inflateInternal(inflater, R.layout.layout_college_subject_evaluate_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCollegeSubjectEvaluateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and leaves the inflating to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCollegeSubjectEvaluateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCollegeSubjectEvaluateViewBinding>inflateInternal(inflater, R.layout.layout_college_subject_evaluate_view, null, false, component);
  }

  public static LayoutCollegeSubjectEvaluateViewBinding bindFromView(@NonNull View view) {
    // Binds to a view already inflated from this layout instead of creating a new one.
    return bindFromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCollegeSubjectEvaluateViewBinding bindFromViewWithComponent(
      @NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<LayoutCollegeSubjectEvaluateViewBinding>bind(component, view, R.layout.layout_college_subject_evaluate_view);
  }
}
