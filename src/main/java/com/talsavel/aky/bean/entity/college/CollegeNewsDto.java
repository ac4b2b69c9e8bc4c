package com.talsavel.aky.bean.entity.college;

/**
 * A news item of a college with its rich-text content.
 */
public class CollegeNewsDto {

    private String title;
    private String content;
    private String createdAt;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
