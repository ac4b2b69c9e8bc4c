/*
 * Offers typed access to R.layout.layout_recommend_like, whose one exposed view is a
 * CustomTextView held in likeText. Callers inflate the layout or bind an existing view through the
 * static methods, which pass this layout id to ViewDataBinding and use
 * DataBindingUtil.getDefaultComponent() unless a component is given.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.view.CustomTextView;

public abstract class LayoutRecommendLikeBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView likeText;

  /**
   * Subclasses supply the view they found; the field is final, so it cannot be swapped later.
   */
  protected LayoutRecommendLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView likeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeText = likeText;
  }

  /**
   * Inflates detached, with no parent, through the component overload.
   */
  @NonNull
  public static LayoutRecommendLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecommendLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_recommend_like, root, attachToRoot, component);
  }

  /**
   * Inflates under root, adding the view to it only when attachToRoot is true.
   */
  @NonNull
  public static LayoutRecommendLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecommendLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_recommend_like, null, false, component);
  }

  /**
   * Casts the library's result to this type, so the view should come from layout_recommend_like.
   */
  public static LayoutRecommendLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecommendLikeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRecommendLikeBinding)bind(component, view, R.layout.layout_recommend_like);
  }
}
