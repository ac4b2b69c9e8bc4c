/*
 * Base DialogFragment for tip dialogs: subclasses supply the layout, theme and window options
 * through overridable getters, and the base applies them across the lifecycle. Every show path
 * first passes canShow, which throttles repeat shows within one second and refuses while the
 * fragment is attached or leaving, then catches IllegalStateException from the commit. onCreate
 * sets the theme, onCreateView inflates the layout, onViewCreated hands it to onViewInflated,
 * onStart sizes and places the window and handles back, and onResume fires the optional show
 * listener.
 */
package com.talsavel.youzy.youzy.youlib.base;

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

public abstract class BaseTipDialogFragment extends DialogFragment {
    /**
     * Uses DialogFragment's simple name, so every subclass shares the same default tag unless
     * getDialogTag is overridden.
     */
    private static final String TAG = DialogFragment.class.getSimpleName();

    private static final float DIM_AMOUNT = 0.8f;
    private OnShowListener showListener;
    /**
     * Time in milliseconds of the last accepted show; 0 means never shown, which skips the
     * throttle.
     */
    long lastShowTime = 0;
    private int gravity = Gravity.BOTTOM;
    private View contentView;

    private boolean canShow(FragmentManager manager) {
        // Rejects calls under 1000 ms after the last accepted show: shown at 5000, a call at 5600
        // fails, while one at 6000 passes because 1000 is not below 1000.
        if (lastShowTime != 0 && (System.currentTimeMillis() - lastShowTime < 1000)) {
            return false;
        }

        if (isAdded()
                || isVisible()
                || isRemoving()
                || (manager.findFragmentByTag(getDialogTag()) != null)) {
            return false;
        }
        // Stamped only when the show is accepted, so rejected calls do not extend the throttle
        // window.
        lastShowTime = System.currentTimeMillis();
        return true;
    }

    /**
     * 设置Dialog布局
     *
     * @return
     */
    @LayoutRes
    public abstract int getLayoutResId();

    /**
     * 获取View布局加载完成回调，在这里进行View属性初始化
     *
     * @param view
     */
    public abstract void onViewInflated(View view);

    /**
     * 返回dialog主题样式
     *
     * @return
     */
    public abstract int getThemeResId();

    /**
     * 获取布局显示宽度，若不重写此方法则宽度为WRAP_CONTENT
     * @return
     */
    public int getWidth() {
        // onStart treats any value of 0 or less as WRAP_CONTENT, so returning MATCH_PARENT (-1)
        // also yields wrap content.
        return 0;
    }

    /**
     * 获取布局高度，若不重写此方法则高度为WRAP_CONTENT
     * @return
     */
    public int getHeight() {
        return 0;
    }

    /**
     * 获取布局显示位置，默认显示在底部
     * @return
     */
    public int getGravity() {
        return gravity;
    }

    /**
     * 设置布局显示位置
     * @param gravity
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /**
     * 是否应用布局显示位置，默认为true
     * @return
     */
    public boolean isGravityApplied() {
        return true;
    }

    /**
     * 点击返回键是否消失
     * @return
     */
    public boolean shouldDismissOnBack() {
        return true;
    }

    /**
     * 点击窗口之外是否消失，默认不消失
     * @return
     */
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    /**
     * 获取蒙版透明度，0为完全透明，1为完全不透明
     * @return
     */
    public float getDimAmount() {
        return DIM_AMOUNT;
    }

    /**
     * 获取Tag
     * @return
     */
    public String getDialogTag() {
        return TAG;
    }

    /**
     * Dismiss this dialog, removing it from the activity (dialog -> [onDestroyView -> onDestroy | onStop ->
     * onDestroy])
     * * 解决已经被destroy的问题
     */
    @Override
    public void dismiss() {
        //防止空指针
        if (getFragmentManager() == null) {
            return;
        }
        super.dismiss();
    }

    /**
     * Version of {#dismiss()} that uses
     * Activity#commitAllowingStateLoss() transaction mechanism.
     * * 解决已经被destroy的问题
     */
    @Override
    public void dismissAllowingStateLoss() {
        //防止空指针
        if (getFragmentManager() == null) {
            return;
        }
        super.dismissAllowingStateLoss();
    }

    /**
     * 显示Dialog
     * @param manager
     * @param cls
     */
    public void showWithClassTag(FragmentManager manager, Class cls) {
        if (canShow(manager)) {
            try {
                // The time suffix gives each show a distinct tag: the class name followed by the
                // current milliseconds.
                super.show(manager, cls.getSimpleName() + System.currentTimeMillis());
            } catch (IllegalStateException e) {
                // Thrown when the commit is not allowed, such as after the activity has saved its
                // state; the dialog is then simply not shown.
                e.printStackTrace();
            }
        }
    }

    public void showWithListener(FragmentManager manager, OnShowListener listener) {
        // Stored before showing so onResume can invoke it once the dialog is on screen.
        showListener = listener;
        showTip(manager);
    }

    /**
     * 显示Dialog
     * @param manager
     */
    public boolean showTip(FragmentManager manager) {
        if (canShow(manager)) {
            try {
                super.show(manager, getDialogTag() + System.currentTimeMillis());
                return true;
            } catch (IllegalStateException e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (canShow(manager)) {
            try {
                super.show(manager, tag + System.currentTimeMillis());
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which happens after onCreate, or the
        // theme would not apply.
        this.setStyle(STYLE_NO_TITLE, getThemeResId());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestFeature must come before content is added to the window, so it runs here before
        // the view is attached.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        contentView = inflater.inflate(getLayoutResId(), container, false);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // contentView is the same view returned by onCreateView, so subclasses can look up their
        // child views here.
        onViewInflated(contentView);
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = this.getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = getDimAmount();
        lp.width = getWidth() > 0 ? getWidth() : WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = getHeight() > 0 ? getHeight() : WindowManager.LayoutParams.WRAP_CONTENT;

        if (isGravityApplied()) {
            // A subclass getGravity returning 0 falls back to the gravity field, which starts as
            // BOTTOM.
            lp.gravity = getGravity() == 0 ? this.gravity : getGravity();
        }
        window.setAttributes(lp);
        getDialog().setCanceledOnTouchOutside(isCanceledOnTouchOutside());

        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the ACTION_DOWN of back is consumed; when shouldDismissOnBack is false the
                // key is still swallowed, so back does nothing.
                if ((keyCode == KeyEvent.KEYCODE_BACK)
                        && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    if (shouldDismissOnBack()) {
                        dismiss();
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume runs on each resume, so the listener fires again whenever the fragment returns
        // to the foreground.
        if (showListener != null) {
            showListener.onShow();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public interface OnShowListener {
        /**
         * An interface callback method when dialog show
         */
        void onShow();
    }
}
