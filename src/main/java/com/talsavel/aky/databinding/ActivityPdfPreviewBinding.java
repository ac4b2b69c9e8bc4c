/*
 * Exposes the three id'd views of the activity_pdf_preview layout as public final fields and
 * supplies static factories that inflate that layout or bind to an existing root. Both families of
 * factory pass R.layout.activity_pdf_preview to a ViewDataBinding helper and cast what comes back,
 * so this class only fits that one layout. A concrete subclass finds the views and passes them to
 * the protected constructor.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.aky.widget.titlebar.TitleBar;

public abstract class ActivityPdfPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressView processView;

  @NonNull
  public final FrameLayout tbsReaderViewParent;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Each argument is stored once; the fields are final, so the views cannot be swapped after
   * construction.
   */
  protected ActivityPdfPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressView processView, FrameLayout tbsReaderViewParent, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.processView = processView;
    this.tbsReaderViewParent = tbsReaderViewParent;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil and inflates detached: no parent, not
    // attached.
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPdfPreviewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pdf_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfPreviewBinding inflateInParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike inflate, this lets the caller supply a parent for layout params and decide whether
    // the root is attached to it right away.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPdfPreviewBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pdf_preview, null, false, component);
  }

  public static ActivityPdfPreviewBinding bind(@NonNull View view) {
    // view must be the root of an activity_pdf_preview hierarchy for the cast in the overload to
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPdfPreviewBinding) ViewDataBinding.bind(component, view, R.layout.activity_pdf_preview);
  }
}
