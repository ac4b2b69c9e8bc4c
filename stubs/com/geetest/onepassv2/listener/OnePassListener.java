package com.geetest.onepassv2.listener;

import org.json.JSONObject;

/**
 * Stand-in for Geetest OnePass's listener: the carrier token for a phone number, or why there is none.
 */
public interface OnePassListener {
    void onTokenSuccess(JSONObject result);

    void onTokenFail(JSONObject result);
}
