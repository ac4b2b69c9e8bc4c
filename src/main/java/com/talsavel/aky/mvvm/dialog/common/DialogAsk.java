/*
 * Confirmation dialog fragment with a title, content text and cancel/OK buttons whose clicks go to
 * one ClickListener. show5 stores the listener and shows the fragment through the base class. Once
 * the base class reports it ready, show5 forwards dialog dismissal back to the fragment and hands
 * the bound views to an OnShowListener so the caller can fill in the texts. clear drops every view
 * reference and the listener, then dismisses.
 */
package com.talsavel.aky.mvvm.dialog.common;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.talsavel.aky.R;
import com.talsavel.aky.mvvm.base.dialog.BaseDialogFragment;
import com.talsavel.aky.widget.button.StrongGradientButton;

public class DialogAsk extends BaseDialogFragment {
    private TextView titleView;
    private TextView contentView3;
    private StrongGradientButton cancelButton;
    private StrongGradientButton okButton;
    @Override
    public void initView(View view) {
        titleView = view.findViewById(R.id.title);
        contentView3 = view.findViewById(R.id.content);
        cancelButton =  view.findViewById(R.id.cancel);
        okButton = view.findViewById(R.id.okey);

        // Both handlers read the listener at click time, so clicks after clear, or when show5 was
        // given a null ClickListener, are ignored.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener==null)return;
                listener.onCancel(DialogAsk.this);
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener==null)return;
                listener.onOkay(DialogAsk.this);
            }
        });
    }

    public void clear() {
        titleView = null;
        contentView3 = null;
        cancelButton = null;
        okButton = null;
        listener = null;
        dismiss();
    }

    public void show5(FragmentManager fragmentManager, ClickListener clickListener, OnShowListener onShowListener) {
        listener = clickListener;
        super.showFragmentWithCallback(fragmentManager, new ReadyCallback() {
            @Override
            public void onReady() {
                // Setting the dialog's own dismiss listener would bypass the fragment's dismiss
                // handling, so the new listener passes the event on to DialogFragment.onDismiss.
                getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        DialogAsk.this.onDismiss(dialogInterface);
                    }
                });

                // The buttons are passed as TextView, so the caller can change their text but sees
                // only the TextView API.
                if(onShowListener!=null){
                    onShowListener.onShow(DialogAsk.this,titleView,contentView3,cancelButton,okButton);
                }


            }
        });
    }

    private ClickListener listener;

    public interface ClickListener{
        void onCancel(DialogAsk dialog);
        void onOkay(DialogAsk dialog);
    }
    public interface OnShowListener{
        void onShow(DialogAsk dialogCustomer3, TextView tvTitle, TextView tvDesc, TextView tvCancel, TextView tvOkay);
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
        return R.layout.fragment_design_dialog_ask;
    }

}
