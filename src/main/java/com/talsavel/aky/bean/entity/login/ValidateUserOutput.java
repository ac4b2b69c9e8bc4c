/*
 * Holds the result of validating a user: app and web active flags, an openId string, an int
 * status, a user id bean and a token bean. The token getter is the only accessor with logic, and
 * it never hands back null.
 */
package com.talsavel.aky.bean.entity.login;

public class ValidateUserOutput {
    /**
     * appActiveStatus : true
     * openId :
     * status : 0
     * userIdDto : {"phone":"phone","userId":"userId"}
     * userToken : {"token":"","userId":""}
     * webActiveStatus : false
     */

    private boolean appActiveStatus;
    private String openId;
    /**
     * Defaults to 0 when never set, which is also the value in the sample.
     */
    private int status;
    private UserIdDtoBean userIdDto;
    private UserTokenBean userToken;
    private boolean webActiveStatus;

    public String getOpenId() {
        return openId;
    }

    public int getStatus() {
        return status;
    }

    /**
     * This getter has no fallback, so it can return null.
     */
    public UserIdDtoBean getUserIdDto() {
        return userIdDto;
    }

    /**
     * When no token was set, a new empty UserTokenBean is built on every call and not stored.
     * Changes made to that object are lost, and the next call returns another fresh instance.
     */
    public UserTokenBean getUserToken() {
        if(null == userToken){

            return new UserTokenBean();
        }
        return userToken;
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

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserIdDto(UserIdDtoBean userIdDto) {
        this.userIdDto = userIdDto;
    }

    public void setUserToken(UserTokenBean userToken) {
        this.userToken = userToken;
    }

    public void setWebActiveStatus(boolean webActiveStatus) {
        this.webActiveStatus = webActiveStatus;
    }

}
