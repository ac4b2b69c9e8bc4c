/*
 * Holds a registration response: a status code, an access token with its expiration time, and a
 * message. The setters store values unchanged and no getter substitutes a default.
 * registrationStatus therefore reads 0 and the Strings read null until set.
 */
package com.talsavel.aky.bean.entity.login;

public class UserRegisterOutput {
    /**
     * registrationStatus : 0
     * accessToken : string
     * message : string
     */

    private String expirationTime;
    private int registrationStatus;
    private String accessToken;
    private String message;

    public String getAccessToken() {
        return accessToken;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public String getMessage() {
        return message;
    }

    public int getRegistrationStatus() {
        return registrationStatus;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRegistrationStatus(int registrationStatus) {
        this.registrationStatus = registrationStatus;
    }

}
