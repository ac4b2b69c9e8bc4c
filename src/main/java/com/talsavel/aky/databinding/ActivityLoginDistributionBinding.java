/*
 * Holds direct references to the views of the activity_login_distribution layout, including the
 * background video, logo, start button, the login-method container with its third-party login
 * view, and the privacy view. The layout's root has no field of its own here, and getRoot()
 * returns it. Static inflate overloads reach ViewDataBinding.inflateInternal with this layout id,
 * and bind overloads reach ViewDataBinding.bind. The library then creates the concrete subclass
 * that fills the fields through the protected constructor.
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
import com.talsavel.aky.mvvm.login.view.GeetestThirdLoginView;
import com.talsavel.aky.mvvm.login.view.LoginAndRegisterPrivacyView;
import com.talsavel.aky.widget.BgVideoView;
import com.talsavel.aky.widget.button.StrongButton;
import com.talsavel.aky.widget.titlebar.TitleBar;

public abstract class ActivityLoginDistributionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final GeetestThirdLoginView thirdLoginView;

  @NonNull
  public final LinearLayout loginMethodParent;

  @NonNull
  public final LoginAndRegisterPrivacyView privacyView;

  @NonNull
  public final StrongButton startButton;

  @NonNull
  public final BgVideoView backgroundVideo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView descText;

  /**
   * Only subclasses call this, passing views already found in the tree. The fields are final and
   * stay fixed after construction.
   */
  protected ActivityLoginDistributionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView logoImage, GeetestThirdLoginView thirdLoginView,
      LinearLayout loginMethodParent, LoginAndRegisterPrivacyView privacyView,
      StrongButton startButton, BgVideoView backgroundVideo, TitleBar titleBar, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.thirdLoginView = thirdLoginView;
    this.loginMethodParent = loginMethodParent;
    this.privacyView = privacyView;
    this.startButton = startButton;
    this.backgroundVideo = backgroundVideo;
    this.titleBar = titleBar;
    this.descText = descText;
  }

  @NonNull
  public static ActivityLoginDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityLoginDistributionBinding>inflateInternal(inflater, R.layout.activity_login_distribution, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLoginDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root, but the binding still refers to the
    // layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityLoginDistributionBinding>inflateInternal(inflater, R.layout.activity_login_distribution, null, false, bindingComponent);
  }

  public static ActivityLoginDistributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginDistributionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the view is a root inflated from activity_login_distribution, because
    // the library maps that layout id to this type.
    return (ActivityLoginDistributionBinding)bind(bindingComponent, view, R.layout.activity_login_distribution);
  }
}
