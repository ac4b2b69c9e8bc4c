/*
 * Gives typed access to the RecyclerView of the fragment_search_general layout and offers static
 * ways to inflate that layout or bind a view already built from it. Overloads without a component
 * pass DataBindingUtil's default component, and those without a parent inflate detached. All of
 * them end in inflateInternal or the protected bind with R.layout.fragment_search_general.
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

public abstract class FragmentSearchGeneralBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycleView;

    /**
     * recycleView is final and arrives from the subclass, which finds it among the mapped views.
     * The local field count is forwarded to the parent unchanged.
     */
    protected FragmentSearchGeneralBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recycleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
    }

    @NonNull
    public static FragmentSearchGeneralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchGeneralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchGeneralBinding>inflateInternal(inflater, R.layout.fragment_search_general, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchGeneralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchGeneralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a container itself.
        return ViewDataBinding.<FragmentSearchGeneralBinding>inflateInternal(inflater, R.layout.fragment_search_general, null, false, component);
    }

    public static FragmentSearchGeneralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchGeneralBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having been inflated from this same layout id.
        return (FragmentSearchGeneralBinding)bind(component, view, R.layout.fragment_search_general);
    }
}
