/*
 * Holds typed references to the progress view, list and title bar of the
 * activity_college_subject_evaluate layout and offers static factories that inflate that layout or
 * wrap an existing root. Every inflate overload ends in ViewDataBinding.inflateInternal and every
 * bind overload in ViewDataBinding.bind, each with this layout's id. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(). A subclass supplies the three views through the
 * protected constructor.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.aky.widget.titlebar.TitleBar;

public abstract class ActivityCollegeSubjectEvaluateBinding extends ViewDataBinding {

  @NonNull
  public final ProgressView process;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameters follow the fields' alphabetical order, so a subclass must pass process,
   * recyclerView and titleBar in that sequence. _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected ActivityCollegeSubjectEvaluateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressView process, RecyclerView recyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.process = process;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityCollegeSubjectEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollegeSubjectEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root with the given attach flag. A null root leaves the root's layout params
    // unresolved.
    return ViewDataBinding.<ActivityCollegeSubjectEvaluateBinding>inflateInternal(inflater, R.layout.activity_college_subject_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollegeSubjectEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves layout params against root. Use attachToRoot false when the container adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollegeSubjectEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCollegeSubjectEvaluateBinding>inflateInternal(inflater, R.layout.activity_college_subject_evaluate, null, false, component);
  }

  /**
   * For a root already inflated from activity_college_subject_evaluate; it uses the default
   * component.
   */
  public static ActivityCollegeSubjectEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollegeSubjectEvaluateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class builds the binding mapped to this layout id; the cast assumes view comes from
    // that layout.
    return (ActivityCollegeSubjectEvaluateBinding)bind(component, view, R.layout.activity_college_subject_evaluate);
  }
}
