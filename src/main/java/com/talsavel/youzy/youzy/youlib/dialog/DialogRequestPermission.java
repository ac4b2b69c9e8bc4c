/*
 * Centered permission prompt that neither back nor an outside touch can dismiss.
 * showPermissionDialog stores the message, exit flag and permissions, then shows through the base
 * class. The show listener, run from onResume after onViewInflated has bound the views, fills in
 * the message and cancel label and attaches the cancel handler. Both buttons pass the permissions,
 * or an empty array when they are null, to the callback and then dismiss the dialog.
 */
package com.talsavel.youzy.youzy.youlib.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.talsavel.aky.StringDecoder;
import com.talsavel.youzy.youzy.youlib.base.BaseTipDialogFragment;
import app.core.common.lib.base.AppResources;

/**
 * 权限请求弹窗
 */
public class DialogRequestPermission extends BaseTipDialogFragment {
    private String message;
    private boolean exitOnCancel;
    private TextView messageView;
    private TextView cancelButton;
    private PermissionCallback callback;
    private String[] permissions;

    public void showPermissionDialog(String message, boolean exitOnCancel, FragmentManager manager, String... permissions) {
        this.permissions = permissions;
        this.message = message;
        this.exitOnCancel = exitOnCancel;
        // The listener runs after onViewInflated, so messageView and cancelButton are set by then;
        // until it runs, the cancel button has no handler.
        super.showWithListener(manager, new OnShowListener() {
            @Override
            public void onShow() {
                messageView.setText(DialogRequestPermission.this.message);
                cancelButton.setText(StringDecoder.decode(DialogRequestPermission.this.exitOnCancel ? "" : ""));
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // System.exit ends the process here, so neither the callback nor the
                        // dismiss below runs.
                        if (DialogRequestPermission.this.exitOnCancel) {
                            //退出应用
                            System.exit(0);
                        }
                        if (callback != null) {
                            // Callbacks never receive null: a null permissions array is replaced
                            // by an empty one.
                            callback.onCancel(DialogRequestPermission.this.permissions == null ? new String[0] : DialogRequestPermission.this.permissions);
                        }
                        dismissAllowingStateLoss();
                    }
                });
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return AppResources.LayoutResIds.dialog_request_permission;
    }

    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public boolean shouldDismissOnBack() {
        // The base key listener still consumes back, so pressing back does nothing.
        return false;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getThemeResId() {
        return AppResources.LayoutIds.my_dialog;
    }

    @Override
    public void onViewInflated(View view) {
        messageView = (TextView) view.findViewById(AppResources.ViewIds.content);
        cancelButton = (TextView) view.findViewById(AppResources.ViewIds.cancel);
        view.findViewById(AppResources.ViewIds.okey).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onConfirm(permissions == null ? new String[0] : permissions);
                }
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * 权限弹窗回调
     */
    public interface PermissionCallback {
        void onConfirm(String[] permissions);

        void onCancel(String[] permissions);
    }
}
