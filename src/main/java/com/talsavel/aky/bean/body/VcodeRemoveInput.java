package com.talsavel.aky.bean.body;

/**
 * 移除访问限制验证码入参
 */
public class VcodeRemoveInput {

    /**
     * 用户标识
     */
    private String uid;

    /**
     * 签名
     */
    private String sign;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
