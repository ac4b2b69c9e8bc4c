/*
 * Keeps the device's OAID and its tracking-limit state for the application, with plain getters and
 * setters. loadOaid creates an OaidHelper and asks it for the OAID using the application context.
 * When the helper reports back, the value is stored in oaid and then passed to the optional
 * callback, so getOaid returns null until the first result arrives.
 */
package com.talsavel.aky.application;

import androidx.annotation.NonNull;

import com.talsavel.youzy.youzy.youlib.base.BaseApplication;

import app.request.callback.TextCallback;

import util.helper.OaidHelper;

public class MyOaidApplication extends BaseApplication {
    // 使用OAID
    private String oaid;
    private boolean limitTracking = false;
    /**
     * Set only through setOaidState, together with limitTracking.
     */
    private int oaidState;

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getOaid() {
        return this.oaid;
    }

    public void setOaidState(boolean limit, int state) {
        this.limitTracking = limit;
        this.oaidState = state;
    }

    public int getOaidState() {
        return this.oaidState;
    }

    protected void initOaid() {
        // 主动加载OAID
        loadOaid(null);
    }

    /**
     * 加载OAID信息
     *
     * @param callback 获取OAID结果回调函数
     */
    protected void loadOaid(final TextCallback callback) {
        OaidHelper helper = new OaidHelper(new OaidHelper.OaidCallback() {
            @Override
            public void onOaidReady(@NonNull String s) {
                // The value is stored before the callback runs, so a callback that calls getOaid
                // already sees it.
                oaid = s;
                if (callback != null) callback.onText(oaid);
            }
        });

        helper.requestOaid(getApplicationContext());
    }

    public void setLimitTracking(boolean limit) {
        this.limitTracking = limit;
    }

    public boolean isLimitTracking() {
        return this.limitTracking;
    }
}
