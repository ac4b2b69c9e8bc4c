/*
 * Read-only unread counts; totalCount is stored as received, not computed from feedBackCount and
 * appPushCount, and nothing here checks that they add up.
 */
package com.talsavel.aky.bean.entity.my;

/**
 * 未读消息统计
 */
public class UnreadMsgCountBean {
    /**
     * 未读总数
     */
    private int totalCount;
    /**
     * 未读系统通知（意见反馈回复）数
     */
    private int feedBackCount;
    /**
     * 未读资讯推送数
     */
    private int appPushCount;

    public int getTotalCount() {
        return totalCount;
    }

    public int getFeedBackCount() {
        return feedBackCount;
    }

    public int getAppPushCount() {
        return appPushCount;
    }
}
