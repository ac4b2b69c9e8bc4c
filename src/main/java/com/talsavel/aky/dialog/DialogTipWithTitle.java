/*
 * Shows a centered tip dialog with a title, a content text and an OK button. show4 stores the OK
 * listener, and once the fragment is ready it gives the caller the three views to fill. An OK tap
 * hands the dialog to the OK listener, which decides whether to close it. clear drops the stored
 * references and dismisses the dialog.
 */
package com.talsavel.aky.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.talsavel.aky.R;
import com.talsavel.aky.mvvm.base.dialog.BaseDialogFragment;
import com.talsavel.aky.widget.button.StrongGradientButton;

public class DialogTipWithTitle extends BaseDialogFragment {

    private TextView titleView;
    private TextView contentView2;
    private StrongGradientButton okButton;

    private OnOkClickListener okListener;

    @Override
    public void initView(View view) {
        titleView = view.findViewById(R.id.title);
        contentView2 = view.findViewById(R.id.content);
        okButton = view.findViewById(R.id.okey);

        // The dialog does not dismiss itself on OK; with no listener set, the tap does nothing.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (okListener != null)
                    okListener.onOkClick(DialogTipWithTitle.this);
            }
        });
    }

    public void show4(FragmentManager fragmentManager, OnOkClickListener okListener, OnTipViewsListener listener) {
        this.okListener = okListener;
        // The views exist only after initView, so they are handed out in the ready callback rather
        // than here.
        super.showFragmentWithCallback(fragmentManager, new BaseDialogFragment.ReadyCallback() {
            @Override
            public void onReady() {
                if (listener != null) listener.onTipReady(DialogTipWithTitle.this,
                        titleView,
                        contentView2,
                        okButton);
            }
        });
    }

    public void clear() {
        titleView = null;
        okButton = null;
        okListener = null;
        dismiss();
    }

    @Override
    public int getThemeResId() {
        return R.style.my_dialog;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    public interface OnTipViewsListener {
        void onTipReady(DialogTipWithTitle d,
                        TextView titleView, TextView contentView, TextView okButton);
    }

    public interface OnOkClickListener {
        void onOkClick(DialogTipWithTitle d);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_design_dialog_tip_with_title;
    }
}
