/*
 * Declares the single TextView field of the title item binding and the static factories that
 * create it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_fragment_job_want_tobe_title. Every bind overload ends in ViewDataBinding.bind
 * with the same layout id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies title through the
 * protected constructor.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;

/**
 * Binding for R.layout.item_fragment_job_want_tobe_title. Its adapter reaches title by id.
 */
public abstract class ItemFragmentJobWantTobeTitleBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view with R.id.title, and final afterwards.
   */
  @NonNull
  public final TextView title;

  protected ItemFragmentJobWantTobeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    // Forwards the component, root view and local field count to ViewDataBinding before storing
    // the view.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ItemFragmentJobWantTobeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentJobWantTobeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated layout is added to root.
    return ViewDataBinding.<ItemFragmentJobWantTobeTitleBinding>inflateInternal(inflater, R.layout.item_fragment_job_want_tobe_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentJobWantTobeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentJobWantTobeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the new view detached, so the caller must add it
    // to a container.
    return ViewDataBinding.<ItemFragmentJobWantTobeTitleBinding>inflateInternal(inflater, R.layout.item_fragment_job_want_tobe_title, null, false, component);
  }

  /**
   * The view must be the root of item_fragment_job_want_tobe_title.
   */
  public static ItemFragmentJobWantTobeTitleBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentJobWantTobeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for the
    // given layout id.
    return (ItemFragmentJobWantTobeTitleBinding)bind(component, view, R.layout.item_fragment_job_want_tobe_title);
  }
}
