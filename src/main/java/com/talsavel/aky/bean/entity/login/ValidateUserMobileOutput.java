/*
 * Carries the reply to a mobile-number validation as plain fields with getters and setters. The
 * fields are six boolean flags, a user id object, a token object, a code string and a web active
 * flag, and their names match the keys in the sample below. Nothing here checks or links the
 * fields to each other. Every flag is false and every object is null until its setter runs, so
 * callers must check for null before they use user, userToken or vCode.
 */
package com.talsavel.aky.bean.entity.login;

import com.talsavel.aky.bean.entity.jiyan.UserIdDto;

public class ValidateUserMobileOutput {
    /**
     * appActiveStatus : true
     * geetestSuccess : true
     * isExist : true
     * isFreeze : true
     * isLocked : true
     * isV : true
     * user : {"phone":"phone","userId":"userId"}
     * userToken : {"token":"token","userId":"userId"}
     * vCode : vCode
     * webActiveStatus : true
     */

    private boolean appActiveStatus;
    private boolean geetestSuccess;
    private boolean isExist;
    private boolean isFreeze;
    private boolean isLocked;
    private boolean isV;
    /**
     * Unlike the token getter in ValidateUserOutput, getUser and getUserToken here give back null
     * when nothing has been set.
     */
    private UserIdDto user;
    private UserToken userToken;
    private String vCode;
    private boolean webActiveStatus;

    public UserIdDto getUser() {
        return user;
    }

    public UserToken getUserToken() {
        return userToken;
    }

    /**
     * The accessor keeps the field's lowercase v after get and set, so getvCode and setvCode form
     * a matching pair for the vCode property.
     */
    public String getvCode() {
        return vCode;
    }

    public boolean isAppActiveStatus() {
        return appActiveStatus;
    }

    public boolean isGeetestSuccess() {
        return geetestSuccess;
    }

    /**
     * The field name already starts with is, so the boolean getter reads isIsExist and its setter
     * is setIsExist; the same pattern holds for isFreeze, isLocked and isV.
     */
    public boolean isIsExist() {
        return isExist;
    }

    public boolean isIsFreeze() {
        return isFreeze;
    }

    public boolean isIsLocked() {
        return isLocked;
    }

    public boolean isIsV() {
        return isV;
    }

    public boolean isWebActiveStatus() {
        return webActiveStatus;
    }

    public void setAppActiveStatus(boolean appActiveStatus) {
        this.appActiveStatus = appActiveStatus;
    }

    public void setGeetestSuccess(boolean geetestSuccess) {
        this.geetestSuccess = geetestSuccess;
    }

    public void setIsExist(boolean isExist) {
        this.isExist = isExist;
    }

    public void setIsFreeze(boolean isFreeze) {
        this.isFreeze = isFreeze;
    }

    public void setIsLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }

    public void setIsV(boolean isV) {
        this.isV = isV;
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

    public void setvCode(String vCode) {
        this.vCode = vCode;
    }

}
