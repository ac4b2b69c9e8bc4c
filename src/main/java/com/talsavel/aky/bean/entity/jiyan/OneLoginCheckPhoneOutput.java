/*
 * Carries a response made of a status code and message, a UserToken, a UserIdDto that holds its
 * own token, and three boolean flags. Every field is set and read exactly as given, with no
 * defaults beyond Java's zero, null and false.
 */
package com.talsavel.aky.bean.entity.jiyan;

import com.talsavel.aky.bean.entity.login.UserToken;

public class OneLoginCheckPhoneOutput {
    private int status;
    /**
     * A token is held both here and inside user (UserIdDto.userToken), and nothing in this class
     * keeps the two in step, so callers must choose which one to read.
     */
    private UserToken userToken;
    private UserIdDto user;
    private String msg;

    /**
     * The field is named isNew but the accessors are isNew() and setNew(), so bean tools that
     * derive names from accessors see a property called new.
     */
    private boolean isNew;
    private boolean appActiveStatus;
    private boolean webActiveStatus;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public UserIdDto getUser() {
        return user;
    }

    public UserToken getUserToken() {
        return userToken;
    }

    public boolean isAppActiveStatus() {
        return appActiveStatus;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isWebActiveStatus() {
        return webActiveStatus;
    }

    public void setAppActiveStatus(boolean appActiveStatus) {
        this.appActiveStatus = appActiveStatus;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUser(UserIdDto user) {
        this.user = user;
    }

    public void setUserToken(UserToken userToken) {
        this.userToken = userToken;
    }

    public void setWebActiveStatus(boolean webActiveStatus) {
        this.webActiveStatus = webActiveStatus;
    }
}
