package com.talsavel.aky.bean.body;

/**
 * 校验手机号是否已注册入参
 */
public class ValidateUserMobileInput {

    /**
     * 手机号码
     */
    private String mobile;

    /**
     * 是否校验
     */
    private boolean isValidate;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setIsValidate(boolean isValidate) {
        this.isValidate = isValidate;
    }
}
