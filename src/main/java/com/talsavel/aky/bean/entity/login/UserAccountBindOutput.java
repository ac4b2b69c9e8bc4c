/*
 * Carries an access token and its expiration time, both kept as strings exactly as set; nothing
 * here parses or checks the expiry.
 */
package com.talsavel.aky.bean.entity.login;

public class UserAccountBindOutput {
    private String accessToken;
    private String expirationTime;

    public String getAccessToken() {
        return accessToken;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }
}
