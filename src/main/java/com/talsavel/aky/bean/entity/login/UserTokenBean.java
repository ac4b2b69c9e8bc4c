/*
 * Same shape as UserToken: an access token and an expiration time string, where only the token
 * getter replaces null.
 */
package com.talsavel.aky.bean.entity.login;

public class UserTokenBean {
    /**
     * accessToken : "string"
     */

    private String expirationTime;
    private String accessToken;

    public String getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public String getAccessToken() {
        // Returns an empty string when no token was set or null was stored. The field itself stays
        // null.
        return accessToken==null?"":accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
