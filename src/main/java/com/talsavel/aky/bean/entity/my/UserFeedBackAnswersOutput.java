/*
 * Read-only feedback reply of three strings; feedBackType is free text rather than an enum, and
 * lastReplyTime is an unparsed time string.
 */
package com.talsavel.aky.bean.entity.my;

/**
 * 意见反馈回复
 */
public class UserFeedBackAnswersOutput {
    /**
     * 意见反馈类型
     */
    private String feedBackType;
    /**
     * 回复内容
     */
    private String replyContent;
    /**
     * 最后回复时间
     */
    private String lastReplyTime;

    public String getFeedBackType() {
        return feedBackType;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getLastReplyTime() {
        return lastReplyTime;
    }
}
