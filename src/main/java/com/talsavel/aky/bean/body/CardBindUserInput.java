/*
 * Stores the sixteen values of a card-binding request: an account flag, mobile and card
 * credentials, a verification code, and region, source, device, app version and channel details.
 * Every instance comes from the full constructor, which copies each argument into its field.
 * Setters may later replace any value, and getters return exactly what is held. Nothing is
 * validated, trimmed or defaulted, so nulls and zeros pass through unchanged, and toString turns
 * the values into one line of text.
 */
package com.talsavel.aky.bean.body;

import com.talsavel.aky.StringDecoder;

/**
 * 卡号绑定用户信息入参
 */
public class CardBindUserInput {

    /**
     * true:新账号 false:旧账号
     */
    private boolean isExist;

    /**
     * 手机号码
     */
    private String mobile;

    /**
     * 卡号
     */
    private String cardNo;

    /**
     * 卡密码
     */
    private String cardPassword;

    /**
     * 密码
     */
    private String loginPassword;

    /**
     * 手机验证码
     */
    private String mobileAuthCode;

    /**
     * Province identifier kept as a plain int; no range is checked, so 0 or a negative value is
     * stored as given.
     */
    private int provinceId;

    /**
     * 查询来源
     */
    private int fromSource;

    /**
     * 设备编号
     */
    private String deviceNo;

    /**来源类型**/
    private int sourceType;

    /**账号类型**/
    private int accountType;

    /**
     * platform and device are separate ints, and the constructor takes platform immediately before
     * device, so passing the two in swapped order raises no compile error.
     */
    private int platform;

    private int device;

    /**
     * Version text is stored exactly as passed, with no format enforced.
     */
    private String appVersion;

    /**
     * 渠道标识
     */
    private String sourceSign;

    /**
     * 市场渠道
     */
    private String appChannel;

    /**
     * Declaring this constructor means Java generates no no-arg one, so an instance cannot be made
     * without all sixteen values. Arguments are positional: provinceId and fromSource, and later
     * sourceType, accountType, platform and device, are runs of ints that compile in any order, so
     * a swapped pair is not caught by the compiler. Strings are stored as references with no null
     * checks.
     */
    public CardBindUserInput(boolean isExist, String mobile, String cardNo, String cardPassword, String loginPassword, String mobileAuthCode, int provinceId, int fromSource, String deviceNo, int sourceType, int accountType, int platform, int device, String appVersion, String sourceSign, String appChannel) {
        this.isExist = isExist;
        this.mobile = mobile;
        this.cardNo = cardNo;
        this.cardPassword = cardPassword;
        this.loginPassword = loginPassword;
        this.mobileAuthCode = mobileAuthCode;
        this.provinceId = provinceId;
        this.fromSource = fromSource;
        this.deviceNo = deviceNo;
        this.sourceType = sourceType;
        this.accountType = accountType;
        this.platform = platform;
        this.device = device;
        this.appVersion = appVersion;
        this.sourceSign = sourceSign;
        this.appChannel = appChannel;
    }

    public int getAccountType() {
        return accountType;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardPassword() {
        return cardPassword;
    }

    public int getDevice() {
        return device;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public int getFromSource() {
        return fromSource;
    }

    public String getLoginPassword() {
        return loginPassword;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobileAuthCode() {
        return mobileAuthCode;
    }

    public int getPlatform() {
        return platform;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getSourceSign() {
        return sourceSign;
    }

    public int getSourceType() {
        return sourceType;
    }

    /**
     * Under JavaBeans naming, isExist() together with setExist describes a boolean property named
     * exist, not isExist.
     */
    public boolean isExist() {
        return isExist;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardPassword(String cardPassword) {
        this.cardPassword = cardPassword;
    }

    public void setDevice(int device) {
        this.device = device;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setExist(boolean exist) {
        isExist = exist;
    }

    public void setFromSource(int fromSource) {
        this.fromSource = fromSource;
    }

    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileAuthCode(String mobileAuthCode) {
        this.mobileAuthCode = mobileAuthCode;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setSourceSign(String sourceSign) {
        this.sourceSign = sourceSign;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public String toString() {
        // Joins a decoded label and a value for each field from mobile to appChannel in
        // declaration order; isExist does not appear. Each String value is followed by a single
        // quote and each int is not, and a null String prints as null. For example, deviceNo null
        // and sourceType 3 yield a label, null, a quote, then another label and 3.
        return StringDecoder.decode("") +
                mobile + "'" +
                StringDecoder.decode("") + cardNo + "'" +
                StringDecoder.decode("") + cardPassword + "'" +
                StringDecoder.decode("") + loginPassword + "'" +
                StringDecoder.decode("") + mobileAuthCode + "'" +
                StringDecoder.decode("") + provinceId +
                StringDecoder.decode("") + fromSource +
                StringDecoder.decode("") + deviceNo + "'" +
                StringDecoder.decode("") + sourceType +
                StringDecoder.decode("") + accountType +
                StringDecoder.decode("") + platform +
                StringDecoder.decode("") + device +
                StringDecoder.decode("") + appVersion + "'" +
                StringDecoder.decode("") + sourceSign + "'" +
                StringDecoder.decode("") + appChannel + "'" +
                '}';
    }
}
