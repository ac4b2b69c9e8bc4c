/*
 * Carries a fuller article record than ArticleModel, adding content, a text form of the publish
 * flag and remarks. Every accessor reads or writes one field directly, with no checks. The boolean
 * isPublish is reachable through two accessor pairs, isPublish/setPublish and
 * isIsPublish/setIsPublish. All four touch the same field, so a write through either pair is seen
 * by both getters.
 */
package com.talsavel.aky.bean.entity.article;

public class ArticlesOutput {

    /**
     * id : string
     * typeCode : string
     * typeName : string
     * imageUrl : string
     * title : string
     * content : string
     * isPublish : true
     * createdAt : string
     * totalHits : 0
     * randomHits : 0
     * publishTime : string
     */

    private String author;
    private String id;
    private String typeCode;
    private String typeName;
    private String imageUrl;
    private String title;
    private String content;
    /**
     * Defaults to false. isPublishText is a separate field, and no setter here keeps the two in
     * step, so whoever sets one must set the other.
     */
    private boolean isPublish;
    private String isPublishText;
    private String createdAt;
    private int hits;
    private int totalHits;
    private int randomHits;
    /**
     * publishTime and createdAt are kept as raw strings with no parsing or format check, so
     * ordering or comparing them is left to callers.
     */
    private String publishTime;
    private String remarks;
    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isPublish() {
        return isPublish;
    }

    public void setPublish(boolean publish) {
        isPublish = publish;
    }

    public String getIsPublishText() {
        return isPublishText;
    }

    public void setIsPublishText(String isPublishText) {
        this.isPublishText = isPublishText;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getHits() {
        return hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public int getTotalHits() {
        return totalHits;
    }

    public void setTotalHits(int totalHits) {
        this.totalHits = totalHits;
    }

    public int getRandomHits() {
        return randomHits;
    }

    public void setRandomHits(int randomHits) {
        this.randomHits = randomHits;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Second getter for the same isPublish field. Under JavaBeans naming it exposes a property
     * named isPublish beside the publish property from isPublish(), and both are backed by one
     * value.
     */
    public boolean isIsPublish() {
        return isPublish;
    }

    public void setIsPublish(boolean isPublish) {
        this.isPublish = isPublish;
    }
}
