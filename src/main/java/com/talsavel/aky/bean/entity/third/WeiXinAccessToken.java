/*
 * Read-only holder for the access_token and openid values from a WeChat access_token response,
 * with getters and no setters.
 */
package com.talsavel.aky.bean.entity.third;

/**
 * 微信开放平台 access_token 接口返回
 */
public class WeiXinAccessToken {

    private String access_token;

    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
