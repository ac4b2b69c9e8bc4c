/*
 * Shows one count-and-label pair per list row: convert writes an entry's number and its type text
 * into two text views, with no click handling.
 */
package com.talsavel.aky.mvvm.ui.college.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.college.ShuoOrBoPointView;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;

import java.util.List;

public class CollegeMasterPointAdapter extends BaseListenerEventAdapter<ShuoOrBoPointView, BaseViewHolder> {


    public CollegeMasterPointAdapter(int layoutResId, List<ShuoOrBoPointView> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShuoOrBoPointView item) {
        // Concatenating with an empty string turns the number into a String, so the CharSequence
        // overload of setText is used rather than the one taking a string resource id.
        helper.setText(R.id.tv_count,item.getNumber()+"");
        helper.setText(R.id.tv_des,item.getType());
    }
}
