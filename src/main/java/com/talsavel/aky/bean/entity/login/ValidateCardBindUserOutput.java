/*
 * Holds the answer to a card-binding check: a flag read through isExist, plus a code, an auth code
 * and a message. There are no defaults or checks, so the Strings read null and the flag reads
 * false until set.
 */
package com.talsavel.aky.bean.entity.login;

public class ValidateCardBindUserOutput {
    private boolean isExist;
    private String code;
    private String authCode;
    private String message;

    public String getAuthCode() {
        return authCode;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isExist() {
        return isExist;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExist(boolean exist) {
        isExist = exist;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
