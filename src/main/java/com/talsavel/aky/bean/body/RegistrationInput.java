/*
 * Holds the fields of one account registration request, filled by one of three constructors that
 * differ in which credential fields they take and which registrationType they stamp. Each
 * constructor then reads the app version and channel from the application instance. It derives a
 * numeric channel code through getAppChannelType, builds sourceSign around the raw channel string,
 * and takes the push registration id as deviceNo. Setters can overwrite any field afterwards,
 * including the derived ones, and toString joins every field into one string.
 */
package com.talsavel.aky.bean.body;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.application.MyApplication;
import com.talsavel.youzy.youzy.youlib.utils.AppInfo;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

import app.push.PushUtil;

public class RegistrationInput {
    /*登录类型：1普通登录、2普刷卡、3第三方登录*/
    private String mobile,authCode,password,cardNo,cardPassword,
             openId, nickName, headImgUrl, appVersion, dfs,deviceNo;
    /**
     * socialLoginType stays 0 unless the third-party constructor sets it to 2 or
     * setSocialLoginType is called. registrationType is always assigned by the constructor used.
     * sourceType, accountType, platform and device keep these defaults unless a setter changes
     * them. appChannel is always derived by the constructor.
     */
    private int socialLoginType,registrationType //第三方登录类型
            , sourceType = 2//用户来源
            , accountType = 1//账户类型
            , platform = 2//平台
            , device = 2//设备
            , appChannel;//渠道码
    /**
     * The empty initial value never survives construction, because every constructor reassigns
     * sourceSign.
     */
    private String sourceSign = "";

    /**
     * Mobile/password registration sets registrationType 1 and leaves the card and third-party
     * fields null.
     */
    public RegistrationInput(String mobile,String authCode,String password) {
        this.mobile = mobile;
        this.authCode = authCode;
        this.password = password;
        this.registrationType = 1;
        // All four derived fields call MyApplication.getInstance2(), so the application instance
        // must be available when any constructor runs.
        appVersion = AppInfo.getVersionName(MyApplication.getInstance2());
        appChannel = getAppChannelType();
        // The raw channel string is placed between two decoded constants. If getChannel returns
        // null, Java string concatenation inserts the text null.
        sourceSign = StringDecoder.decode("")+AppInfo.getChannel(MyApplication.getInstance2())+StringDecoder.decode("");
        // The push id is read once, here; a later change to it is not reflected unless setDeviceNo
        // is called.
        deviceNo = PushUtil.getRegistrationId();
    }
    /**
     * Maps the app channel to an int code. A channel that StringUtils.isEmpty reports as empty
     * gives 4. Otherwise the lowercased channel is tested against decoded constants in order and
     * the first match wins, so a channel that matches the third constant yields 3. Several
     * constants share code 4, the results range from 1 to 7, and an unmatched channel also falls
     * through to 4.
     */
    public static int getAppChannelType(){
        String channel = AppInfo.getChannel(MyApplication.getInstance2());
        if(StringUtils.isEmpty(channel))
            return 4;
        // Only the channel side is lowercased before equals, so a decoded constant containing
        // uppercase letters can never match.
        if(StringDecoder.decode("").equals(channel.toLowerCase()))
            return 1;
        else if(StringDecoder.decode("").equals(channel.toLowerCase()))
            return 2;
        else if(StringDecoder.decode("").equals(channel.toLowerCase()))
            return 3;
        else if(StringDecoder.decode("").equals(channel.toLowerCase()))
            return 4;
        else if(StringDecoder.decode("").equals(channel.toLowerCase()))
            return 4;
        else if(StringDecoder.decode("").equals(channel.toLowerCase()))
            return 4;
        else if(StringDecoder.decode("").equals(channel.toLowerCase()))
            return 4;
        else if(StringDecoder.decode("").equals(channel.toLowerCase()))
            return 5;
        else if(StringDecoder.decode("").equals(channel.toLowerCase()))
            return 6;
        else if(StringDecoder.decode("").equals(channel.toLowerCase()))
            return 7;
        else return 4;


    }

    /**
     * Third-party registration sets socialLoginType 2 and registrationType 3, and leaves cardNo
     * and cardPassword null.
     */
    public RegistrationInput(String mobile, String authCode, String password, String openId, String nickName, String headImgUrl) {
        this.mobile = mobile;
        this.authCode = authCode;
        this.password = password;
        this.openId = openId;
        this.nickName = nickName;
        this.headImgUrl = headImgUrl;
        this.socialLoginType = 2;
        this.registrationType = 3;
        appVersion = AppInfo.getVersionName(MyApplication.getInstance2());
        appChannel = getAppChannelType();
        sourceSign = StringDecoder.decode("")+AppInfo.getChannel(MyApplication.getInstance2())+StringDecoder.decode("");
        deviceNo = PushUtil.getRegistrationId();

    }

    /**
     * Card registration sets registrationType 2 and leaves the third-party fields null. It is told
     * apart from the six-string third-party constructor only by its parameter count.
     */
    public RegistrationInput(String mobile, String authCode, String password, String cardNo, String cardPassword) {
        this.mobile = mobile;
        this.authCode = authCode;
        this.password = password;
        this.cardNo = cardNo;
        this.cardPassword = cardPassword;
        this.registrationType = 2;
        appVersion = AppInfo.getVersionName(MyApplication.getInstance2());
        appChannel = getAppChannelType();
        sourceSign = StringDecoder.decode("")+AppInfo.getChannel(MyApplication.getInstance2())+StringDecoder.decode("");
        deviceNo = PushUtil.getRegistrationId();
    }

    public int getAccountType() {
        return accountType;
    }

    public int getAppChannel() {
        return appChannel;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAuthCode() {
        return authCode;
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

    public String getDfs() {
        return dfs;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpenId() {
        return openId;
    }

    public String getPassword() {
        return password;
    }

    public int getPlatform() {
        return platform;
    }

    public int getRegistrationType() {
        return registrationType;
    }

    public int getSocialLoginType() {
        return socialLoginType;
    }

    public String getSourceSign() {
        return sourceSign;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    /**
     * Overwrites the derived channel code directly. Nothing recomputes it, and sourceSign is not
     * updated to match.
     */
    public void setAppChannel(int appChannel) {
        this.appChannel = appChannel;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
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

    public void setDevice(int device) {
        this.device = device;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setDfs(String dfs) {
        this.dfs = dfs;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setRegistrationType(int registrationType) {
        this.registrationType = registrationType;
    }

    public void setSocialLoginType(int socialLoginType) {
        this.socialLoginType = socialLoginType;
    }

    public void setSourceSign(String sourceSign) {
        this.sourceSign = sourceSign;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public String toString() {
        // Joins every field in declaration-like order, each preceded by a decoded label. String
        // values are followed by a single quote and numbers are not, and the string ends with
        // deviceNo and "'}". Null fields appear as the text null.
        return StringDecoder.decode("")+registrationType+StringDecoder.decode("")+mobile+"'"
        +StringDecoder.decode("")+authCode+"'"+StringDecoder.decode("")+password+"'"
        +StringDecoder.decode("")+cardNo+"'"+StringDecoder.decode("")+cardPassword+"'"
        +StringDecoder.decode("")+openId+"'"+StringDecoder.decode("")+nickName+"'"
        +StringDecoder.decode("")+headImgUrl+"'"+StringDecoder.decode("")+socialLoginType+StringDecoder.decode("")
        + sourceType+StringDecoder.decode("")+accountType+StringDecoder.decode("")+platform
        + StringDecoder.decode("")+device+StringDecoder.decode("")+appVersion+"'"
        +StringDecoder.decode("")+sourceSign+"'"+StringDecoder.decode("")+appChannel+StringDecoder.decode("")+dfs
        +"'"+StringDecoder.decode("")+deviceNo+"'}";

    }
}
