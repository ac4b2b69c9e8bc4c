/*
 * Read-only push message of four strings; pushTime is unparsed text and url is stored as given,
 * with no validation here.
 */
package com.talsavel.aky.bean.entity.my;

/**
 * 资讯推送消息
 */
public class AppPushNewsDto {
    /**
     * 标题
     */
    private String title;
    /**
     * 内容
     */
    private String content;
    /**
     * 推送时间
     */
    private String pushTime;
    /**
     * 点击后打开的链接
     */
    private String url;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPushTime() {
        return pushTime;
    }

    public String getUrl() {
        return url;
    }
}
