/*
 * Holds a feedback type, content, a list of image URLs, a phone number and a device int for one
 * feedback request, with plain accessors and no text form.
 */
package com.talsavel.aky.bean.body;

import java.util.List;

/**
 * 意见反馈入参
 */
public class InsertFeedbackInput {
    /**
     * 意见反馈类型
     */
    private String feedBackType;
    /**
     * 内容
     */
    private String content;

    /**
     * Stored by reference, and a null list and an empty list are each kept exactly as given.
     */
    private List<String> imageUrls;
    /**
     *  手机号码
     */
    private String mobilePhone;

    /**
     * 设备类型
     */
    private int device = 2;

    public String getContent() {
        return content;
    }

    /**
     * Returns 2 unless setDevice has changed it, because the field starts at 2 rather than Java's
     * default of 0.
     */
    public int getDevice() {
        return device;
    }

    public String getFeedBackType() {
        return feedBackType;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDevice(int device) {
        this.device = device;
    }

    public void setFeedBackType(String feedBackType) {
        this.feedBackType = feedBackType;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }
}
