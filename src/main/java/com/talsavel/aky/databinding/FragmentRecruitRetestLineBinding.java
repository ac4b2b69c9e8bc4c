/*
 * Exposes typed handles to the six views of the fragment_recruit_retest_line layout (two scroll
 * containers, an empty-state view, a filter bar, a progress view and a scrolling table) and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every overload funnels into one of two library calls: inflateInternal for fresh inflation, or
 * the protected bind for an existing view. Both are keyed by
 * R.layout.fragment_recruit_retest_line. The concrete subclass supplies the field values through
 * the protected constructor, so callers only work with this type.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;
import com.talsavel.aky.mvvm.ui.college.view.CollegeEmptyView;
import com.talsavel.aky.mvvm.ui.college.view.CollegeRecruitFilterView;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.aky.widget.table.SimpleScrollTableView;

public abstract class FragmentRecruitRetestLineBinding extends ViewDataBinding {

    @NonNull
    public final CollegeEmptyView emptyView;

    @NonNull
    public final NestedScrollView emptyScrollView;

    @NonNull
    public final CollegeRecruitFilterView filterView;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ProgressView progress;

    @NonNull
    public final SimpleScrollTableView tabView;

    /**
     * Fields are final and set once here from views the subclass has already located. A wrong
     * argument order would put, say, the empty-state scroller into nestedScrollView, because both
     * share the NestedScrollView type and the compiler cannot tell them apart.
     */
    protected FragmentRecruitRetestLineBinding(Object _bindingComponent, View _root,
            int _localFieldCount, NestedScrollView emptyScrollView,
            CollegeEmptyView emptyView, CollegeRecruitFilterView filterView,
            NestedScrollView nestedScrollView, ProgressView progress,
            SimpleScrollTableView tabView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyScrollView = emptyScrollView;
        this.emptyView = emptyView;
        this.filterView = filterView;
        this.nestedScrollView = nestedScrollView;
        this.progress = progress;
        this.tabView = tabView;
    }

    @NonNull
    public static FragmentRecruitRetestLineBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form goes through the two-argument overload, so the layout is
        // inflated with no parent and is not attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecruitRetestLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent is used only to size the new root and, when attachToRoot is true, to receive
        // the inflated hierarchy. The two-argument form reaches the same call with a null parent.
        return ViewDataBinding.<FragmentRecruitRetestLineBinding>inflateInternal(inflater, R.layout.fragment_recruit_retest_line, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRecruitRetestLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecruitRetestLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentRecruitRetestLineBinding>inflateInternal(inflater, R.layout.fragment_recruit_retest_line, null, false, component);
    }

    public static FragmentRecruitRetestLineBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component just as the
        // single-argument inflate does.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecruitRetestLineBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentRecruitRetestLineBinding)bind(component, view, R.layout.fragment_recruit_retest_line);
    }
}
