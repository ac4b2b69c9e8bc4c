/*
 * Holds typed references to the progress view, RecyclerView and SpringView of the
 * fragment_search_refresh layout and supplies static methods to inflate that layout or bind a view
 * already inflated from it. Overloads without a component use DataBindingUtil's default, and those
 * without a parent inflate unattached. Every inflate path ends in inflateInternal and every bind
 * path in the protected bind, each with R.layout.fragment_search_refresh, and the result is cast
 * to this type.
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
import com.talsavel.aky.widget.refreshview.springview.widget.SpringView;

public abstract class FragmentSearchRefreshBinding extends ViewDataBinding {

    @NonNull
    public final ProgressView progress;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final SpringView springView;

    /**
     * Fields are final and assigned once. The three views are handed in by the subclass that
     * located them, and _localFieldCount goes straight to the parent.
     */
    protected FragmentSearchRefreshBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ProgressView progress, RecyclerView recycleView,
            SpringView springView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.recycleView = recycleView;
        this.springView = springView;
    }

    @NonNull
    public static FragmentSearchRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchRefreshBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchRefreshBinding>inflateInternal(inflater, R.layout.fragment_search_refresh, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchRefreshBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload, so parent and
        // attach handling are the same as there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchRefreshBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller adds the returned root to a
        // container itself.
        return ViewDataBinding.<FragmentSearchRefreshBinding>inflateInternal(inflater, R.layout.fragment_search_refresh, null, false, component);
    }

    public static FragmentSearchRefreshBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchRefreshBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentSearchRefreshBinding)bind(component, view, R.layout.fragment_search_refresh);
    }
}
