/*
 * Shows a small popup with a single title as a dropdown under its anchor. show returns quietly
 * when there is no anchor; otherwise it shows the popup and then notifies the callback. The
 * dismiss listener set in initListeners passes every dismissal, however it happens, to the same
 * callback.
 */
package com.talsavel.aky.widget.popup;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talsavel.aky.R;
import com.talsavel.youzy.youzy.youlib.base.BasePopupWindow;

/**
 * A small popup under its anchor that shows one text. The callback hears when it is shown and
 * when it is dismissed.
 */
public class ActionPopup extends BasePopupWindow {

    private TextView titleView;
    private StateCallback callback;

    public ActionPopup(Activity activity, View anchorView) {
        super(activity, R.layout.layout_action_popup, anchorView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initViews() {
        // setTitle uses this view, so it works only after initViews has run.
        titleView = findView(R.id.tv_title);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The callback is looked up at dismissal time, so one set after construction still
                // hears it.
                if (callback != null)
                    callback.dismiss();
            }
        });
    }

    @Override
    public void refresh() {
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setCallback(StateCallback callback) {
        this.callback = callback;
    }

    public void setAnchor(View anchor) {
        setAnchorView(anchor);
    }

    public void show() {
        // With no anchor nothing is shown and the show callback is not called.
        if (anchorView == null)
            return;
        showAsDropDown(anchorView);
        // The callback hears show only after showAsDropDown has returned.
        if (callback != null)
            callback.show();
    }

    /**
     * dismiss comes from the popup's dismiss listener and show from show().
     */
    public interface StateCallback {
        void dismiss();

        void show();
    }
}
