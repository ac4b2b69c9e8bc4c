/*
 * Holds the views of the activity_mine_message layout: a title bar and two matching rows, one for
 * system notifications and one for info push. Each row has a container, icon, label, content text,
 * count and time. The static inflate and bind overloads all resolve to
 * R.layout.activity_mine_message and use the default component when none is given. The fields are
 * final and are filled only by the protected constructor.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.titlebar.TitleBar;
import com.talsavel.aky.widget.view.CustomConstraintLayout;
import com.talsavel.aky.widget.view.CustomTextView;

public abstract class ActivityMineMessageBinding extends ViewDataBinding {
  /**
   * Taken from R.id.cl_info_push in ActivityMineMessageBindingImpl; systemNotificationLayout below
   * comes from R.id.cl_system_notification.
   */
  @NonNull
  public final CustomConstraintLayout infoPushLayout;

  @NonNull
  public final CustomConstraintLayout systemNotificationLayout;

  @NonNull
  public final ImageView infoPushIcon;

  @NonNull
  public final ImageView systemNotificationIcon;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The labels come from R.id.tv_info and R.id.tv_notification. The counts infoNum and
   * notificationNum are CustomTextView, while the other texts are plain TextView.
   */
  @NonNull
  public final TextView infoLabel;

  @NonNull
  public final TextView infoContent;

  @NonNull
  public final CustomTextView infoNum;

  @NonNull
  public final TextView infoTime;

  @NonNull
  public final TextView notificationLabel;

  @NonNull
  public final TextView notificationContent;

  @NonNull
  public final CustomTextView notificationNum;

  @NonNull
  public final TextView notificationTime;

  /**
   * Views arrive by position, and the info push member of each pair comes first. Any change to
   * this list must match the subclass call exactly.
   */
  protected ActivityMineMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomConstraintLayout infoPushLayout, CustomConstraintLayout systemNotificationLayout,
      ImageView infoPushIcon, ImageView systemNotificationIcon, TitleBar titleBar,
      TextView infoLabel, TextView infoContent, CustomTextView infoNum, TextView infoTime,
      TextView notificationLabel, TextView notificationContent, CustomTextView notificationNum,
      TextView notificationTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoPushLayout = infoPushLayout;
    this.systemNotificationLayout = systemNotificationLayout;
    this.infoPushIcon = infoPushIcon;
    this.systemNotificationIcon = systemNotificationIcon;
    this.titleBar = titleBar;
    this.infoLabel = infoLabel;
    this.infoContent = infoContent;
    this.infoNum = infoNum;
    this.infoTime = infoTime;
    this.notificationLabel = notificationLabel;
    this.notificationContent = notificationContent;
    this.notificationNum = notificationNum;
    this.notificationTime = notificationTime;
  }

  @NonNull
  public static ActivityMineMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated views are added to parent. Otherwise a non-null parent
    // only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivityMineMessageBinding>inflateInternal(inflater, R.layout.activity_mine_message, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMineMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineMessageBinding>inflateInternal(inflater, R.layout.activity_mine_message, null, false, component);
  }

  /**
   * The view should be the root inflated from activity_mine_message, since the lookup is keyed by
   * that layout id.
   */
  public static ActivityMineMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineMessageBinding)bind(component, view, R.layout.activity_mine_message);
  }
}
