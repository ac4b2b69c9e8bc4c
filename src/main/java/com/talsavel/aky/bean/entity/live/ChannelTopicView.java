package com.talsavel.aky.bean.entity.live;

/**
 * 直播频道的话题
 */
public class ChannelTopicView {
}
