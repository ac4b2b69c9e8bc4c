/*
 * Exposes typed fields for the ProgressView and RecyclerView of the fragment_search_progress
 * layout, plus static factories that inflate the layout or attach to a view already inflated from
 * it. Calls without a component fall through to the overloads that take DataBindingUtil's default
 * one. Each path ends in inflateInternal or the protected bind with the same layout id.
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

public abstract class FragmentSearchProgressBinding extends ViewDataBinding {

    @NonNull
    public final ProgressView progress;

    @NonNull
    public final RecyclerView recycleView;

    /**
     * Both views come from the subclass. In this layout the progress view is the root itself, so
     * progress and the root view are the same object.
     */
    protected FragmentSearchProgressBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ProgressView progress, RecyclerView recycleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.recycleView = recycleView;
    }

    @NonNull
    public static FragmentSearchProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchProgressBinding>inflateInternal(inflater, R.layout.fragment_search_progress, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated hierarchy to root; the returned binding is
        // the same either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchProgressBinding>inflateInternal(inflater, R.layout.fragment_search_progress, null, false, component);
    }

    public static FragmentSearchProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchProgressBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentSearchProgressBinding)bind(component, view, R.layout.fragment_search_progress);
    }
}
