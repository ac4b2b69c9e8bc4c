/*
 * Bundles the result of validating a user with the social-login details (login type, avatar,
 * nickname, open id, account type), so they travel together as one object with public fields.
 */
package com.talsavel.aky.bean.entity.login;

public class LoginSocialsValidBean {
    public ValidateUserOutput validateUserOutput;
    public int socialLoginType;
    public String avatarUrl;
    public String nickname;
    public String openId;
    public int accountType;

    /**
     * Stores each argument exactly as given, with no null or range checks.
     */
    public LoginSocialsValidBean(ValidateUserOutput validateUserOutput, int socialLoginType, String avatarUrl, String nickname, String openId, int accountType) {
        this.validateUserOutput = validateUserOutput;
        this.socialLoginType = socialLoginType;
        this.avatarUrl = avatarUrl;
        this.nickname = nickname;
        this.openId = openId;
        this.accountType = accountType;
    }
}
