package com.talsavel.aky.bean.body;

/**
 * 账号绑定手机入参：刷卡账号绑定卡号与卡密码，第三方账号绑定 openId、昵称与头像
 */
public class UserAccountBindInput {
    private String mobile, authCode, cardNo, cardPassword, openId, nickName, headImgUrl;
    //第三方登录类型
    private int socialLoginType;

    public UserAccountBindInput(String mobile, String authCode, String cardNo, String cardPassword) {
        this.mobile = mobile;
        this.authCode = authCode;
        this.cardNo = cardNo;
        this.cardPassword = cardPassword;
    }

    public UserAccountBindInput(String mobile, String authCode, String openId, String nickName, String headImgUrl) {
        this.mobile = mobile;
        this.authCode = authCode;
        this.openId = openId;
        this.nickName = nickName;
        this.headImgUrl = headImgUrl;
        this.socialLoginType = 2;
    }
}
