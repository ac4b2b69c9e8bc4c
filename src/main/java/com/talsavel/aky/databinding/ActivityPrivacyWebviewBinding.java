/*
 * Exposes handles to the title bar and web view of R.layout.activity_privacy_webview. It provides
 * static factories that inflate that layout or bind a view already inflated from it. The
 * non-deprecated overloads add DataBindingUtil's default component and delegate. The deprecated
 * overloads pass the layout id to ViewDataBinding.inflateInternal or bind and cast the result to
 * this type.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.titlebar.TitleBar;
import com.talsavel.aky.widget.webview.WebViewLayout;

public abstract class ActivityPrivacyWebviewBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WebViewLayout webView;

  /**
   * A subclass passes the title bar first and the web view second; both fields are assigned once
   * here.
   */
  protected ActivityPrivacyWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar titleBar, WebViewLayout webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityPrivacyWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is true the inflated root is added to parent; when false, parent may be
   * null.
   */
  @Deprecated
  @NonNull
  public static ActivityPrivacyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyWebviewBinding>inflateInternal(inflater, R.layout.activity_privacy_webview, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPrivacyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and without attaching, so the caller must place the returned root
   * itself.
   */
  @Deprecated
  @NonNull
  public static ActivityPrivacyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyWebviewBinding>inflateInternal(inflater, R.layout.activity_privacy_webview, null, false, component);
  }

  /**
   * For a view already inflated from this layout, this finds or creates its binding using the
   * default component.
   */
  public static ActivityPrivacyWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding resolved for the view belongs to activity_privacy_webview.
    return (ActivityPrivacyWebviewBinding)bind(component, view, R.layout.activity_privacy_webview);
  }
}
