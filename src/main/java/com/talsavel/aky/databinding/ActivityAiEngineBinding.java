/*
 * Exposes the engine screen's views as final typed fields and offers inflate and bind factories
 * that all resolve to the activity_ai_engine layout. A concrete subclass finds the views and
 * passes them to the protected constructor, which stores each one exactly once. Callers either
 * inflate a fresh tree, optionally into a parent, or bind to a tree that is already inflated. The
 * overloads without a component argument fill in the default component from DataBindingUtil.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.ai.AiEngineRingView;
import com.talsavel.aky.widget.button.StrongGradientButton;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.aky.widget.titlebar.TitleBar;
import com.talsavel.aky.widget.view.CustomConstraintLayout;

/**
 * Holds one reference per identified view in the layout. The fields are final and set only in the
 * constructor, so each one stays tied to the tree it was found in, and a re-inflated layout needs
 * a new binding.
 */
public abstract class ActivityAiEngineBinding extends ViewDataBinding {
  @NonNull
  public final AiEngineRingView aiEngineRingView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final CustomConstraintLayout clEngine;

  @NonNull
  public final CustomConstraintLayout clTop;

  @NonNull
  public final ImageView iconBulb;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ProgressView processView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final StrongGradientButton sbLook;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvCollegeTitle;

  @NonNull
  public final TextView tvMajorNum;

  @NonNull
  public final TextView tvMajorTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final View viewBotLine;

  @NonNull
  public final View viewTopLine;

  /**
   * The views arrive in the alphabetical order of the fields. Several parameters share a type:
   * seven TextViews, two ImageViews, two CustomConstraintLayouts and two Views. A caller that
   * swaps two of them still compiles but wires the wrong view, so the order must be kept exactly.
   */
  protected ActivityAiEngineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AiEngineRingView aiEngineRingView, ConstraintLayout clBottom,
      CustomConstraintLayout clEngine, CustomConstraintLayout clTop, ImageView iconBulb,
      ImageView ivMore, ProgressView processView, RecyclerView recycler, StrongGradientButton sbLook,
      TextView title, TitleBar titleBar, TextView tvAdvice, TextView tvCollegeTitle,
      TextView tvMajorNum, TextView tvMajorTitle, TextView tvMore, TextView tvUpdate,
      View viewBotLine, View viewTopLine) {
    // _localFieldCount tells the base class how many observable slots to track. The engine
    // subclass passes 0 because nothing on this screen is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.aiEngineRingView = aiEngineRingView;
    this.clBottom = clBottom;
    this.clEngine = clEngine;
    this.clTop = clTop;
    this.iconBulb = iconBulb;
    this.ivMore = ivMore;
    this.processView = processView;
    this.recycler = recycler;
    this.sbLook = sbLook;
    this.title = title;
    this.titleBar = titleBar;
    this.tvAdvice = tvAdvice;
    this.tvCollegeTitle = tvCollegeTitle;
    this.tvMajorNum = tvMajorNum;
    this.tvMajorTitle = tvMajorTitle;
    this.tvMore = tvMore;
    this.tvUpdate = tvUpdate;
    this.viewBotLine = viewBotLine;
    this.viewTopLine = viewTopLine;
  }

  @NonNull
  public static ActivityAiEngineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller must add the returned root view to
    // its own hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiEngineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with R.layout.activity_ai_engine, so the library returns the
    // binding registered for that layout.
    return ViewDataBinding.<ActivityAiEngineBinding>inflateInternal(inflater, R.layout.activity_ai_engine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiEngineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated tree to root. With false, root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiEngineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiEngineBinding>inflateInternal(inflater, R.layout.activity_ai_engine, null, false, component);
  }

  public static ActivityAiEngineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiEngineBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated from activity_ai_engine and casts the library's
    // result to this type.
    return (ActivityAiEngineBinding)bind(component, view, R.layout.activity_ai_engine);
  }
}
