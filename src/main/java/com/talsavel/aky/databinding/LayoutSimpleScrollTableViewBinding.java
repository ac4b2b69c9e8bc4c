/*
 * Abstract data-binding class for the simple scroll table layout, holding two RecyclerViews as
 * final fields. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with this layout's resource id. Overloads without a component argument pass DataBindingUtil's
 * default component. LayoutSimpleScrollTableViewBindingImpl resolves both lists from the inflated
 * hierarchy and hands them to the protected constructor.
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

/**
 * Binding for R.layout.layout_simple_scroll_table_view: the fixed first column and the columns that
 * scroll sideways.
 */
public abstract class LayoutSimpleScrollTableViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerFix;

  @NonNull
  public final RecyclerView recyclerScroll;

  /**
   * Only the subclass calls this. It passes 0 observed fields, recyclerFix from slot 1 and
   * recyclerScroll from slot 2.
   */
  protected LayoutSimpleScrollTableViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerFix, RecyclerView recyclerScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerFix = recyclerFix;
    this.recyclerScroll = recyclerScroll;
  }

  @NonNull
  public static LayoutSimpleScrollTableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSimpleScrollTableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root is
    // used only for layout params.
    return ViewDataBinding.<LayoutSimpleScrollTableViewBinding>inflateInternal(inflater, R.layout.layout_simple_scroll_table_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSimpleScrollTableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSimpleScrollTableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<LayoutSimpleScrollTableViewBinding>inflateInternal(inflater, R.layout.layout_simple_scroll_table_view, null, false, component);
  }

  /**
   * The view must be the root of layout_simple_scroll_table_view.
   */
  public static LayoutSimpleScrollTableViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSimpleScrollTableViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from layout_simple_scroll_table_view.
    return (LayoutSimpleScrollTableViewBinding)bind(component, view, R.layout.layout_simple_scroll_table_view);
  }
}
