/*
 * Holds the four id-bearing views of activity_zy_table_detail, a title bar, a progress view, a
 * recycler view and a custom text view, as final fields. Callers get an instance through the
 * static factories. Every inflate overload passes R.layout.activity_zy_table_detail to
 * inflateInternal, and every bind overload passes it to the library's bind, which builds the
 * concrete subclass that supplies these views to the constructor.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.aky.widget.titlebar.TitleBar;
import com.talsavel.aky.widget.view.CustomTextView;

public abstract class ActivityZyTableDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView customTextView;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only a subclass can call this, passing the views it found in the order customTextView,
   * progressView, recyclerView, titleBar.
   */
  protected ActivityZyTableDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView customTextView, ProgressView progressView, RecyclerView recyclerView,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTextView = customTextView;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityZyTableDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: no parent, no attaching, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZyTableDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityZyTableDetailBinding>inflateInternal(inflater, R.layout.activity_zy_table_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityZyTableDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload;
    // attachToParent true adds the root to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZyTableDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityZyTableDetailBinding>inflateInternal(inflater, R.layout.activity_zy_table_detail, null, false, component);
  }

  public static ActivityZyTableDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZyTableDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding class for view from the layout id, then casts the result to
    // ActivityZyTableDetailBinding.
    return (ActivityZyTableDetailBinding)bind(component, view, R.layout.activity_zy_table_detail);
  }
}
