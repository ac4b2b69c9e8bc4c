/*
 * Holds typed references to the 24 views of the fragment_history_hot layout and offers static
 * factories that inflate that layout or wrap a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_history_hot, and every
 * bind overload ends in ViewDataBinding.bind with the same id. DataBindingUtil's default component
 * is used whenever none is passed in. The fields are final and assigned once in the protected
 * constructor, so a subclass must locate every view before calling it.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.R;
import com.talsavel.aky.mvvm.ui.search.view.SearchHistoryView;
import com.talsavel.aky.widget.view.CustomConstraintLayout;

public abstract class FragmentHistoryHotBinding extends ViewDataBinding {
  @NonNull
  public final CustomConstraintLayout clCollege;

  @NonNull
  public final ConstraintLayout clHot;

  @NonNull
  public final CustomConstraintLayout clMajor;

  @NonNull
  public final ConstraintLayout clSpecified;

  @NonNull
  public final HorizontalScrollView horScroll;

  @NonNull
  public final ImageView ivHotCollege;

  @NonNull
  public final ImageView ivHotMajor;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final RecyclerView rvCollege;

  @NonNull
  public final RecyclerView rvMajor;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SearchHistoryView tagHistory;

  @NonNull
  public final TextView tvArticle;

  @NonNull
  public final TextView tvCollege;

  @NonNull
  public final TextView tvCollegeTitle;

  @NonNull
  public final TextView tvHotOne;

  @NonNull
  public final TextView tvHotTwo;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvMajorTitle;

  @NonNull
  public final TextView tvTitleSpecified;

  @NonNull
  public final View viewLine;

  /**
   * The order of the parameters does not follow the layout's view order, and many share a type
   * (nine TextViews, four plain Views, three ConstraintLayouts), so passing two of the same type
   * in swapped places compiles but wires the wrong views to fields.
   */
  protected FragmentHistoryHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomConstraintLayout clCollege, ConstraintLayout clHot, CustomConstraintLayout clMajor,
      ConstraintLayout clSpecified, HorizontalScrollView horScroll, ImageView ivHotCollege,
      ImageView ivHotMajor, View line1, View line2, View line3, RecyclerView rvCollege,
      RecyclerView rvMajor, ConstraintLayout rootLayout, SearchHistoryView tagHistory,
      TextView tvArticle, TextView tvCollege, TextView tvCollegeTitle, TextView tvHotOne,
      TextView tvHotTwo, TextView tvJob, TextView tvMajor, TextView tvMajorTitle,
      TextView tvTitleSpecified, View viewLine) {
    // _localFieldCount tells the parent how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCollege = clCollege;
    this.clHot = clHot;
    this.clMajor = clMajor;
    this.clSpecified = clSpecified;
    this.horScroll = horScroll;
    this.ivHotCollege = ivHotCollege;
    this.ivHotMajor = ivHotMajor;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.rvCollege = rvCollege;
    this.rvMajor = rvMajor;
    this.rootLayout = rootLayout;
    this.tagHistory = tagHistory;
    this.tvArticle = tvArticle;
    this.tvCollege = tvCollege;
    this.tvCollegeTitle = tvCollegeTitle;
    this.tvHotOne = tvHotOne;
    this.tvHotTwo = tvHotTwo;
    this.tvJob = tvJob;
    this.tvMajor = tvMajor;
    this.tvMajorTitle = tvMajorTitle;
    this.tvTitleSpecified = tvTitleSpecified;
    this.viewLine = viewLine;
  }

  @NonNull
  public static FragmentHistoryHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload, which inflates with no parent and attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params for the root; the root is added to it only when attachToParent
    // is true; parent may be null.
    return ViewDataBinding.<FragmentHistoryHotBinding>inflateInternal(inflater, R.layout.fragment_history_hot, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHistoryHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the overload above, with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's own layout params from the XML are not resolved
    // against a container.
    return ViewDataBinding.<FragmentHistoryHotBinding>inflateInternal(inflater, R.layout.fragment_history_hot, null, false, component);
  }

  public static FragmentHistoryHotBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a fragment_history_hot layout, because the lookup is keyed by
    // that layout id before the cast.
    return (FragmentHistoryHotBinding)bind(component, view, R.layout.fragment_history_hot);
  }
}
