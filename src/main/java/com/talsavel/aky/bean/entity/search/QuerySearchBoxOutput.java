/*
 * Plain data holder for one keyword record in a search box list. It holds the keyword, an id, a
 * hit count, a sort value, the operator's id and name, and creation and update timestamps.
 */
package com.talsavel.aky.bean.entity.search;

public class QuerySearchBoxOutput {
    /**
     * Timestamps are kept as raw strings. Nothing here parses or checks their format, so any
     * formatting is left to the reader.
     */
    private String createdAt;
    /**
     * hits and sort are primitive ints, so a record that never had them set reads as 0 rather than
     * null. Callers cannot tell that case apart from a real zero.
     */
    private int hits;
    private String id;
    private String keyWord;
    private String operatorId;
    private String operatorName;
    private int sort;
    private String updatedAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public int getHits() {
        return hits;
    }

    public String getId() {
        return id;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public int getSort() {
        return sort;
    }

    public String getUpdatedAt() {
        return updatedAt;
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

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
