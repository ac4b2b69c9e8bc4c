/*
 * Bottom sheet with two choices; the selection is reported as 1 for tv_boy and 0 for tv_girl.
 * Clicks store the value and move the color_FAFAFA highlight to the tapped view. Confirm without a
 * choice shows a toast; otherwise it calls the listener and then dismisses.
 */
package com.talsavel.aky.dialog.mine;

import android.content.DialogInterface;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.mvvm.base.dialog.BaseBottomSheetDialogFragment;
import com.talsavel.aky.widget.view.CustomTextView;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;

public class DialogSelectGender extends BaseBottomSheetDialogFragment {

    private CustomTextView tvBoy;
    private CustomTextView tvGirl;
    private OnGenderSelectListener listener;
    /**
     * -1 marks "no choice" because 0 is a valid answer.
     */
    private int selectedGender = -1;
    private CustomTextView tvSure;

    @Override
    public void clear() {
        super.clear();
        // With the listener cleared, confirm does nothing, not even dismiss.
        listener = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public DialogSelectGender(OnGenderSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initView(View _view) {
        tvBoy = _view.findViewById(R.id.tv_boy);
        tvGirl = _view.findViewById(R.id.tv_girl);
        tvSure = _view.findViewById(R.id.tv_sure);

        tvBoy.setOnClickListener(v -> {
            selectedGender = 1;
            // Repainting needs a Context. Without one, only the value is stored.
            if (getContext() != null) {
                tvBoy.setSolidColor(ContextCompat.getColor(getContext(),R.color.color_FAFAFA));
                tvGirl.setSolidColor(ContextCompat.getColor(getContext(),R.color.white));
            }
        });

        tvGirl.setOnClickListener(v -> {
            selectedGender = 0;
            if (getContext() != null) {
                tvBoy.setSolidColor(ContextCompat.getColor(getContext(),R.color.white));
                tvGirl.setSolidColor(ContextCompat.getColor(getContext(),R.color.color_FAFAFA));
            }
        });

        tvSure.setOnClickListener(v -> {
            if (selectedGender == -1) {
                ToastUtils.showShort(getContext(), StringDecoder.decode(""));
                return;
            }

            if (listener != null) {
                // The callback runs before the dismiss is requested, the opposite order to the
                // exam status dialog.
                listener.onGenderSelected(selectedGender);
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_gender;
    }

    /**
     * 性别选择监听
     * 男：1
     * 女：0
     */
    public interface OnGenderSelectListener {
        void onGenderSelected(int type);
    }
}
