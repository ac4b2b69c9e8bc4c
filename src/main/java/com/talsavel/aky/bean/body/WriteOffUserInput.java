package com.talsavel.aky.bean.body;

/**
 * 注销账号入参
 */
public class WriteOffUserInput {
    /**
     * 用户id
     */
    private String id;
    /**
     * 手机号码
     */
    private String mobile;
    /**
     * 短信验证码
     */
    private String mobileAuthCode;
    /**
     * 注销原因
     */
    private String reason;
    /**
     * 平台
     */
    private int platform;
    /**
     * 设备类型
     */
    private int device;
    /**
     * 应用版本
     */
    private String appVersion;

    public void setId(String id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileAuthCode(String mobileAuthCode) {
        this.mobileAuthCode = mobileAuthCode;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setDevice(int device) {
        this.device = device;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
