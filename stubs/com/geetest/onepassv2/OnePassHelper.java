package com.geetest.onepassv2;

import android.content.Context;

import com.geetest.onepassv2.listener.OnePassListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Geetest OnePass (phone-number check through the carrier, a sign-in service): this
 * host has no carrier, so a token request fails at once.
 */
public class OnePassHelper {
    private static final OnePassHelper INSTANCE = new OnePassHelper();

    public static OnePassHelper with() {
        return INSTANCE;
    }

    public void init(Context context, String appId, int timeout) {
    }

    public void getToken(String phone, OnePassListener listener) {
        JSONObject result = new JSONObject();
        try {
            result.put("errorCode", "-20200");
            result.put("msg", "no carrier network for the phone-number check");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        listener.onTokenFail(result);
    }
}
