/*
 * Builds the request body for a one-step phone check. The caller supplies the process id, token
 * and authorization code, and the constructor fills in the rest from the running app. It reads the
 * channel type from RegistrationInput, the version name and signature through AppInfo on
 * MyApplication.getInstance2(), and the device number from PushUtil's registration id, so those
 * sources must be ready before construction. device starts at 2, dfs stays null unless set, and
 * every field also has a setter.
 */
package com.talsavel.aky.bean.body;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.application.MyApplication;
import com.talsavel.youzy.youzy.youlib.utils.AppInfo;

import app.push.PushUtil;

public class OneLoginCheckPhoneInput {

    /**
     * 进程ID
     */
    private String process_id;
    /**
     * Token
     */
    private String token;
    /**
     * 授权码
     */
    private String authcode;
    /**
     * 设备类型
     */
    private int device = 2;
    /**
     * App版本
     */
    private String appVersion;
    /**
     * App包类型
     */
    private int appChannel;
    /**
     * dfs参数
     */
    private String dfs;
    /**
     * 应用签名
     */
    private String sourceSign;
    /**
     * 设备号
     */
    private String deviceNo;

    /**
     * This is the only constructor, so the app-derived fields are captured once at creation; later
     * changes in the app do not reach an existing object unless its setters are called.
     */
    public OneLoginCheckPhoneInput(String process_id, String token, String authcode){
        this.process_id=process_id;
        this.token=token;
        this.authcode=authcode;
        this.appChannel= RegistrationInput.getAppChannelType();
        this.appVersion= AppInfo.getVersionName(MyApplication.getInstance2());
        // The app signature is stored between two StringDecoder.decode results, not on its own.
        this.sourceSign= StringDecoder.decode("")+ AppInfo.getAppSign(MyApplication.getInstance2())+StringDecoder.decode("");
        // Stored exactly as returned, with no check for null or empty.
        this.deviceNo= PushUtil.getRegistrationId();
    }
    public int getAppChannel() {
        return appChannel;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAuthcode() {
        return authcode;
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

    public String getProcess_id() {
        return process_id;
    }

    public String getSourceSign() {
        return sourceSign;
    }

    public String getToken() {
        return token;
    }

    public void setAppChannel(int appChannel) {
        this.appChannel = appChannel;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAuthcode(String authcode) {
        this.authcode = authcode;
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

    public void setProcess_id(String process_id) {
        this.process_id = process_id;
    }

    public void setSourceSign(String sourceSign) {
        this.sourceSign = sourceSign;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // device and appChannel are ints, so unlike the String fields they are not followed by a
        // single quote.
        return StringDecoder.decode("") + process_id + '\'' +
                StringDecoder.decode("") + token + '\'' +
                StringDecoder.decode("") + authcode + '\'' +
                StringDecoder.decode("") + device +
                StringDecoder.decode("") + appVersion + '\'' +
                StringDecoder.decode("") + appChannel +
                StringDecoder.decode("") + sourceSign + '\'' +
                StringDecoder.decode("") + dfs + '\'' +
                StringDecoder.decode("") + deviceNo + '\'' +
                '}';
    }
}
