/*
 * Defines how the result of an asynchronous token fetch is delivered: either the parsed token or
 * the failure.
 */
package com.talsavel.aky.auth;

import com.talsavel.aky.bean.entity.third.WeiXinAccessToken;

public interface AccessTokenCallback {
    void onSuccess(WeiXinAccessToken accessToken);
    void onFailure(Throwable t);
}
