/*
 * Abstract data-binding class for the search history layout. It holds the delete icon and the tag
 * cloud view as final fields. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind, using this layout's resource id. The overloads without a component
 * argument pass DataBindingUtil's default component, so callers normally use inflate(inflater),
 * inflate(inflater, root, attachToRoot) or bind(view). The concrete
 * LayoutSearchHistoryViewBindingImpl finds the two views in the inflated hierarchy and passes them
 * to the constructor.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.tag.TagFlowCloudView;

/**
 * Binding for R.layout.layout_search_history_view: the search history tags and their delete icon.
 */
public abstract class LayoutSearchHistoryViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TagFlowCloudView tagHis;

  /**
   * Only the concrete subclass calls this, with views it has already resolved. _localFieldCount is
   * the number of observed fields, which that subclass passes as 0.
   */
  protected LayoutSearchHistoryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, TagFlowCloudView tagHis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tagHis = tagHis;
  }

  @NonNull
  public static LayoutSearchHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<LayoutSearchHistoryViewBinding>inflateInternal(inflater, R.layout.layout_search_history_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<LayoutSearchHistoryViewBinding>inflateInternal(inflater, R.layout.layout_search_history_view, null, false, component);
  }

  /**
   * The view must be the root of layout_search_history_view.
   */
  public static LayoutSearchHistoryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchHistoryViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view has to come from this layout's resource id.
    return (LayoutSearchHistoryViewBinding)bind(component, view, R.layout.layout_search_history_view);
  }
}
