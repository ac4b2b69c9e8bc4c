/*
 * Gives typed access to the nine named views of the score-line screen: the app bar, the header,
 * the toolbar, the query area with its icon and text, the search input and the fragment container.
 * The static helpers all end in inflateInternal or bind with R.layout.activity_score_line, so the
 * class depends on that layout keeping these views. The inflate helpers differ only in whether the
 * root gets a parent, whether it is attached to that parent, and which binding component is used.
 * The bind helpers wrap a view that has already been inflated.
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
import com.talsavel.aky.mvvm.ui.scoreline.view.ScoreHeaderView;
import com.talsavel.aky.widget.view.CustomConstraintLayout;
import com.talsavel.aky.widget.view.SearchDynamicView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityScoreLineBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CustomConstraintLayout queryContainer;

  @NonNull
  public final SearchDynamicView inputView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ScoreHeaderView headerView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView queryIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView queryText;

  /**
   * Called by a subclass with views it has already cast; each one is stored once in a final field,
   * and the parameter order here fixes the order of casts in the subclass.
   */
  protected ActivityScoreLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CustomConstraintLayout queryContainer, SearchDynamicView inputView,
      FrameLayout fragmentContainer, ScoreHeaderView headerView, ImageView backButton,
      ImageView queryIcon, Toolbar toolbar, TextView queryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.queryContainer = queryContainer;
    this.inputView = inputView;
    this.fragmentContainer = fragmentContainer;
    this.headerView = headerView;
    this.backButton = backButton;
    this.queryIcon = queryIcon;
    this.toolbar = toolbar;
    this.queryText = queryText;
  }

  @NonNull
  public static ActivityScoreLineBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false through inflateDetached, so the root has no parent
    // when it is returned and layout params from the XML root are not applied against a parent.
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScoreLineBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged; with attachToRoot false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityScoreLineBinding>inflateInternal(inflater, R.layout.activity_score_line, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScoreLineBinding inflateWithAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and otherwise passes every argument straight to
    // inflateWithComponent.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScoreLineBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag here are what make the result detached.
    return ViewDataBinding.<ActivityScoreLineBinding>inflateInternal(inflater, R.layout.activity_score_line, null, false, component);
  }

  public static ActivityScoreLineBinding bindView(@NonNull View view) {
    // Uses the default component; the view is expected to be the root of an activity_score_line
    // inflation.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScoreLineBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets bind choose the binding class, and the cast returns it as this type.
    return (ActivityScoreLineBinding)bind(component, view, R.layout.activity_score_line);
  }
}
