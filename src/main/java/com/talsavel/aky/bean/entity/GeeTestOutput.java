package com.talsavel.aky.bean.entity;

/**
 * 极验证初始化结果，response 为交给极验 SDK 的 captcha 配置 JSON
 */
public class GeeTestOutput {

    private String response;

    public String getResponse() {
        return response;
    }
}
