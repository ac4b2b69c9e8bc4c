/*
 * Wraps a BRVAH view holder so it binds data binding to its item view at construction, letting
 * adapters reach the generated binding through getBinding.
 */
package com.talsavel.aky.mvvm.base.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Brvah Binding ViewHolder
 *
 */
public class BaseBindingViewHolder<DB extends ViewDataBinding> extends BaseViewHolder {
    private DB binding;

    public BaseBindingViewHolder(View view) {
        super(view);
        binding = DataBindingUtil.bind(view);
    }

    public DB getBinding() {
        return binding;
    }
}
