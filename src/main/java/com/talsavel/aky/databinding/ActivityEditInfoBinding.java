/*
 * Declares the typed view references for the activity_edit_info layout, together with the static
 * inflate and bind entry points. The views include a header text, an avatar shown through two
 * image views, a title bar, and one row container and one value text for each of seven profile
 * entries: nickname, gender, birthday, area, school, phone and email. Each entry point passes the
 * layout id and an optional component to a ViewDataBinding helper. A subclass supplies the views
 * to the protected constructor.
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
import com.talsavel.aky.widget.imageview.RoundImageView;
import com.talsavel.aky.widget.titlebar.TitleBar;
import com.talsavel.aky.widget.view.CustomConstraintLayout;

/**
 * Each row pairs a LinearLayout with a TextView, such as llPhone with tvPhone. This lets callers
 * reach a whole row as well as its value text.
 */
public abstract class ActivityEditInfoBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The fields are declared in the constructor's parameter order. tvHeader therefore comes first
   * and is not grouped with the other TextViews.
   */
  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final CustomConstraintLayout clContent;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llSchool;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final RoundImageView roundImageAvatar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvEmail;

  /**
   * A subclass must pass the views in exactly this order. Parameters that share a type, such as
   * the seven LinearLayouts, would compile in any order but would then bind the wrong rows.
   */
  protected ActivityEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHeader, CustomConstraintLayout clContent, ImageView ivAvatar, ImageView ivArrow,
      LinearLayout llNickName, LinearLayout llGender, LinearLayout llBirthday, LinearLayout llArea,
      LinearLayout llSchool, LinearLayout llPhone, LinearLayout llEmail, RoundImageView roundImageAvatar,
      TitleBar titleBar, TextView tvNickName, TextView tvGender, TextView tvBirthday, TextView tvArea,
      TextView tvSchool, TextView tvPhone, TextView tvEmail) {
    // _localFieldCount is the number of observable fields the base class tracks for the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeader = tvHeader;
    this.clContent = clContent;
    this.ivAvatar = ivAvatar;
    this.ivArrow = ivArrow;
    this.llNickName = llNickName;
    this.llGender = llGender;
    this.llBirthday = llBirthday;
    this.llArea = llArea;
    this.llSchool = llSchool;
    this.llPhone = llPhone;
    this.llEmail = llEmail;
    this.roundImageAvatar = roundImageAvatar;
    this.titleBar = titleBar;
    this.tvNickName = tvNickName;
    this.tvGender = tvGender;
    this.tvBirthday = tvBirthday;
    this.tvArea = tvArea;
    this.tvSchool = tvSchool;
    this.tvPhone = tvPhone;
    this.tvEmail = tvEmail;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns null when no default component has been registered. This
    // overload accepts that null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent, so parent layout params in the layout are ignored.
    return ViewDataBinding.<ActivityEditInfoBinding>inflateInternal(inflater, R.layout.activity_edit_info, null, false, component);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root before the binding is returned.
    return ViewDataBinding.<ActivityEditInfoBinding>inflateInternal(inflater, R.layout.activity_edit_info, root, attachToRoot, component);
  }

  public static ActivityEditInfoBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout the view must come from.
    return ViewDataBinding.<ActivityEditInfoBinding>bind(component, view, R.layout.activity_edit_info);
  }
}
