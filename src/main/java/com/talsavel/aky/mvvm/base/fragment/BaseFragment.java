/*
 * Base for data-bound screens. onCreateView inflates or reuses the binding, gives the view model a
 * transformer that ends streams on DESTROY, passes arguments on, and runs initView and
 * initListener. The first resume while visible runs initData, initObserver and lazyLoad, in that
 * order, once. Subclasses supply getLayoutId and initData and may override the other hooks.
 */
package com.talsavel.aky.mvvm.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle2.android.FragmentEvent;

public abstract class BaseFragment<B extends ViewDataBinding> extends BaseEventBusFragment {

    /**
     * Kept across view re-creation, so a fragment returning from the back stack gets its old view
     * hierarchy back instead of a fresh inflation.
     */
    protected B binding;

    protected boolean dataLoaded = false;

    private ImmersionBar immersionBar;

    /**
     * 初始化沉浸式状态栏
     */
    public void initImmersionBar(View view, boolean hideStatus) {
        immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(view)
                .navigationBarWithKitkatEnable(false)
                .statusBarDarkFont(hideStatus, 0.2f)
                .init();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }
        BaseViewModel viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.setLifecycleProvider(bindUntilEvent(FragmentEvent.DESTROY));
        }
        if (getArguments() != null) {
            handleArguments(getArguments());
        }
        binding.setLifecycleOwner(this);
        initView();
        initListener();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment that is hidden when resumed defers setup to a later visible resume; the flag
        // is never reset in this class, so setup runs once per instance.
        if (!dataLoaded && !isHidden()) {
            initData();
            initObserver();
            lazyLoad();
            dataLoaded = true;
        }
    }

    protected void handleArguments(Bundle arguments) {

    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected void initView() {
    }

    protected void initListener() {
    }

    protected void initObserver() {
    }

    protected void lazyLoad() {
    }

    protected BaseViewModel getViewModel() {
        return null;
    }
}
