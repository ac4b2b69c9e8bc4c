/*
 * Gives typed access to the three views of the college rank layout: a divider, a title text and a
 * rank list. It also provides static ways to create that access. Each inflate overload without a
 * component fills in the default component and ends in inflateInternal with
 * layout_college_rank_view. bindFromView instead wraps a view tree that is already inflated. A
 * concrete subclass finds the views and hands them to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.R;

public abstract class LayoutCollegeRankViewBinding extends ViewDataBinding {
  @NonNull
  public final View lineCollege;

  @NonNull
  public final RecyclerView recyclerViewRank;

  @NonNull
  public final TextView textView11;

  /**
   * Each field is final and set once here from views the subclass has already located, so the
   * references stay fixed for the life of the binding.
   */
  protected LayoutCollegeRankViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineCollege, RecyclerView recyclerViewRank, TextView textView11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineCollege = lineCollege;
    this.recyclerViewRank = recyclerViewRank;
    this.textView11 = textView11;
  }

  @NonNull
  public static LayoutCollegeRankViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component-only overload, so the new tree has no parent and is not
    // attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCollegeRankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCollegeRankViewBinding>inflateInternal(inflater, R.layout.layout_college_rank_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCollegeRankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one; the deprecated four-argument
    // overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCollegeRankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the tree stands alone, so the caller must add getRoot() to a
    // parent itself.
    return ViewDataBinding.<LayoutCollegeRankViewBinding>inflateInternal(inflater, R.layout.layout_college_rank_view, null, false, component);
  }

  public static LayoutCollegeRankViewBinding bindFromView(@NonNull View view) {
    // Wraps a view tree already inflated from this layout rather than inflating a new one.
    return bindFromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCollegeRankViewBinding bindFromViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCollegeRankViewBinding>bind(component, view, R.layout.layout_college_rank_view);
  }
}
