/*
 * Adds a search(String) hook that does nothing until a subclass overrides it.
 */
package com.talsavel.aky.mvvm.base.fragment;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSearchFragment<B extends ViewDataBinding> extends BaseFragment<B> {
    public void search(String q) {
    }
}
