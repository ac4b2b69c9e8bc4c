/*
 * Declares the typed view references for the activity_edit_college layout: a top container, a
 * nickname image, a remark text, a search view, a title bar and a recycler list. It also declares
 * the static entry points that produce a binding. The inflate overloads build a new view tree, and
 * the bind overloads wrap an existing one. Both routes pass the layout id and an optional
 * component to ViewDataBinding helpers. A subclass supplies the views to the constructor, which
 * stores them in final fields.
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
import com.talsavel.aky.widget.titlebar.TitleBar;
import com.talsavel.aky.widget.view.CustomConstraintLayout;
import com.talsavel.aky.widget.view.CustomTextView;
import com.talsavel.aky.widget.view.SearchDynamicView;

/**
 * Each public field references a view from the layout and is assigned exactly once in the
 * constructor.
 */
public abstract class ActivityEditCollegeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CustomConstraintLayout clTop;

  @NonNull
  public final ImageView ivNick;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SearchDynamicView searchCollege;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final CustomTextView tvRemark;

  /**
   * The parameter order must match the implementation's argument order. For example, recycler
   * receives bindings[6], the slot mapped from the recycler id.
   */
  protected ActivityEditCollegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomConstraintLayout clTop, ImageView ivNick, RecyclerView recycler,
      SearchDynamicView searchCollege, TitleBar titleBar, CustomTextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivNick = ivNick;
    this.recycler = recycler;
    this.searchCollege = searchCollege;
    this.titleBar = titleBar;
    this.tvRemark = tvRemark;
  }

  @NonNull
  public static ActivityEditCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    // When no default component has been registered, this passes null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params from the layout are not applied.
    return ViewDataBinding.<ActivityEditCollegeBinding>inflateInternal(inflater, R.layout.activity_edit_college, null, false, component);
  }

  @NonNull
  public static ActivityEditCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditCollegeBinding>inflateInternal(inflater, R.layout.activity_edit_college, root, attachToRoot, component);
  }

  public static ActivityEditCollegeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_edit_college instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditCollegeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the view to this layout before it creates the binding.
    return ViewDataBinding.<ActivityEditCollegeBinding>bind(component, view, R.layout.activity_edit_college);
  }
}
