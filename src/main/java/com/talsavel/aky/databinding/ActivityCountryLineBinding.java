/*
 * Declares the typed view references for the activity_country_line layout and the static entry
 * points that produce them. The inflate overloads create a new view tree from the layout. The bind
 * overloads wrap a view that already exists. Every path ends in a ViewDataBinding helper that
 * receives the layout id and the optional component. A subclass constructor receives the views
 * already cast, and this class stores them in final fields that callers use to reach the chart,
 * the score lists, the toolbar and the selection controls.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.R;
import com.talsavel.aky.mvvm.ui.college.view.SelectHeaderView;
import com.talsavel.aky.widget.LineChart;
import com.talsavel.aky.widget.view.CustomTextView;

/**
 * Holds one final reference per id-tagged view of the layout. The subclass finds the views, and
 * this class only stores them.
 */
public abstract class ActivityCountryLineBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each field is final and is set once in the constructor, so a reference stays fixed for the
   * life of the binding.
   */
  @NonNull
  public final ConstraintLayout clRemark;

  @NonNull
  public final ConstraintLayout clSelectType;

  @NonNull
  public final ConstraintLayout clSingleScore;

  @NonNull
  public final ConstraintLayout clTotalScore;

  @NonNull
  public final SelectHeaderView headerView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTypeA;

  @NonNull
  public final ImageView ivTypeB;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llSelectSubject;

  @NonNull
  public final LinearLayout llSubjectClass;

  @NonNull
  public final RecyclerView recycleViewSingleScore;

  @NonNull
  public final RecyclerView recycleViewTotalScore;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvSingleScoreLine;

  @NonNull
  public final TextView tvSingleScoreLineDec;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final CustomTextView tvTypeA;

  @NonNull
  public final CustomTextView tvTypeB;

  /**
   * The parameter order must match the order in which the implementation passes views. For
   * example, clRemark receives bindings[23], the slot that cl_remark maps to. Swapping two
   * parameters of the same type would still compile but would hand callers the wrong view.
   */
  protected ActivityCountryLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRemark, ConstraintLayout clSelectType, ConstraintLayout clSingleScore,
      ConstraintLayout clTotalScore, SelectHeaderView headerView, ImageView ivArrow, ImageView ivBack,
      ImageView ivShare, ImageView ivTypeA, ImageView ivTypeB, LineChart lineChart, LinearLayout llLabel,
      LinearLayout llSelectSubject, LinearLayout llSubjectClass, RecyclerView recycleViewSingleScore,
      RecyclerView recycleViewTotalScore, Toolbar toolbar, TextView tvRemarkTitle,
      TextView tvSingleScoreLine, TextView tvSingleScoreLineDec, TextView tvSubject,
      TextView tvTotalScore, CustomTextView tvTypeA, CustomTextView tvTypeB) {
    // _localFieldCount tells the base class how many observable fields to track. The
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRemark = clRemark;
    this.clSelectType = clSelectType;
    this.clSingleScore = clSingleScore;
    this.clTotalScore = clTotalScore;
    this.headerView = headerView;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivTypeA = ivTypeA;
    this.ivTypeB = ivTypeB;
    this.lineChart = lineChart;
    this.llLabel = llLabel;
    this.llSelectSubject = llSelectSubject;
    this.llSubjectClass = llSubjectClass;
    this.recycleViewSingleScore = recycleViewSingleScore;
    this.recycleViewTotalScore = recycleViewTotalScore;
    this.toolbar = toolbar;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvSingleScoreLine = tvSingleScoreLine;
    this.tvSingleScoreLineDec = tvSingleScoreLineDec;
    this.tvSubject = tvSubject;
    this.tvTotalScore = tvTotalScore;
    this.tvTypeA = tvTypeA;
    this.tvTypeB = tvTypeB;
  }

  @NonNull
  public static ActivityCountryLineBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns null when no default component has been registered with
    // DataBindingUtil. The call still works in that case.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCountryLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means no parent layout params are applied to the inflated
    // root.
    return ViewDataBinding.<ActivityCountryLineBinding>inflateInternal(inflater, R.layout.activity_country_line, null, false, component);
  }

  @NonNull
  public static ActivityCountryLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCountryLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. The binding is returned in
    // either case.
    return ViewDataBinding.<ActivityCountryLineBinding>inflateInternal(inflater, R.layout.activity_country_line, root, attachToRoot, component);
  }

  public static ActivityCountryLineBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountryLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the library can match the view against activity_country_line
    // before building the binding.
    return ViewDataBinding.<ActivityCountryLineBinding>bind(component, view, R.layout.activity_country_line);
  }
}
