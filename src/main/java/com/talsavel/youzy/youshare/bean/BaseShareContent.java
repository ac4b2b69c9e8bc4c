/*
 * Holds the fields of one share item and leaves the share mode to subclasses through getShareWay.
 * iconResource has no getter, so only subclasses can read it.
 */
package com.talsavel.youzy.youshare.bean;

/**
 * 分享内容：标题、描述、链接、图片，以及分享方式
 */
public abstract class BaseShareContent {

    protected String title;
    protected String content;
    protected String url;
    protected String pictureResource;
    protected int iconResource;

    public BaseShareContent(String title, String content, String url, String pictureResource, int iconResource) {
        this.title = title;
        this.content = content;
        this.url = url;
        this.pictureResource = pictureResource;
        this.iconResource = iconResource;
    }

    /**
     * 分享方式，微信：1 文本、2 图片、3 网页、4 视频
     */
    public abstract int getShareWay();

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getURL() {
        return url;
    }

    public String getPictureResource() {
        return pictureResource;
    }

    /**
     * 小程序页面路径
     */
    public String miniProgramPagePath() {
        // Null by default. Subclasses that target a mini program page override it.
        return null;
    }
}
