/*
 * Provides typed handles to the progress view, tab layout and ViewPager of the
 * fragment_search_public layout, together with static factories to inflate it or bind an existing
 * view. The one-argument and two-argument inflate overloads reach inflateInternal with a null
 * parent and attachToRoot false. The three-argument form supplies the default component and goes
 * through the four-argument one. bind(view) likewise adds the default component before calling the
 * protected bind for this layout id.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.aky.widget.tablayout.CustomTabLayout;

public abstract class FragmentSearchPublicBinding extends ViewDataBinding {

    @NonNull
    public final ProgressView progress;

    @NonNull
    public final CustomTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Arguments follow the declared field order: the subclass passes the root as progress, slot 1
     * as tabLayout and slot 2 as viewPager.
     */
    protected FragmentSearchPublicBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ProgressView progress, CustomTabLayout tabLayout,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentSearchPublicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchPublicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchPublicBinding>inflateInternal(inflater, R.layout.fragment_search_public, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchPublicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchPublicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchPublicBinding>inflateInternal(inflater, R.layout.fragment_search_public, null, false, component);
    }

    public static FragmentSearchPublicBinding bind(@NonNull View view) {
        // Uses the default component, like the single-argument inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchPublicBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentSearchPublicBinding)bind(component, view, R.layout.fragment_search_public);
    }
}
