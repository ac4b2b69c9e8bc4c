/*
 * Inflates a row of third-party login entries and turns taps on its two clickable views into one
 * callback that carries a type constant, TYPE_WECHAT for one view and TYPE_CARD for the other. The
 * host registers an OnThirdLoginCallBack through the setter, and until it does, taps are ignored.
 */
package com.talsavel.aky.mvvm.login.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.talsavel.aky.R;

public class GeetestThirdLoginView extends LinearLayout {

    /**
     * Values passed to onThirdLoginClick so the receiver can tell which of the two views was
     * tapped.
     */
    public final static int TYPE_CARD = 0x01;
    public final static int TYPE_WECHAT = 0x02;

    public GeetestThirdLoginView(Context context) {
        this(context, null);
    }

    public GeetestThirdLoginView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GeetestThirdLoginView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the layout's views become children of this LinearLayout and the
        // findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.layout_geetest_third_login,this,true);

        findViewById(R.id.click_login_register_wechat).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before any callback is registered is dropped instead of causing a
                // NullPointerException.
                if (callBack != null)
                    callBack.onThirdLoginClick(TYPE_WECHAT);
            }
        });

        findViewById(R.id.click_login_register_card).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null)
                    callBack.onThirdLoginClick(TYPE_CARD);
            }
        });
    }

    private OnThirdLoginCallBack callBack;

    /**
     * 设置按钮点击事件监听
     */
    public void setOnGeetestThirdLoginViewCallBack(OnThirdLoginCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnThirdLoginCallBack {
        void onThirdLoginClick(int type);
    }
}
