/*
 * Carries four pieces of client information for a login request: device version, app version,
 * browser name and browser version. Each is a String that is set and read through plain accessors
 * and stays null until it is set. toString prints them in that order, each after text from
 * StringDecoder.decode and followed by a single quote, and ends with a closing brace.
 */
package com.talsavel.aky.bean.body;

import com.talsavel.aky.StringDecoder;

public class LoginBean {
    /**
     * 设备版本
     */
    private String deviceVersion;
    /**
     * 应用版本
     */
    private String appVersion;
    /**
     * 浏览器名称
     */
    private String browser;
    /**
     * 浏览器版本
     */
    private String browserVersion;

    public String getAppVersion() {
        return appVersion;
    }

    public String getBrowser() {
        return browser;
    }

    public String getBrowserVersion() {
        return browserVersion;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBrowser(String browser) {
        this.browser = browser;
    }

    public void setBrowserVersion(String browserVersion) {
        this.browserVersion = browserVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    @Override
    public String toString() {
        // A field that was never set prints as the word null.
        return StringDecoder.decode("") + deviceVersion + '\'' +
                StringDecoder.decode("") + appVersion + '\'' +
                StringDecoder.decode("") + browser + '\'' +
                StringDecoder.decode("") + browserVersion + '\'' +
                '}';
    }
}
