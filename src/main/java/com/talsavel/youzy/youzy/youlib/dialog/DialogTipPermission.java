/*
 * Centered two-button tip dialog whose text is supplied by the caller. showTip stores a
 * TipListener and a ViewsInitializer and shows through the base class; once the dialog resumes,
 * the initializer receives the fragment and the four views bound in onViewInflated so it can set
 * their text. Button clicks only pass the dialog to the listener and never dismiss it, so the
 * listener must dismiss it or call clear.
 */
package com.talsavel.youzy.youzy.youlib.dialog;

import app.core.common.lib.base.AppResources;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.talsavel.youzy.youzy.youlib.base.BaseTipDialogFragment;

public class DialogTipPermission extends BaseTipDialogFragment {
    private TextView cancelButton;
    private TextView okButton;
    private TextView titleView;
    private TextView contentView;
    private TipListener listener;
    private ViewsInitializer viewsInitializer;

    @Override
    public int getLayoutResId() {
        return AppResources.LayoutResIds.dialog_tip_permission;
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
        titleView = (TextView) view.findViewById(AppResources.ViewIds.title);
        contentView = (TextView) view.findViewById(AppResources.ViewIds.content);
        cancelButton = (TextView) view.findViewById(AppResources.ViewIds.cancel);
        okButton = (TextView) view.findViewById(AppResources.ViewIds.okey);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Passing the dialog itself lets the listener dismiss or clear it.
                    listener.onCancel(DialogTipPermission.this);
                }
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onConfirm(DialogTipPermission.this);
                }
            }
        });
    }

    /**
     * Drops the view and listener references before dismissing; clicks after this reach no
     * listener because the null checks skip the call.
     */
    public void clear() {
        titleView = null;
        contentView = null;
        cancelButton = null;
        okButton = null;
        listener = null;
        dismiss();
    }


    /**
     * Overloads the base showTip(FragmentManager) and discards its result, so the caller cannot
     * tell that a show was throttled or rejected.
     */
    public void showTip(FragmentManager manager, TipListener listener, DialogTipPermission.ViewsInitializer viewsInitializer) {
        this.listener = listener;
        this.viewsInitializer = viewsInitializer;
        super.showWithListener(manager, new BaseTipDialogFragment.OnShowListener() {
            @Override
            public void onShow() {
                DialogTipPermission.this.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {

                    }
                });
                // The initializer is optional; with none set the views keep their layout text.
                if (DialogTipPermission.this.viewsInitializer != null) {
                    // Runs on every resume of the dialog, so it may set the views more than once.
                    DialogTipPermission.this.viewsInitializer.initViews(DialogTipPermission.this,
                            titleView, contentView, cancelButton, okButton);
                }
            }
        });
    }

    public interface ViewsInitializer {
        void initViews(DialogTipPermission fragment, TextView titleView,
                       TextView contentView, TextView cancelButton,
                       TextView okButton);
    }

    public interface TipListener {
        void onCancel(DialogTipPermission dialog);

        void onConfirm(DialogTipPermission dialog);
    }
}
