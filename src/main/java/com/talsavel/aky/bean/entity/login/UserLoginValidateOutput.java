/*
 * Holds the result of a login validation: a status code, an access token with its expiration time
 * string, a message and a flag read through isNew. Fields stay null, 0 or false until set, and the
 * getters return them unchanged.
 */
package com.talsavel.aky.bean.entity.login;

public class UserLoginValidateOutput {

    private String expirationTime;
    private int loginStatus;
    private String accessToken;
    private String message;
    /**
     * Under JavaBeans naming, the accessors isNew and setNew expose this field as a property
     * called new, not isNew.
     */
    private boolean isNew;

    public String getAccessToken() {
        return accessToken;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public String getMessage() {
        return message;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

}
