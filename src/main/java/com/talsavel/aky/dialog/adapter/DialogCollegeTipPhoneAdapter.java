/*
 * Shows each phone string in a row's text view. Tapping that text starts an activity from an
 * Intent whose action and URI prefix both come from StringDecoder, with the tapped phone added to
 * the end of the URI. If starting the activity throws, the error is printed and a short toast
 * shows another decoded message instead.
 */
package com.talsavel.aky.dialog.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;

import java.util.List;

public class DialogCollegeTipPhoneAdapter extends BaseListenerEventAdapter<String, BaseViewHolder> {
    public DialogCollegeTipPhoneAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String phone) {
        helper.setText(R.id.tv_phone, phone);
        helper.getView(R.id.tv_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // The phone is joined onto the decoded prefix without any change, so the URI
                    // is only as well formed as the string in the data list.
                    Intent dialIntent = new Intent(
                            StringDecoder.decode(""),
                            Uri.parse(
                                    StringDecoder.decode("") +
                                            phone));
                    mContext.startActivity(dialIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort(mContext, StringDecoder.decode(""));
                }
            }
        });
    }
}
