package com.talsavel.aky.bean.entity.login;

/**
 * 发送短信验证码结果
 */
public class SendSMSAuthCodeOutput {
}
