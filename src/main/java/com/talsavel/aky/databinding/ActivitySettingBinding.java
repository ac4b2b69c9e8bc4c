/*
 * Declares the typed view handles for the settings layout and the entry points that produce them.
 * Every inflate overload without a component argument fetches the default component and forwards
 * to a deprecated overload, which calls inflateInternal with R.layout.activity_setting; bind does
 * the same through the base-class bind. The fourteen public fields are final and set once in the
 * constructor, so a subclass must pass every view there and cannot swap them later.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.button.StrongButton;
import com.talsavel.aky.widget.titlebar.TitleBar;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final StrongButton btnExit;

  @NonNull
  public final ConstraintLayout clClearCache;

  @NonNull
  public final ConstraintLayout clVersion;

  @NonNull
  public final TextView clickAboutApp;

  @NonNull
  public final TextView clickBusiness;

  @NonNull
  public final TextView clickPrivacy;

  @NonNull
  public final TextView clickScoreApp;

  @NonNull
  public final TextView clickServiceDisclaimer;

  @NonNull
  public final LinearLayout llClickSafe;

  @NonNull
  public final SwitchCompat switchInfoPush;

  @NonNull
  public final SwitchCompat switchMsgPush;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCacheNum;

  @NonNull
  public final TextView tvInfoPush;

  /**
   * Arguments are positional and several share the TextView type, so swapping two of them still
   * compiles but wires the wrong view to the field.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StrongButton btnExit, ConstraintLayout clClearCache, ConstraintLayout clVersion,
      TextView clickAboutApp, TextView clickBusiness, TextView clickPrivacy, TextView clickScoreApp,
      TextView clickServiceDisclaimer, LinearLayout llClickSafe, SwitchCompat switchInfoPush,
      SwitchCompat switchMsgPush, TitleBar titleBar, TextView tvCacheNum, TextView tvInfoPush) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExit = btnExit;
    this.clClearCache = clClearCache;
    this.clVersion = clVersion;
    this.clickAboutApp = clickAboutApp;
    this.clickBusiness = clickBusiness;
    this.clickPrivacy = clickPrivacy;
    this.clickScoreApp = clickScoreApp;
    this.clickServiceDisclaimer = clickServiceDisclaimer;
    this.llClickSafe = llClickSafe;
    this.switchInfoPush = switchInfoPush;
    this.switchMsgPush = switchMsgPush;
    this.titleBar = titleBar;
    this.tvCacheNum = tvCacheNum;
    this.tvInfoPush = tvInfoPush;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, so the view is inflated with no parent and is not
    // attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Form to use when a parent is available; it supplies the default component to the deprecated
    // four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one, adding
    // the default component and forwarding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class returns a general ViewDataBinding for the layout id; the cast narrows it to
    // this type and throws ClassCastException if the binding is of another type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
