/*
 * Shows three caller-supplied text values in a centred dialog with a close button. showWithNotice
 * opens the fragment and writes the values into the views bound by initView, inside the callback
 * given to showFragmentWithCallback.
 */
package com.talsavel.aky.dialog.college;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.talsavel.aky.R;
import com.talsavel.aky.mvvm.base.dialog.BaseDialogFragment;

public class DialogPushFreeNoTip extends BaseDialogFragment {

    private TextView examNumView;
    private TextView minorityNumView;
    private TextView retireNumView;

    @Override
    public void initView(View view) {
        examNumView = view.findViewById(R.id.tv_exam_num);
        minorityNumView = view.findViewById(R.id.tv_minority_num);
        retireNumView = view.findViewById(R.id.tv_retire_num);

        // The close control is the only dismissal this class sets up itself.
        view.findViewById(R.id.click_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The strings are shown as given, with no formatting, and a null value leaves its view blank.
     */
    public void showWithNotice(FragmentManager fragmentManager, final String examNum, final String minorityNum, final String retireNum) {
        super.showFragmentWithCallback(fragmentManager, new ReadyCallback() {
            @Override
            public void onReady() {
                // These views are the ones assigned in initView, so this callback has to run after
                // initView has bound them.
                examNumView.setText(examNum);
                minorityNumView.setText(minorityNum);
                retireNumView.setText(retireNum);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_push_free_no_tip;
    }

    @Override
    public int getThemeResId() {
        return R.style.my_dialog;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
}
