package com.sina.weibo.sdk.request;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.net.RequestCallback;

/**
 * Stand-in for the Weibo SDK's user-info request (sign-in service): what is asked and who hears the
 * answer.
 */
public class UserInfoRequest {
    final String token;
    final Oauth2AccessToken accessToken;
    final RequestCallback callback;

    public UserInfoRequest(String token, Oauth2AccessToken accessToken, RequestCallback callback) {
        this.token = token;
        this.accessToken = accessToken;
        this.callback = callback;
    }
}
