/*
 * Holds typed references to thirteen views of R.layout.layout_home_top: a GradientView, a
 * HomeRecommendView, two ConstraintLayout groups (college and major) each with a title TextView, a
 * count TextView and an ImageView, a CustomTextView, a ShadowLayout and a RecyclerView. The fields
 * are filled once by the protected constructor, which LayoutHomeTopBindingImpl calls after looking
 * the views up by id. Callers get an instance through the static inflate or bind methods, each
 * resolving to this layout id and, when no component is given,
 * DataBindingUtil.getDefaultComponent().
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
import com.talsavel.aky.mvvm.ui.main.fragment.home.view.HomeRecommendView;
import com.talsavel.aky.widget.GradientView;
import com.talsavel.aky.widget.shadow.ShadowLayout;
import com.talsavel.aky.widget.view.CustomTextView;

public abstract class LayoutHomeTopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout collegeLayout;

  @NonNull
  public final ConstraintLayout majorLayout;

  @NonNull
  public final ShadowLayout floatShadowView;

  @NonNull
  public final GradientView gradientView;

  @NonNull
  public final HomeRecommendView homeRecommendView;

  @NonNull
  public final ImageView collegePaintView;

  @NonNull
  public final ImageView majorPaintView;

  /**
   * Bound from id recycler_dav (slot 13), whose name differs from the field's.
   */
  @NonNull
  public final RecyclerView recommendRecycler;

  /**
   * Bound from id tv_ai (slot 11), so field name and resource id differ.
   */
  @NonNull
  public final CustomTextView aiText;

  @NonNull
  public final TextView collegeTitle;

  @NonNull
  public final TextView collegeNumText;

  @NonNull
  public final TextView majorTitle;

  @NonNull
  public final TextView majorNumText;

  /**
   * Takes the views in the order the implementation casts its bindings array, not slot order;
   * swapping two arguments of the same type, such as the four TextViews, would still compile but
   * wire the wrong views.
   */
  protected LayoutHomeTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout collegeLayout, ConstraintLayout majorLayout, ShadowLayout floatShadowView,
      GradientView gradientView, HomeRecommendView homeRecommendView, ImageView collegePaintView,
      ImageView majorPaintView, RecyclerView recommendRecycler, CustomTextView aiText,
      TextView collegeTitle, TextView collegeNumText, TextView majorTitle,
      TextView majorNumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collegeLayout = collegeLayout;
    this.majorLayout = majorLayout;
    this.floatShadowView = floatShadowView;
    this.gradientView = gradientView;
    this.homeRecommendView = homeRecommendView;
    this.collegePaintView = collegePaintView;
    this.majorPaintView = majorPaintView;
    this.recommendRecycler = recommendRecycler;
    this.aiText = aiText;
    this.collegeTitle = collegeTitle;
    this.collegeNumText = collegeNumText;
    this.majorTitle = majorTitle;
    this.majorNumText = majorNumText;
  }

  @NonNull
  public static LayoutHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_top, root, attachToRoot, component);
  }

  /**
   * Inflates with a parent for layout params; attachToRoot decides whether the result is added to
   * root.
   */
  @NonNull
  public static LayoutHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_top, null, false, component);
  }

  /**
   * Returns the binding for an existing view inflated from layout_home_top, casting the library
   * result.
   */
  public static LayoutHomeTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeTopBinding)bind(component, view, R.layout.layout_home_top);
  }
}
