/*
 * Read-only holder for the nickname and figureurl values from a QQ get_user_info response; it has
 * getters and no setters.
 */
package com.talsavel.aky.bean.entity.third;

/**
 * QQ get_user_info 接口返回
 */
public class QQUserBean {

    private String nickname;

    private String figureurl;

    public String getNickname() {
        return nickname;
    }

    public String getFigureurl() {
        return figureurl;
    }
}
