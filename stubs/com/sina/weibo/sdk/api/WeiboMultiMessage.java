package com.sina.weibo.sdk.api;

/**
 * Stand-in for the Weibo SDK's share message: the media it carries.
 */
public class WeiboMultiMessage {
    public MediaObject mediaObject;
}
