/*
 * Holds one article entry as plain mutable state: twelve private fields, each read through a
 * getter and written through a setter that stores the argument unchanged, with no validation or
 * derived values. Until a setter runs, strings are null, the three counters are 0 and isPublish is
 * false.
 */
package com.talsavel.aky.bean.entity.article;

public class ArticleModel {
    /**
     * author : string
     * createdAt : string
     * hits : 0
     * id : string
     * isPublish : true
     * typeCode : string
     * typeName : string
     * imageUrl : string
     * title : string
     * totalHits : 0
     * randomHits : 0
     * publishTime : string
     */

    private String author;
    private String createdAt;
    /**
     * hits, totalHits and randomHits are separate ints, and nothing here derives totalHits from
     * the other two, so a caller that changes one must update the others itself.
     */
    private int hits;
    private String id;
    private boolean isPublish;
    private String typeCode;
    private String typeName;
    private String imageUrl;
    private String title;
    private int totalHits;
    private int randomHits;
    private String publishTime;

    public String getAuthor() {
        return author;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getHits() {
        return hits;
    }

    public String getId() {
        return id;
    }

    /**
     * Under JavaBeans naming this getter and setPublish form a property called publish, not
     * isPublish, so bean-based tools see that name for the isPublish field.
     */
    public boolean isPublish() {
        return isPublish;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalHits() {
        return totalHits;
    }

    public int getRandomHits() {
        return randomHits;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPublish(boolean isPublish) {
        this.isPublish = isPublish;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalHits(int totalHits) {
        this.totalHits = totalHits;
    }

    public void setRandomHits(int randomHits) {
        this.randomHits = randomHits;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }
}
