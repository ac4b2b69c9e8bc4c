/*
 * Holder for a WeChat callback's error code and message, both public and mutable.
 */
package com.talsavel.youzy.youshare.bean;

/**
 * 微信回调结果：错误码与错误信息
 */
public class WeixinResult {

    public int errCode;
    public String errMsg;

    public WeixinResult(int errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }
}
