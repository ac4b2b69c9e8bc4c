/*
 * Single-button notice dialog that shows a title and an OK button and reports the OK click to an
 * OnOkayListener. It also lets the caller set the texts through an OnShowListener once the base
 * class reports the fragment ready. clear drops the views and listener, then dismisses.
 */
package com.talsavel.aky.mvvm.dialog.common;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.talsavel.aky.R;
import com.talsavel.aky.mvvm.base.dialog.BaseDialogFragment;
import com.talsavel.aky.widget.button.StrongGradientButton;

public class DialogTip extends BaseDialogFragment {
    private TextView titleView;
    private StrongGradientButton okButton;
    @Override
    public void initView(View view) {
        titleView = view.findViewById(R.id.title);
        okButton = view.findViewById(R.id.okey);

        // The listener is read at click time, so a tap after clear or with a null listener from
        // show6 does nothing.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener==null)return;
                listener.onOkay(DialogTip.this);
            }
        });
    }

    public interface OnOkayListener{
        void onOkay(DialogTip dialog);
    }
    private OnOkayListener listener;
    /**
     * The listener is stored before the fragment is shown, so it is in place before the OK button
     * can be tapped. A null onShowListener leaves the texts as the layout defines them.
     */
    public void show6(FragmentManager fragmentManager, OnOkayListener clickListener, OnShowListener onShowListener) {
        listener = clickListener;
        super.showFragmentWithCallback(fragmentManager, new ReadyCallback() {
            @Override
            public void onReady() {

                if(onShowListener!=null){
                    onShowListener.onShow(DialogTip.this,titleView,okButton);
                }


            }
        });
    }

    public void clear() {
        titleView = null;
        okButton = null;
        listener = null;
        dismiss();
    }

    public interface OnShowListener{
        void onShow(DialogTip dialogCustomer3, TextView tvTitle, TextView tvOkay);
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
        return R.layout.fragment_design_dialog_tip;
    }

}
