/*
 * Share item for a mini program page that also carries a page path. Unlike the other modes it
 * reports share mode 0.
 */
package com.talsavel.youzy.youshare.bean;

/**
 * 小程序分享，只能分享到微信会话，分享方式即会话场景
 */
public class ShareContentMiniProgram extends BaseShareContent {

    private String pagePath;

    public ShareContentMiniProgram(String title, String pictureResource, String url) {
        // The short form reuses the title as the description, leaves pagePath null and sets the
        // icon to 0.
        this(title, title, url, pictureResource, null, 0);
    }

    public ShareContentMiniProgram(String title, String content, String url, String pictureResource, String pagePath, int iconResource) {
        super(title, content, url, pictureResource, iconResource);
        this.pagePath = pagePath;
    }

    @Override
    public int getShareWay() {
        return 0;
    }

    @Override
    public String miniProgramPagePath() {
        return pagePath;
    }
}
