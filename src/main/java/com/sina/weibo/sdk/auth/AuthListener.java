/*
 * Receives an authorization result: a token on success, an AuthException on error, or
 * cancellation.
 */
package com.sina.weibo.sdk.auth;

import vendor.sdk.core.common.error.AuthException;

public interface AuthListener {

    /**
     * 授权成功的回调。
     */
    void onComplete(Oauth2AccessToken accessToken);

    /**
     * 授权出错。
     */
    void onFailure(AuthException e);

    /**
     * 授权被取消。
     */
    void onCancel();
}
