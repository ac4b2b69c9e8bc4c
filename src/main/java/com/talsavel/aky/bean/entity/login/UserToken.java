/*
 * Wraps an access token and its expiration time string. Unlike the expiration getter,
 * getAccessToken never returns null.
 */
package com.talsavel.aky.bean.entity.login;

public class UserToken {
    /**
     * accessToken : string
     */

    private String expirationTime;
    private String accessToken;

    public String getAccessToken() {
        // A null token, including one never set, comes back as an empty string. Callers can
        // concatenate or compare it without a null check.
        return accessToken==null?"":accessToken;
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
