/*
 * Base dialog. onCreate applies the subclass theme with no title, onCreateView inflates the
 * subclass layout, and onViewCreated runs initView and then an optional ready callback. onStart
 * sizes the window to wrap its content, with the subclass gravity and dim, and installs back-key
 * handling. Subclasses can override getGravity, getDimAmount, shouldDismissOnBack and
 * isCanceledOnTouchOutside. Showing uses the runtime class's simple name as the tag and does
 * nothing if this instance is added or that tag is already present. Both dismiss overrides return
 * early without a fragment manager.
 */
package com.talsavel.aky.mvvm.base.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * 居中显示的对话框基类，子类提供布局、主题和位置，在initView中初始化View
 */
public abstract class BaseDialogFragment extends DialogFragment {

    private ReadyCallback readyCallback;

    /**
     * 设置Dialog布局
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 布局加载完成，在这里进行View属性初始化
     */
    public abstract void initView(View view);

    /**
     * 返回dialog主题样式
     */
    public abstract int getThemeResId();

    /**
     * 获取布局显示位置，默认居中
     */
    public int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * 获取蒙版透明度，0为完全透明，1为完全不透明
     */
    public float getDimAmount() {
        // The range is 0 to 1, and onStart copies the value into the window's dimAmount.
        return 0.5f;
    }

    /**
     * 点击返回键是否消失
     */
    public boolean shouldDismissOnBack() {
        return true;
    }

    /**
     * 点击窗口之外是否消失
     */
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    /**
     * 显示Dialog
     */
    public void showDialog(FragmentManager manager) {
        // getClass gives the runtime subclass. Different subclasses can therefore be shown at
        // once, but a second instance of the same subclass is skipped while the first is present.
        showFragment(manager, getClass());
    }

    /**
     * 显示Dialog，以类名作为Tag
     */
    public void showFragment(FragmentManager manager, Class fragmentClass) {
        // Both checks are needed: isAdded covers a repeated call on this instance, and the tag
        // lookup covers another instance shown with the same tag.
        if (isAdded() || manager.findFragmentByTag(fragmentClass.getSimpleName()) != null) {
            return;
        }
        super.show(manager, fragmentClass.getSimpleName());
    }

    /**
     * 显示Dialog，View初始化完成后回调callback
     */
    public void showFragmentWithCallback(FragmentManager manager, ReadyCallback callback) {
        // The callback stays stored after use and fires again on each later onViewCreated.
        readyCallback = callback;
        showFragment(manager, getClass());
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before the dialog is created, which onCreate guarantees.
        setStyle(STYLE_NO_TITLE, getThemeResId());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // FEATURE_NO_TITLE has to be requested before content is added to the window, and
        // onCreateView runs before that.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        if (readyCallback != null) {
            readyCallback.onReady();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The dialog and its window exist by onStart, and these settings are reapplied each time
        // the dialog starts again.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = getDimAmount();
        // WRAP_CONTENT on both axes lets the layout's own size decide the window size, instead of
        // the theme's width.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = getGravity();
        window.setAttributes(lp);
        getDialog().setCanceledOnTouchOutside(isCanceledOnTouchOutside());

        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true for the back key-down consumes it, so when shouldDismissOnBack is
                // false the press does nothing. Other keys return false and reach the dialog's own
                // handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (shouldDismissOnBack()) {
                        dismiss();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    public interface ReadyCallback {
        /**
         * View初始化完成
         */
        void onReady();
    }
}
