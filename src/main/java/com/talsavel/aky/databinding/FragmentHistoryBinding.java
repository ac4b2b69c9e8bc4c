/*
 * Holds typed references to the five views of the fragment_history layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed by
 * R.layout.fragment_history, filling in DataBindingUtil's default component when the caller gives
 * none. The data binding library then picks the concrete binding class for that layout id. The
 * view fields are final and set once in the constructor, so they stay valid for the life of the
 * binding.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.R;
import com.talsavel.aky.mvvm.ui.search.view.SearchHistoryView;
import com.talsavel.aky.widget.shadow.ShadowLayout;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout floatShadowView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SearchHistoryView tagHistory;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses call this, passing views they have already found in the inflated tree;
   * _localFieldCount is how many observable fields the subclass tracks.
   */
  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout floatShadowView, RecyclerView recycler, ConstraintLayout rootLayout,
      SearchHistoryView tagHistory, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatShadowView = floatShadowView;
    this.recycler = recycler;
    this.rootLayout = rootLayout;
    this.tagHistory = tagHistory;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with no parent and attachToParent
    // false, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent is used only to build layout params for the root; when
    // true, the root is also added to parent; parent may be null.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the overload above with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  public static FragmentHistoryBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_history layout, because the lookup is keyed by that
    // layout id before the result is cast.
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
