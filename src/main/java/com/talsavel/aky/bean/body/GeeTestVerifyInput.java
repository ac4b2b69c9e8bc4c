/*
 * Holds five values for a second verification step, four strings and an int status, with the
 * getters and setters declared before the fields they use.
 */
package com.talsavel.aky.bean.body;

/**
 * 极验证二次通讯线上验证
 */
public class GeeTestVerifyInput {

    public String getChallenge() {
        return challenge;
    }

    public String getSeccode() {
        return seccode;
    }

    /**
     * Returns 0 when setStatus has never been called, since the field is a primitive int.
     */
    public int getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getValidate() {
        return validate;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public void setSeccode(String seccode) {
        this.seccode = seccode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setValidate(String validate) {
        this.validate = validate;
    }

    private String challenge;

    private int status;

    private String userId;

    private String seccode;

    private String validate;
}
