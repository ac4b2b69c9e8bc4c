package com.talsavel.aky.bean.entity.college;

/**
 * A news item of a college as its list shows it.
 */
public class CollegeNewsBriefDto {

    private String id;
    private String title;
    private String createdAt;
    private int hits;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getHits() {
        return hits;
    }
}
