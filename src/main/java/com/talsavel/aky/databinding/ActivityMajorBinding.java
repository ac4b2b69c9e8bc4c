/*
 * Declares typed handles to eight views of R.layout.activity_major: two images, a search box, a
 * tab layout with its pager, a container and two text views. It supplies static factories to
 * inflate that layout or to bind a view already inflated from it. Each non-deprecated factory
 * substitutes DataBindingUtil's default component and delegates. The deprecated factories hand the
 * layout id to ViewDataBinding.inflateInternal or bind and cast the result to this type.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.tablayout.CustomTabLayout;
import com.talsavel.aky.widget.view.CustomTextView;
import com.talsavel.aky.widget.view.SearchBoxView;

public abstract class ActivityMajorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final SearchBoxView searchBox;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ConstraintLayout tagParent;

  @NonNull
  public final CustomTextView tvXue;

  @NonNull
  public final CustomTextView tvZhuan;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A subclass must pass the eight views in exactly this parameter order; swapping two of the same
   * type, such as ivBack and ivTop or tvXue and tvZhuan, would compile yet point the handles at
   * the wrong widgets.
   */
  protected ActivityMajorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivTop, SearchBoxView searchBox, CustomTabLayout tabLayout,
      ConstraintLayout tagParent, CustomTextView tvXue, CustomTextView tvZhuan,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivTop = ivTop;
    this.searchBox = searchBox;
    this.tabLayout = tabLayout;
    this.tagParent = tagParent;
    this.tvXue = tvXue;
    this.tvZhuan = tvZhuan;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMajorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is true the inflated root is added to parent; when false, parent may be
   * null.
   */
  @Deprecated
  @NonNull
  public static ActivityMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityMajorBinding>inflateInternal(inflater, R.layout.activity_major, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and without attaching; the caller adds the returned root to a view
   * hierarchy.
   */
  @Deprecated
  @NonNull
  public static ActivityMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMajorBinding>inflateInternal(inflater, R.layout.activity_major, null, false, component);
  }

  /**
   * For a view already inflated from activity_major elsewhere, this looks up or creates its
   * binding using the default component.
   */
  public static ActivityMajorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMajorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding resolved for the view belongs to activity_major.
    return (ActivityMajorBinding)bind(component, view, R.layout.activity_major);
  }
}
