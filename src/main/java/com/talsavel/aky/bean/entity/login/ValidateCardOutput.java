/*
 * Holds a card validation result: the user brief, the user token, app and web active flags, a
 * status code and an error message. Only getUserToken replaces a missing value. getUser and
 * getErrorMessage can return null.
 */
package com.talsavel.aky.bean.entity.login;

public class ValidateCardOutput {

    private UserBriefDto user;
    private boolean appActiveStatus;
    private UserTokenBean userToken;
    private boolean webActiveStatus;
    private String errorMessage;
    private int validateCardStatus;


    public String getErrorMessage() {
        return errorMessage;
    }

    public UserBriefDto getUser() {
        return user;
    }

    public UserTokenBean getUserToken() {
        // When no token was set, each call builds a new empty UserTokenBean and does not store it.
        // Two calls then return different objects, and setting fields on the result leaves this
        // output unchanged. The empty bean's getAccessToken yields an empty string, so
        // getUserToken().getAccessToken() gives "" rather than failing.
        return userToken == null ? new UserTokenBean() : userToken;
    }

    public int getValidateCardStatus() {
        return validateCardStatus;
    }

    public boolean isAppActiveStatus() {
        return appActiveStatus;
    }

    public boolean isWebActiveStatus() {
        return webActiveStatus;
    }

    public void setAppActiveStatus(boolean appActiveStatus) {
        this.appActiveStatus = appActiveStatus;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setUser(UserBriefDto user) {
        this.user = user;
    }

    public void setUserToken(UserTokenBean userToken) {
        this.userToken = userToken;
    }

    public void setValidateCardStatus(int validateCardStatus) {
        this.validateCardStatus = validateCardStatus;
    }

    public void setWebActiveStatus(boolean webActiveStatus) {
        this.webActiveStatus = webActiveStatus;
    }

}
