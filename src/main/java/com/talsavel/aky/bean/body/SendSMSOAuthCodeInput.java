package com.talsavel.aky.bean.body;

/**
 * 发送短信验证码入参
 */
public class SendSMSOAuthCodeInput {

    /**
     * 手机号码
     */
    private String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
