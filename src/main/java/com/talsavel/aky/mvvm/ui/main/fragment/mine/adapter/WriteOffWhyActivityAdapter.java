/*
 * Shows the reasons for closing the account as a single-choice list, where each row's
 * SmoothCheckBox mirrors its model's check flag. A tap first tells an optional
 * OnWhyCheckedListener whether the last reason was picked. It then makes the tapped row the only
 * checked one and redraws the list.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.mine.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.my.WriteOffWhyModel;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;
import com.talsavel.aky.widget.smoothcheckbox.SmoothCheckBox;

import java.util.List;

public class WriteOffWhyActivityAdapter extends BaseListenerEventAdapter<WriteOffWhyModel, BaseViewHolder> {

    public WriteOffWhyActivityAdapter(int layoutResId, @Nullable List<WriteOffWhyModel> data) {
        super(layoutResId, data);
    }

    /**
     * Sets every flag false except the one at pos, so at most one row stays checked. With 4
     * reasons and pos 2, rows 0, 1 and 3 become false and row 2 becomes true. The full refresh
     * re-runs convert, so every checkbox matches its model.
     */
    private void updateCheckedState(int pos) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setCheck(i == pos);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, WriteOffWhyModel item) {
        helper.setText(R.id.tv_info, item.getInfo());
        SmoothCheckBox smoothCheckBox = helper.getView(R.id.smooth_check_box);

        smoothCheckBox.setChecked(item.isCheck());

        helper.getView(R.id.cl_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkedListener != null) {
                    // The position is read at tap time, not bind time. With 5 rows, tapping index
                    // 4 sends true and any other row sends false.
                    checkedListener.onWhyChecked(helper.getAdapterPosition() == getData().size() - 1);
                }
                updateCheckedState(helper.getAdapterPosition());
            }
        });
    }

    private OnWhyCheckedListener checkedListener;

    public void setOnWhyCheckedListener(OnWhyCheckedListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    public interface OnWhyCheckedListener {
        /**
         * 是否选中的最后一项
         */
        void onWhyChecked(boolean enable);
    }

}
