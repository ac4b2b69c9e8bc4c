/*
 * Typed holder for a large header layout: a background image, a logo, an arrow, name and type
 * texts, a tag cloud, four UniversityHeaderItem views and a RecyclerView. It is built by inflating
 * the layout or by binding an inflated root. Overloads without a component argument supply
 * DataBindingUtil's default component and forward to deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The class is
 * abstract: a subclass supplies all eleven views through the protected constructor, so callers
 * read them as final fields.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.R;
import com.talsavel.aky.mvvm.ui.college.view.UniversityHeaderItem;
import com.talsavel.aky.widget.tag.TagFlowCloudView;

/**
 * Binding for R.layout.layout_college_header_view: the college's picture, logo, name, type, tags,
 * the four header items and the list of master's points.
 */
public abstract class LayoutCollegeHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final UniversityHeaderItem clickArea;

  @NonNull
  public final UniversityHeaderItem clickBs;

  @NonNull
  public final UniversityHeaderItem clickDependent;

  @NonNull
  public final UniversityHeaderItem clickNature;

  @NonNull
  public final ImageView collegeArrow;

  @NonNull
  public final ImageView collegeLogo;

  @NonNull
  public final TextView collegeName;

  @NonNull
  public final TextView collegeType;

  @NonNull
  public final RecyclerView recyclePoint;

  @NonNull
  public final TagFlowCloudView tagView;

  /**
   * The eleven views arrive in alphabetical order of field name. The four UniversityHeaderItem
   * arguments sit next to each other and share a type, so swapping two of them still compiles but
   * wires the wrong view to a field.
   */
  protected LayoutCollegeHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, UniversityHeaderItem clickArea, UniversityHeaderItem clickBs,
      UniversityHeaderItem clickDependent, UniversityHeaderItem clickNature, ImageView collegeArrow,
      ImageView collegeLogo, TextView collegeName, TextView collegeType, RecyclerView recyclePoint,
      TagFlowCloudView tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.clickArea = clickArea;
    this.clickBs = clickBs;
    this.clickDependent = clickDependent;
    this.clickNature = clickNature;
    this.collegeArrow = collegeArrow;
    this.collegeLogo = collegeLogo;
    this.collegeName = collegeName;
    this.collegeType = collegeType;
    this.recyclePoint = recyclePoint;
    this.tagView = tagView;
  }

  @NonNull
  public static LayoutCollegeHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCollegeHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<LayoutCollegeHeaderViewBinding>inflateInternal(inflater, R.layout.layout_college_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCollegeHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCollegeHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCollegeHeaderViewBinding>inflateInternal(inflater, R.layout.layout_college_header_view, null, false, component);
  }

  /**
   * The view must be the root of layout_college_header_view.
   */
  public static LayoutCollegeHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCollegeHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCollegeHeaderViewBinding)bind(component, view, R.layout.layout_college_header_view);
  }
}
