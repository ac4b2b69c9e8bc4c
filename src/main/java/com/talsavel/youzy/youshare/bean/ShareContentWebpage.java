/*
 * Share item for a web page that reports mode 3 and passes every field to the base unchanged.
 */
package com.talsavel.youzy.youshare.bean;

/**
 * 网页分享
 */
public class ShareContentWebpage extends BaseShareContent {

    public ShareContentWebpage(String title, String content, String url, String pictureResource, int iconResource) {
        super(title, content, url, pictureResource, iconResource);
    }

    @Override
    public int getShareWay() {
        return 3;
    }
}
