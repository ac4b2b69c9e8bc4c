/*
 * Base for layout-inflated popup windows: the constructor builds a focusable popup, makes the back
 * key dismiss it, gives it a transparent background and keeps the activity and anchor, then calls
 * initViews, initData and initListeners in that order.
 */
package com.talsavel.youzy.youzy.youlib.base;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

public abstract class BasePopupWindow extends PopupWindow implements View.OnClickListener {
    protected View anchorView, decorView;
    protected Activity activity;

    public BasePopupWindow(Activity activity, @LayoutRes int resId, View anchorView, int width, int height) {
        // True makes the popup focusable so its content can receive the back key.
        super(View.inflate(activity, resId, null), width, height, true);
        initWindow(activity, anchorView);
        // These hooks run inside this constructor, before any subclass field initializers or
        // constructor body, so subclass fields they rely on are still unset.
        initViews();
        initData();
        initListeners();
    }

    private void initWindow(Activity activity, View anchorView) {
        getContentView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        this.anchorView = anchorView;
        this.activity = activity;
        // peekDecorView returns null if the activity's window has no decor view yet, so decorView
        // may be null.
        decorView = activity.getWindow().peekDecorView();
    }

    /**
     * 设置PopupWindow弹出时的位置参照
     *
     * @param anchorView
     */
    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    protected abstract void initViews();

    protected abstract void initData();

    protected abstract void initListeners();

    @Override
    public void onClick(View view) {

    }

    protected <VT extends View> VT findView(@IdRes int id) {
        return getContentView().findViewById(id);
    }

    public abstract void refresh();
}
