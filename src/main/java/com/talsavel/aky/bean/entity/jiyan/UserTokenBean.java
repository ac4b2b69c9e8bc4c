/*
 * Holds an access token and its expiration time, both kept as raw strings.
 */
package com.talsavel.aky.bean.entity.jiyan;

public class UserTokenBean {
    private String accessToken;
    private String expirationTime;

    public String getAccessToken() {
        // Returns an empty string in place of null, so callers can use the token without a null
        // check; getExpirationTime has no such guard.
        return accessToken == null ? "" : accessToken;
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
