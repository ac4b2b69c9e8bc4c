/*
 * Bottom sheet with three options and a confirm button that reports the chosen option as 1, 2 or
 * 3. Each option's click stores its number and repaints all three views, giving the chosen one the
 * color_FAFAFA fill and the others white. Confirm with nothing chosen shows a toast and leaves the
 * sheet open. Otherwise, if a listener is set, it dismisses the sheet and then calls the listener.
 * The listener comes in through the constructor and is dropped in clear().
 */
package com.talsavel.aky.dialog.mine;

import android.content.DialogInterface;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.mvvm.base.dialog.BaseBottomSheetDialogFragment;
import com.talsavel.aky.widget.view.CustomTextView;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;

public class DialogExamStatus extends BaseBottomSheetDialogFragment {
    private CustomTextView tvFirst;
    private CustomTextView tvSecond;
    private CustomTextView tvThird;
    private CustomTextView tvSure;
    private OnStatusSelectListener listener;
    /**
     * 0 means no option has been picked yet; the options set 1 to 3.
     */
    private int selectedStatus = 0;

    @Override
    public void clear() {
        super.clear();
        // After this, confirm neither dismisses nor calls back, since both steps sit inside the
        // listener check.
        listener = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public DialogExamStatus(OnStatusSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initView(View _view) {
        tvFirst = _view.findViewById(R.id.tv_first);
        tvSecond = _view.findViewById(R.id.tv_second);
        tvThird = _view.findViewById(R.id.tv_third);
        tvSure = _view.findViewById(R.id.tv_sure);

        tvFirst.setOnClickListener(v -> {
            selectedStatus = 1;
            // getContext() returns null once the fragment is detached. In that case the choice is
            // still stored and only the repaint is skipped.
            if (getContext() != null) {
                tvFirst.setSolidColor(ContextCompat.getColor(getContext(), R.color.color_FAFAFA));
                tvSecond.setSolidColor(ContextCompat.getColor(getContext(), R.color.white));
                tvThird.setSolidColor(ContextCompat.getColor(getContext(), R.color.white));
            }
        });

        tvSecond.setOnClickListener(v -> {
            selectedStatus = 2;
            if (getContext() != null) {
                tvFirst.setSolidColor(ContextCompat.getColor(getContext(), R.color.white));
                tvSecond.setSolidColor(ContextCompat.getColor(getContext(), R.color.color_FAFAFA));
                tvThird.setSolidColor(ContextCompat.getColor(getContext(), R.color.white));
            }
        });

        tvThird.setOnClickListener(v -> {
            selectedStatus = 3;
            if (getContext() != null) {
                tvFirst.setSolidColor(ContextCompat.getColor(getContext(), R.color.white));
                tvSecond.setSolidColor(ContextCompat.getColor(getContext(), R.color.white));
                tvThird.setSolidColor(ContextCompat.getColor(getContext(), R.color.color_FAFAFA));
            }
        });

        tvSure.setOnClickListener(v -> {
            // 0 is the untouched default, so the user must tap an option before confirming.
            if (selectedStatus == 0) {
                ToastUtils.showShort(getContext(), StringDecoder.decode(""));
                return;
            }
            if (listener != null) {
                // Dismiss is requested before the callback runs.
                dismissAllowingStateLoss();
                listener.onStatusSelected(selectedStatus);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_exam_status;
    }

    /**
     * 考生状态选择监听
     */
    public interface OnStatusSelectListener {
        /**
         * status is 1, 2 or 3, matching tv_first, tv_second and tv_third.
         */
        void onStatusSelected(int status);
    }
}
