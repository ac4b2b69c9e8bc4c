/*
 * Gives typed access to the fourteen named views of the score-line details screen: the app bar and
 * its top block of level, major name and type texts, the toolbar with back, title and share
 * controls, a search input, a progress view, a scrolling score table, a share button and a
 * divider. The static helpers inflate R.layout.activity_score_line_details or wrap a view that is
 * already inflated. Each inflate helper ends in inflateInternal, and each bind helper ends in
 * bind, always with that one layout id. The view fields are final and are filled only by the
 * protected constructor.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.button.StrongButton;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.aky.widget.table.SimpleScrollTableView;
import com.talsavel.aky.widget.view.SearchDynamicView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityScoreLineDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final SearchDynamicView inputView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final StrongButton shareButton;

  @NonNull
  public final SimpleScrollTableView scoreTable;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView majorNameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  /**
   * A plain View rather than a widget subclass, so callers only get generic view operations on it.
   */
  @NonNull
  public final View bottomDivider;

  /**
   * A subclass passes the fourteen views already cast, in exactly this order; the body copies each
   * one into its field and passes _localFieldCount to the base class.
   */
  protected ActivityScoreLineDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ConstraintLayout topLayout,
      SearchDynamicView inputView, ImageView backButton, ImageView shareIcon,
      ProgressView progressView, StrongButton shareButton, SimpleScrollTableView scoreTable,
      Toolbar toolbar, TextView levelText, TextView majorNameText, TextView titleText,
      TextView typeText, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.topLayout = topLayout;
    this.inputView = inputView;
    this.backButton = backButton;
    this.shareIcon = shareIcon;
    this.progressView = progressView;
    this.shareButton = shareButton;
    this.scoreTable = scoreTable;
    this.toolbar = toolbar;
    this.levelText = levelText;
    this.majorNameText = majorNameText;
    this.titleText = titleText;
    this.typeText = typeText;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static ActivityScoreLineDetailsBinding inflateView(@NonNull LayoutInflater inflater) {
    // Delegates to inflateDetached with the default component, so the new root has no parent and
    // the caller must attach it.
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScoreLineDetailsBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The same layout id is used in every helper; changing it here alone would make the inflate
    // and bind paths disagree.
    return ViewDataBinding.<ActivityScoreLineDetailsBinding>inflateInternal(inflater, R.layout.activity_score_line_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScoreLineDetailsBinding inflateWithAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; root and attachToRoot reach inflateInternal unchanged, and
    // with attachToRoot true the root is added to root before return.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScoreLineDetailsBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false flag mean the inflated views are not added to any parent here.
    return ViewDataBinding.<ActivityScoreLineDetailsBinding>inflateInternal(inflater, R.layout.activity_score_line_details, null, false, component);
  }

  public static ActivityScoreLineDetailsBinding bindView(@NonNull View view) {
    // Uses the default component for a view that was inflated from activity_score_line_details.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScoreLineDetailsBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind uses the layout id to choose the binding class, and the cast hands it back as this
    // type.
    return (ActivityScoreLineDetailsBinding)bind(component, view, R.layout.activity_score_line_details);
  }
}
