/*
 * Base bottom sheet dialog. onCreateView inflates the subclass layout into rootView, and
 * onViewCreated runs initView and then an optional ready callback. showFragment does nothing when
 * this instance is already added or the manager already holds a fragment tagged with the given
 * class's simple name. That check prevents the same sheet from being stacked twice. Both dismiss
 * overrides return early when no fragment manager is attached.
 */
package com.talsavel.aky.mvvm.base.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * 底部弹出对话框基类，子类提供布局，在initView中初始化View
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    protected View rootView;

    private ReadyCallback readyCallback;

    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * 布局加载完成，在这里进行View属性初始化
     */
    protected abstract void initView(View view);

    /**
     * 释放持有的回调
     */
    public void clear() {
        // Call this when done with the sheet, so a callback that refers to its caller is not kept.
        readyCallback = null;
    }

    /**
     * 获取底部弹窗的行为控制，Dialog未创建时为null
     */
    public BottomSheetBehavior<?> getBehavior() {
        // getDialog is null before the dialog is created and after it is dismissed. instanceof is
        // false for null, so null is returned then.
        if (getDialog() instanceof BottomSheetDialog) {
            return ((BottomSheetDialog) getDialog()).getBehavior();
        }
        return null;
    }

    /**
     * 显示Dialog，以类名作为Tag
     */
    public void showFragment(FragmentManager manager, Class fragmentClass) {
        // For example, if two sheets are shown with the same class argument, the second call finds
        // the first by tag and returns.
        if (isAdded() || manager.findFragmentByTag(fragmentClass.getSimpleName()) != null) {
            return;
        }
        super.show(manager, fragmentClass.getSimpleName());
    }

    /**
     * 显示Dialog，View初始化完成后回调callback
     */
    public void showFragmentWithCallback(FragmentManager manager, Class fragmentClass, ReadyCallback callback) {
        // Stored before showing so onViewCreated can see it. It stays set for later shows until
        // clear is called.
        readyCallback = callback;
        showFragment(manager, fragmentClass);
    }

    @Override
    public void dismiss() {
        //未添加时无需移除
        if (getFragmentManager() == null) {
            return;
        }
        super.dismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (getFragmentManager() == null) {
            return;
        }
        super.dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here, because the fragment machinery adds the view itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before the callback, so onReady sees views that are already set up.
        initView(view);
        if (readyCallback != null) {
            readyCallback.onReady();
        }
    }

    public interface ReadyCallback {
        /**
         * View初始化完成
         */
        void onReady();
    }
}
