package com.sina.weibo.sdk.api;

/**
 * Stand-in for the Weibo SDK's shared media: title, description, link and thumbnail.
 */
public abstract class MediaObject {
    public byte[] thumbData;
    public String title;
    public String description;
    public String actionUrl;
}
