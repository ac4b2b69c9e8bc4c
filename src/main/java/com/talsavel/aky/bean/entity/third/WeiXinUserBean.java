/*
 * Read-only holder for the openid, nickname and headimgurl values from a WeChat userinfo response;
 * each has a getter and none has a setter.
 */
package com.talsavel.aky.bean.entity.third;

/**
 * 微信开放平台 userinfo 接口返回
 */
public class WeiXinUserBean {

    private String openid;

    private String nickname;

    private String headimgurl;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
