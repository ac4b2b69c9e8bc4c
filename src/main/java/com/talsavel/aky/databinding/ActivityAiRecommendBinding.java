/*
 * Exposes the recommendation screen's views as final typed fields, including the toolbar, search
 * box, filter rows, level view, refresh container, list and target button. It also offers inflate
 * and bind factories tied to activity_ai_recommend. A subclass locates the thirty-one views and
 * passes them to the protected constructor, which stores each one once. The overloads without a
 * component argument use DataBindingUtil's default component, and the Deprecated overloads accept
 * the component as a plain Object.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.R;
import com.talsavel.aky.mvvm.ui.ai.view.AiLevelView;
import com.talsavel.aky.widget.button.StrongGradientButton;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.aky.widget.refreshview.springview.widget.SpringView;
import com.talsavel.aky.widget.view.SearchBoxView;

/**
 * The filter rows repeat one pattern: a ConstraintLayout container with a TextView label, a View
 * and an ImageView. For example, the province row is clProvinces, tvProvinces, viewProvinces and
 * ivProvinces. Keep the four fields of a row in step when you change the layout.
 */
public abstract class ActivityAiRecommendBinding extends ViewDataBinding {
  @NonNull
  public final AiLevelView aiLevelView;

  @NonNull
  public final ConstraintLayout clCollegeType;

  @NonNull
  public final ConstraintLayout clFeatures;

  @NonNull
  public final ConstraintLayout clLineType;

  @NonNull
  public final ConstraintLayout clMajorLib;

  @NonNull
  public final ConstraintLayout clProvinces;

  @NonNull
  public final ConstraintLayout clTarget;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollegeType;

  @NonNull
  public final ImageView ivFeatures;

  @NonNull
  public final ImageView ivLineType;

  @NonNull
  public final ImageView ivMajorLib;

  @NonNull
  public final ImageView ivProvinces;

  @NonNull
  public final ProgressView processView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Filled from the view whose id is R.id.refresh, not from an id named after this field.
   */
  @NonNull
  public final SpringView springView;

  @NonNull
  public final StrongGradientButton sbTarget;

  @NonNull
  public final SearchBoxView searchBox;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCollegeNum;

  @NonNull
  public final TextView tvCollegeType;

  @NonNull
  public final TextView tvFeatures;

  @NonNull
  public final TextView tvLineType;

  @NonNull
  public final TextView tvMajorLib;

  @NonNull
  public final TextView tvProvinces;

  @NonNull
  public final View viewCollegeType;

  @NonNull
  public final View viewFeatures;

  @NonNull
  public final View viewLineType;

  @NonNull
  public final View viewProvincePoint;

  @NonNull
  public final View viewProvinces;

  /**
   * The parameters follow the alphabetical order of the fields. Many share a type: seven
   * ConstraintLayouts, six ImageViews, six TextViews and five Views. A swapped argument still
   * compiles but attaches the field to the wrong view, so a subclass must match this order
   * exactly.
   */
  protected ActivityAiRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AiLevelView aiLevelView, ConstraintLayout clCollegeType, ConstraintLayout clFeatures,
      ConstraintLayout clLineType, ConstraintLayout clMajorLib, ConstraintLayout clProvinces,
      ConstraintLayout clTarget, ConstraintLayout clTop, ImageView ivBack, ImageView ivCollegeType,
      ImageView ivFeatures, ImageView ivLineType, ImageView ivMajorLib, ImageView ivProvinces,
      ProgressView processView, RecyclerView recycler, SpringView springView,
      StrongGradientButton sbTarget, SearchBoxView searchBox, Toolbar toolbar, TextView tvCollegeNum,
      TextView tvCollegeType, TextView tvFeatures, TextView tvLineType, TextView tvMajorLib,
      TextView tvProvinces, View viewCollegeType, View viewFeatures, View viewLineType,
      View viewProvincePoint, View viewProvinces) {
    // Passes the observable-field count through to the base class. The recommendation subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.aiLevelView = aiLevelView;
    this.clCollegeType = clCollegeType;
    this.clFeatures = clFeatures;
    this.clLineType = clLineType;
    this.clMajorLib = clMajorLib;
    this.clProvinces = clProvinces;
    this.clTarget = clTarget;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivCollegeType = ivCollegeType;
    this.ivFeatures = ivFeatures;
    this.ivLineType = ivLineType;
    this.ivMajorLib = ivMajorLib;
    this.ivProvinces = ivProvinces;
    this.processView = processView;
    this.recycler = recycler;
    this.springView = springView;
    this.sbTarget = sbTarget;
    this.searchBox = searchBox;
    this.toolbar = toolbar;
    this.tvCollegeNum = tvCollegeNum;
    this.tvCollegeType = tvCollegeType;
    this.tvFeatures = tvFeatures;
    this.tvLineType = tvLineType;
    this.tvMajorLib = tvMajorLib;
    this.tvProvinces = tvProvinces;
    this.viewCollegeType = viewCollegeType;
    this.viewFeatures = viewFeatures;
    this.viewLineType = viewLineType;
    this.viewProvincePoint = viewProvincePoint;
    this.viewProvinces = viewProvinces;
  }

  @NonNull
  public static ActivityAiRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component. The caller adds
    // the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with R.layout.activity_ai_recommend, so the library builds the
    // binding registered for that layout.
    return ViewDataBinding.<ActivityAiRecommendBinding>inflateInternal(inflater, R.layout.activity_ai_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is only used when attachToRoot is true or to supply layout parameters. A null root with
    // false gives a detached tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, but with a caller-chosen component.
    return ViewDataBinding.<ActivityAiRecommendBinding>inflateInternal(inflater, R.layout.activity_ai_recommend, null, false, component);
  }

  public static ActivityAiRecommendBinding bind(@NonNull View view) {
    // Uses the default component for a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of an existing activity_ai_recommend tree and casts it to
    // this type.
    return (ActivityAiRecommendBinding)bind(component, view, R.layout.activity_ai_recommend);
  }
}
