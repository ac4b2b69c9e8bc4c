/*
 * Centered confirmation dialog, styled with my_dialog, with cancel and confirm buttons. Cancel
 * only dismisses. Confirm calls the listener set through setConfirmListener, if there is one, and
 * dismisses either way.
 */
package com.talsavel.aky.dialog.mine;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.talsavel.aky.R;
import com.talsavel.aky.mvvm.base.dialog.BaseDialogFragment;

public class DialogZyTableDelete extends BaseDialogFragment
{
    private OnDeleteConfirmListener listener;

    private TextView tvCancel;
    private TextView tvSure;

    /**
     * Optional. Without a listener, the confirm button only closes the dialog.
     */
    public void setConfirmListener(OnDeleteConfirmListener _listener) {
        this.listener = _listener;
    }

    public interface OnDeleteConfirmListener {
        void onConfirm();
    }

    @Override
    public int getThemeResId() {
        return R.style.my_dialog;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_zytable_delete;
    }

    @Override
    public void showFragment(FragmentManager _manager, Class _fragmentClass) {
        // Delegates unchanged to the base class.
        super.showFragment(_manager, _fragmentClass);
    }

    @Override
    public void initView(View _view) {
        tvCancel = _view.findViewById(R.id.tv_cancel);
        tvSure = _view.findViewById(R.id.tv_sure);

        tvCancel.setOnClickListener(v -> dismissAllowingStateLoss());

        tvSure.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            // Outside the null check, so the dialog closes even with no listener, after onConfirm
            // has run.
            dismissAllowingStateLoss();
        });
    }
}
