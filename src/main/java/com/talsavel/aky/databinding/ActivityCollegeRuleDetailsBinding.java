/*
 * Holds typed references to the five id-bearing views of the activity_college_rule_details layout
 * and offers static factories that inflate that layout or wrap an existing root. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, each with this layout's id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the protected
 * constructor.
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
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.aky.widget.richWeb.RichWebView;
import com.talsavel.aky.widget.titlebar.TitleBar;

public abstract class ActivityCollegeRuleDetailsBinding extends ViewDataBinding {

  @NonNull
  public final ProgressView process;

  @NonNull
  public final TextView time;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RichWebView web;

  /**
   * Parameters follow the fields' alphabetical order. Passing the two TextViews, time and
   * titleText, the other way round still compiles but swaps what each field points at.
   */
  protected ActivityCollegeRuleDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressView process, TextView time, TitleBar titleBar,
      TextView titleText, RichWebView web) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.process = process;
    this.time = time;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.web = web;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityCollegeRuleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollegeRuleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root makes attachToRoot irrelevant and leaves the root's layout params unresolved.
    return ViewDataBinding.<ActivityCollegeRuleDetailsBinding>inflateInternal(inflater, R.layout.activity_college_rule_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollegeRuleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves layout params against root. Use attachToRoot false when the container adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollegeRuleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCollegeRuleDetailsBinding>inflateInternal(inflater, R.layout.activity_college_rule_details, null, false, component);
  }

  /**
   * For a root already inflated from activity_college_rule_details; it uses the default component.
   */
  public static ActivityCollegeRuleDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollegeRuleDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class builds the binding mapped to this layout id; the cast assumes view comes from
    // that layout.
    return (ActivityCollegeRuleDetailsBinding)bind(component, view, R.layout.activity_college_rule_details);
  }
}
