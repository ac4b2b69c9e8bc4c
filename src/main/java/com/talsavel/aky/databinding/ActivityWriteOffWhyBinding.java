/*
 * Provides typed fields for the five id-bearing views of activity_write_off_why: a title bar, a
 * recycler view, a text input, a limit label and a next button. The class is only obtained through
 * the static factories. The inflate forms create the layout and the bind forms wrap an existing
 * root, and all of them resolve through R.layout.activity_write_off_why so the library can return
 * the matching concrete subclass.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.button.StrongButton;
import com.talsavel.aky.widget.titlebar.TitleBar;

public abstract class ActivityWriteOffWhyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StrongButton sbNext;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLimit;

  /**
   * Receives views already mapped by a subclass; the parameter order, not the layout order,
   * decides which view lands in which field.
   */
  protected ActivityWriteOffWhyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, RecyclerView recyclerView, StrongButton sbNext, TitleBar titleBar,
      TextView tvLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.recyclerView = recyclerView;
    this.sbNext = sbNext;
    this.titleBar = titleBar;
    this.tvLimit = tvLimit;
  }

  @NonNull
  public static ActivityWriteOffWhyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWriteOffWhyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityWriteOffWhyBinding>inflateInternal(inflater, R.layout.activity_write_off_why, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityWriteOffWhyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component; with attachToParent false, parent only provides layout
    // parameters for the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWriteOffWhyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWriteOffWhyBinding>inflateInternal(inflater, R.layout.activity_write_off_why, null, false, component);
  }

  public static ActivityWriteOffWhyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriteOffWhyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick this screen's binding class, and the result is cast to
    // ActivityWriteOffWhyBinding.
    return (ActivityWriteOffWhyBinding)bind(component, view, R.layout.activity_write_off_why);
  }
}
