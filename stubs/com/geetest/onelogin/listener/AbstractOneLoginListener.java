package com.geetest.onelogin.listener;

import org.json.JSONObject;

/**
 * Stand-in for Geetest OneLogin's listener: the result of a one-tap sign-in as JSON.
 */
public abstract class AbstractOneLoginListener {
    public abstract void onResult(JSONObject jsonObject);
}
