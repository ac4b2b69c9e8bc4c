/*
 * Holds typed references to the views of the activity_home_article_detail layout and offers static
 * factories that either inflate that layout or bind to a view that is already inflated. Each
 * inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to a sibling overload. The remaining overloads hand
 * R.layout.activity_home_article_detail to ViewDataBinding. The concrete subclass delivers every
 * view through the protected constructor, so the public final fields are assigned once and never
 * change afterward.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.aky.widget.richWeb.RichWebView;
import com.talsavel.aky.widget.titlebar.TitleBar;

public abstract class ActivityHomeArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clickAttention;

  @NonNull
  public final LinearLayout clickShare;

  @NonNull
  public final TextView hintActivityPolicyDetail;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final ImageView picAttention;

  @NonNull
  public final ProgressView process;

  @NonNull
  public final RichWebView richView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive by position, and several parameters share a type (three LinearLayouts, three
   * TextViews, two ImageViews). The subclass must therefore pass them in exactly this order,
   * because a swap still compiles but wires the wrong view to a field.
   */
  protected ActivityHomeArticleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clickAttention, LinearLayout clickShare,
      TextView hintActivityPolicyDetail, ImageView ivLogo, LinearLayout llShare,
      ImageView picAttention, ProgressView process, RichWebView richView, TitleBar titleBar,
      TextView tvAuthor, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickAttention = clickAttention;
    this.clickShare = clickShare;
    this.hintActivityPolicyDetail = hintActivityPolicyDetail;
    this.ivLogo = ivLogo;
    this.llShare = llShare;
    this.picAttention = picAttention;
    this.process = process;
    this.richView = richView;
    this.titleBar = titleBar;
    this.tvAuthor = tvAuthor;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityHomeArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the deprecated two-argument overload with a null parent and attachToParent false, so
    // the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only supplies layout parameters; when it is true, the
    // inflated root is added to parent.
    return ViewDataBinding.<ActivityHomeArticleDetailBinding>inflateInternal(inflater, R.layout.activity_home_article_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityHomeArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeArticleDetailBinding>inflateInternal(inflater, R.layout.activity_home_article_detail, null, false, component);
  }

  /**
   * Shortest path for a view that is already inflated, for example an activity content view.
   */
  public static ActivityHomeArticleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeArticleDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the layout id, so view is expected to be the root of an inflated
    // activity_home_article_detail layout for the cast to hold.
    return (ActivityHomeArticleDetailBinding)bind(component, view, R.layout.activity_home_article_detail);
  }
}
