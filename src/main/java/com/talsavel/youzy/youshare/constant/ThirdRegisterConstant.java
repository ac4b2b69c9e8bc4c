/*
 * Lists the four third-party platforms that can be registered.
 */
package com.talsavel.youzy.youshare.constant;

/**
 * 需要注册的三方平台
 */
public enum ThirdRegisterConstant {
    WEIXIN,
    QQ,
    MINI_PROGRAM,
    SINA_WEIBO
}
