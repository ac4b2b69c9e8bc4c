/*
 * Declares the typed view holder for the layout R.layout.fragment_mine: a profile header, four
 * entry rows, a toolbar, tabs and a pager. Every inflate and bind overload ends in
 * ViewDataBinding, which inflates or walks that one layout and builds a concrete subclass. The
 * subclass finds each view and passes it into the protected constructor, which stores it in a
 * final public field. Callers then reach views through the fields instead of looking them up by
 * id. The class declares no binding variables, so the fields are the whole contract.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.imageview.RoundImageView;
import com.talsavel.aky.widget.tablayout.CustomTabLayout;
import com.talsavel.aky.widget.tag.TagFlowCloudView;
import com.talsavel.aky.widget.view.CustomTextView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Every view field is assigned exactly once, in the constructor, and is never reassigned, so a
   * field always points at the view inflated with this binding instance.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout baikeLayout;

  @NonNull
  public final ConstraintLayout invitationLayout;

  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final ConstraintLayout questionBackLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView arrowRightImage;

  @NonNull
  public final ImageView baikeImage;

  @NonNull
  public final ImageView invitationImage;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final ImageView questionBackImage;

  @NonNull
  public final ImageView settingImage;

  @NonNull
  public final ImageView topBgImage;

  @NonNull
  public final RoundImageView userAvatarView;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TagFlowCloudView tagView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView messageNumText;

  @NonNull
  public final TextView userExamInfoText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The argument order must match the order the subclass casts its mapped view array into;
   * swapping two arguments of the same type, such as two ImageViews, would compile but wire the
   * wrong view. _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout baikeLayout, ConstraintLayout invitationLayout,
      ConstraintLayout messageLayout, ConstraintLayout questionBackLayout,
      ConstraintLayout topLayout, CoordinatorLayout coordinatorLayout, ImageView arrowRightImage,
      ImageView baikeImage, ImageView invitationImage, ImageView messageImage,
      ImageView questionBackImage, ImageView settingImage, ImageView topBgImage,
      RoundImageView userAvatarView, CustomTabLayout tabLayout, TagFlowCloudView tagView,
      Toolbar toolbar, CustomTextView messageNumText, TextView userExamInfoText,
      TextView userNameText, ViewPager viewPager) {
    // The base constructor must run before any field is assigned, because it records the root view
    // and sizes the observer table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.baikeLayout = baikeLayout;
    this.invitationLayout = invitationLayout;
    this.messageLayout = messageLayout;
    this.questionBackLayout = questionBackLayout;
    this.topLayout = topLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.arrowRightImage = arrowRightImage;
    this.baikeImage = baikeImage;
    this.invitationImage = invitationImage;
    this.messageImage = messageImage;
    this.questionBackImage = questionBackImage;
    this.settingImage = settingImage;
    this.topBgImage = topBgImage;
    this.userAvatarView = userAvatarView;
    this.tabLayout = tabLayout;
    this.tagView = tagView;
    this.toolbar = toolbar;
    this.messageNumText = messageNumText;
    this.userExamInfoText = userExamInfoText;
    this.userNameText = userNameText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument component overload below, so the layout is inflated with a
    // null parent and is not attached; the caller must add the root view to a container itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path funnels into this call, so all of them produce a binding for
    // R.layout.fragment_mine and nothing else; when attachToParent is true the root is added to
    // parent during inflation.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, but it supplies DataBindingUtil's default component so
    // callers need not pass one.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attach, so layout params from the XML root are not resolved
    // against any container.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Used when the view tree already exists, for example inflated elsewhere, so no new views are
    // created.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the given view against R.layout.fragment_mine and casts
    // the result to this type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
