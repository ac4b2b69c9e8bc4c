/*
 * Declares typed handles to five views of R.layout.activity_perfect_target_major: a back image,
 * two lists, a button and a search view. It also provides static factories that inflate that
 * layout or bind a view already inflated from it. Every non-deprecated factory supplies
 * DataBindingUtil's default component and delegates. The deprecated factories pass the layout id
 * to ViewDataBinding.inflateInternal or bind and cast the result to this type.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.button.StrongButton;
import com.talsavel.aky.widget.view.SearchDynamicView;

public abstract class ActivityPerfectTargetMajorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerCheck;

  @NonNull
  public final StrongButton sbEnterMain;

  @NonNull
  public final SearchDynamicView searchTargetMajor;

  /**
   * A subclass must pass views in this parameter order; recycler and recyclerCheck share the
   * RecyclerView type, so swapping them would compile yet bind the wrong lists.
   */
  protected ActivityPerfectTargetMajorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView recycler, RecyclerView recyclerCheck,
      StrongButton sbEnterMain, SearchDynamicView searchTargetMajor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recycler = recycler;
    this.recyclerCheck = recyclerCheck;
    this.sbEnterMain = sbEnterMain;
    this.searchTargetMajor = searchTargetMajor;
  }

  @NonNull
  public static ActivityPerfectTargetMajorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is true the inflated root is added to parent; when false, parent may be
   * null.
   */
  @Deprecated
  @NonNull
  public static ActivityPerfectTargetMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityPerfectTargetMajorBinding>inflateInternal(inflater, R.layout.activity_perfect_target_major, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPerfectTargetMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and without attaching; the caller must add the returned root to a
   * hierarchy.
   */
  @Deprecated
  @NonNull
  public static ActivityPerfectTargetMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPerfectTargetMajorBinding>inflateInternal(inflater, R.layout.activity_perfect_target_major, null, false, component);
  }

  /**
   * For a view already inflated from this layout, this looks up or creates its binding with the
   * default component.
   */
  public static ActivityPerfectTargetMajorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPerfectTargetMajorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding resolved for the view belongs to activity_perfect_target_major.
    return (ActivityPerfectTargetMajorBinding)bind(component, view, R.layout.activity_perfect_target_major);
  }
}
