/*
 * Identifies a user by a string id and a numeric numId, and can carry that user's UserToken. It is
 * used as the user field of OneLoginCheckPhoneOutput.
 */
package com.talsavel.aky.bean.entity.jiyan;

import com.talsavel.aky.bean.entity.login.UserToken;

public class UserIdDto {

    private String id;
    private int numId;
    private UserToken userToken;

    public String getId() {
        return id;
    }

    public int getNumId() {
        return numId;
    }

    public UserToken getUserToken() {
        return userToken;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNumId(int numId) {
        this.numId = numId;
    }

    public void setUserToken(UserToken userToken) {
        this.userToken = userToken;
    }
}
