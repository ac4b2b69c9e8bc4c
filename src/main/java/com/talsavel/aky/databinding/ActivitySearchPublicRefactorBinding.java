/*
 * Gives typed access to five views of a search screen: a toolbar with an icon and a title, a
 * search input, and a container frame. Static helpers inflate
 * R.layout.activity_search_public_refactor or wrap a view that is already inflated. Each inflate
 * path reaches inflateInternal, and each bind path reaches bind with that one layout id. The
 * fields are final and are set only once, by the protected constructor.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.view.SearchDynamicView;

public abstract class ActivitySearchPublicRefactorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final SearchDynamicView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * A subclass passes the views in this order after finding them; _localFieldCount goes to the
   * base class as the number of observable fields to watch.
   */
  protected ActivitySearchPublicRefactorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, ImageView iconView, SearchDynamicView searchView,
      Toolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iconView = iconView;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivitySearchPublicRefactorBinding inflateView(@NonNull LayoutInflater inflater) {
    // Through inflateDetached and the default component, inflates with a null parent and
    // attachToRoot false, so the caller places the root.
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchPublicRefactorBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot pass through unchanged; with attachToRoot false, a non-null root only
    // supplies layout params.
    return ViewDataBinding.<ActivitySearchPublicRefactorBinding>inflateInternal(inflater, R.layout.activity_search_public_refactor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchPublicRefactorBinding inflateWithAttach(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and otherwise behaves like inflateWithComponent.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchPublicRefactorBinding inflateDetached(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The fixed null root and false flag keep the inflated views unattached.
    return ViewDataBinding.<ActivitySearchPublicRefactorBinding>inflateInternal(inflater, R.layout.activity_search_public_refactor, null, false, component);
  }

  public static ActivitySearchPublicRefactorBinding bindView(@NonNull View view) {
    // Uses the default component; the view should come from activity_search_public_refactor.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchPublicRefactorBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding to build, and the cast returns it as this type.
    return (ActivitySearchPublicRefactorBinding)bind(component, view, R.layout.activity_search_public_refactor);
  }
}
