/*
 * Single-choice list adapter over SimpleSelectRecyclerViewBean wrappers. The listener supplies
 * each option's label and receives the chosen option. Checked state lives on the beans themselves.
 * A tap clears every bean in getData() and then marks the tapped one, so after a tap exactly one
 * bean is checked. The check icon and text color follow that flag each time a row is bound.
 */
package com.talsavel.aky.dialog.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.SimpleSelectRecyclerViewBean;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;

import java.util.List;

public class DialogSingleAdapter<T> extends BaseListenerEventAdapter<SimpleSelectRecyclerViewBean<T>, BaseViewHolder> {

    private SelectionListener<T> listener;

    public DialogSingleAdapter(int layoutResId, @Nullable List<SimpleSelectRecyclerViewBean<T>> data, SelectionListener<T> listener) {
        super(layoutResId, data);

        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SimpleSelectRecyclerViewBean<T> bean) {
        // Without a listener no label can be made, so the row is left unbound, with no text, icon,
        // color or click handler.
        if (listener != null) {
            T option = bean.t;
            helper.setText(R.id.tv_name, listener.getLabel(option));
            helper.setImageResource(R.id.iv_check, bean.checked ?
                    R.mipmap.icon_check_blue : R.mipmap.icon_no_check_grey);
            helper.setTextColor(R.id.tv_name, bean.checked ?
                    mContext.getResources().getColor(R.color.color_6665EB) : mContext.getResources().getColor(R.color.color_212121));
            helper.getView(R.id.cl_parent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // This loop changes only the data flags; the icons and colors on screen
                        // change when rows are next bound through convert.
                        for (int i = 0; i < getData().size(); i++) {
                            getData().get(i).checked = false;
                        }

                        bean.checked = true;

                        listener.onSelected(bean.t);
                    }
                }
            });
        }
    }

    /**
     * getLabel is called on every bind, and onSelected is called once per tap with the raw option
     * taken from bean.t.
     */
    public interface SelectionListener<T> {

        void onSelected(T bean);

        String getLabel(T bean);
    }
}
