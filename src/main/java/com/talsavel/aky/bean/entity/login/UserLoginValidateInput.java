/*
 * Carries the inputs for a login validation request: mobile with auth code or password, card
 * number with card password, open id, a device number and type flags. Most fields start null or 0
 * and are filled through setters, while three get defaults at construction. toString joins every
 * field, each with its label, into one string.
 */
package com.talsavel.aky.bean.entity.login;

import com.talsavel.aky.StringDecoder;

import app.push.PushUtil;

public class UserLoginValidateInput {

    private int validateType;
    private String mobile;
    private String authCode;
    private String password;
    private String cardNo;
    private String cardPassword;
    private String openId;
    private String dfs;
    /**
     * Evaluated once for each new instance by asking PushUtil for its registration id while the
     * object is built. A later setDeviceNo replaces it.
     */
    private String deviceNo= PushUtil.getRegistrationId();
    /**
     * Defaults to 2, and isValidateStatus defaults to true, unless a setter changes them.
     * validateType has no initializer and starts at 0.
     */
    private int socialLoginType=2;
    private boolean isValidateStatus=true;

    public String getAuthCode() {
        return authCode;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardPassword() {
        return cardPassword;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getDfs() {
        return dfs;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOpenId() {
        return openId;
    }

    public String getPassword() {
        return password;
    }

    public int getSocialLoginType() {
        return socialLoginType;
    }

    public int getValidateType() {
        return validateType;
    }

    public boolean isValidateStatus() {
        return isValidateStatus;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardPassword(String cardPassword) {
        this.cardPassword = cardPassword;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setDfs(String dfs) {
        this.dfs = dfs;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSocialLoginType(int socialLoginType) {
        this.socialLoginType = socialLoginType;
    }

    /**
     * The field is named isValidateStatus, but the accessors are isValidateStatus and
     * setValidateStatus. Under JavaBeans naming the property is therefore validateStatus.
     */
    public void setValidateStatus(boolean validateStatus) {
        isValidateStatus = validateStatus;
    }

    public void setValidateType(int validateType) {
        this.validateType = validateType;
    }

    @Override
    public String toString() {
        // Fields are appended in a fixed order. The String fields are each followed by a quote
        // character, while the int and boolean ones are not. Null Strings appear as the text null
        // through string concatenation.
        return StringDecoder.decode("")+ validateType +
                StringDecoder.decode("") + mobile + '\'' +
                StringDecoder.decode("") + authCode + '\'' +
                StringDecoder.decode("") + password + '\'' +
                StringDecoder.decode("") + cardNo + '\'' +
                StringDecoder.decode("") + cardPassword + '\'' +
                StringDecoder.decode("") + openId + '\'' +
                StringDecoder.decode("") + dfs + '\'' +
                StringDecoder.decode("") + socialLoginType +
                StringDecoder.decode("") + isValidateStatus +
                StringDecoder.decode("") + deviceNo + '\'' +
                '}';
    }
}
