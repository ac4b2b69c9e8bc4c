/*
 * Defines how the result of an asynchronous user-profile fetch is delivered: either the parsed
 * bean or the failure.
 */
package com.talsavel.aky.auth;

import com.talsavel.aky.bean.entity.third.WeiXinUserBean;

public interface UserInfoCallback {
    void onSuccess(WeiXinUserBean weiXinUserBean);
    void onFailure(Throwable throwable);
}
