/*
 * Shows a centered tip dialog inflated from dialog_card_tip with the my_dialog theme, whose
 * click_close view closes it.
 */
package com.talsavel.aky.dialog;

import android.view.Gravity;
import android.view.View;

import com.talsavel.aky.R;
import com.talsavel.aky.mvvm.base.dialog.BaseDialogFragment;

public class DialogCardTip extends BaseDialogFragment {

    @Override
    public void initView(View view) {
        view.findViewById(R.id.click_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plain dismiss() expects the host's state not to be saved yet.
                dismiss();
            }
        });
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
        return R.layout.dialog_card_tip;
    }
}
