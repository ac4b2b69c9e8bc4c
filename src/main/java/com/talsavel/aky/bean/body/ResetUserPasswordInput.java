/*
 * Carries a mobile number, its SMS auth code and the new password for a password reset. The
 * constructor sets all three, and the setters can replace them.
 */
package com.talsavel.aky.bean.body;

import com.talsavel.aky.StringDecoder;

public class ResetUserPasswordInput {
    private String mobile, mobileAuthCode,password;

    public ResetUserPasswordInput(String mobile, String mobileAuthCode, String password) {
        this.mobile = mobile;
        this.mobileAuthCode = mobileAuthCode;
        this.password = password;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobileAuthCode() {
        return mobileAuthCode;
    }

    public String getPassword() {
        return password;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileAuthCode(String mobileAuthCode) {
        this.mobileAuthCode = mobileAuthCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String toString() {
        // Each value is preceded by a decoded label and followed by a quote. A null field prints
        // as null, and the last field closes with "'}".
        return StringDecoder.decode("")+mobile+"'"+StringDecoder.decode("")+mobileAuthCode+"'"
        +StringDecoder.decode("")+password+"'}";
    }
}
