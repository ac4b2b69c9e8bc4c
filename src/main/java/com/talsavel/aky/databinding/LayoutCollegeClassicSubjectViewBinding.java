/*
 * Typed holder for a layout made of a spinner, a count text, a ProgressView and a tag cloud, built
 * by inflating the layout or by binding an inflated root. Overloads without a component argument
 * fill in DataBindingUtil's default component and forward to deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. A subclass passes
 * the four views once to the protected constructor, so the fields stay fixed for the binding's
 * life and callers read them directly instead of searching the tree.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.materialSpinner2.MaterialSpinner;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.aky.widget.tag.TagFlowCloudView;

/**
 * Binding for R.layout.layout_college_classic_subject_view: the evaluation spinner, the count, and
 * the subject tags inside emptyView.
 */
public abstract class LayoutCollegeClassicSubjectViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final ProgressView emptyView;

  @NonNull
  public final MaterialSpinner spinner;

  @NonNull
  public final TagFlowCloudView tagFlowView;

  /**
   * Parameters come in alphabetical order of field name, which differs from the slot order the
   * subclass uses. For example, spinner is slot 1 but the third parameter, so each cast view must
   * go to the matching parameter.
   */
  protected LayoutCollegeClassicSubjectViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countText, ProgressView emptyView, MaterialSpinner spinner,
      TagFlowCloudView tagFlowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.emptyView = emptyView;
    this.spinner = spinner;
    this.tagFlowView = tagFlowView;
  }

  @NonNull
  public static LayoutCollegeClassicSubjectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCollegeClassicSubjectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCollegeClassicSubjectViewBinding>inflateInternal(inflater, R.layout.layout_college_classic_subject_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCollegeClassicSubjectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates through the deprecated four-argument overload with the default component, so both
    // paths inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCollegeClassicSubjectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCollegeClassicSubjectViewBinding>inflateInternal(inflater, R.layout.layout_college_classic_subject_view, null, false, component);
  }

  /**
   * The view must be the root of layout_college_classic_subject_view.
   */
  public static LayoutCollegeClassicSubjectViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCollegeClassicSubjectViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCollegeClassicSubjectViewBinding)bind(component, view, R.layout.layout_college_classic_subject_view);
  }
}
