package com.talsavel.aky.widget.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talsavel.aky.R;

/**
 * 在锚点View下方弹出的文字提示，显示与消失时通知 StateCallback
 */
public class ActionPopup {

    private final PopupWindow popupWindow;
    private final TextView titleView;
    private View anchor;
    private StateCallback callback;

    public ActionPopup(Activity activity, View anchor) {
        this.anchor = anchor;
        View content = LayoutInflater.from(activity).inflate(R.layout.layout_action_popup, null);
        titleView = content.findViewById(R.id.tv_popup_title);
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.dismiss();
                }
            }
        });
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setCallback(StateCallback callback) {
        this.callback = callback;
    }

    public void setAnchor(View anchor) {
        this.anchor = anchor;
    }

    public void show() {
        popupWindow.showAsDropDown(anchor);
        if (callback != null) {
            callback.show();
        }
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public interface StateCallback {
        void dismiss();

        void show();
    }
}
