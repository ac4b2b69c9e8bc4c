/*
 * Holds one titled item with its creation time and two counters; all four fields are plain
 * strings, set and read without checks.
 */
package com.talsavel.aky.bean.entity.college;

public class CollegeDynamicModel {
    /**
     * title : string
     * createTime : string
     * readCount : 0
     * supportCount : 0
     */

    private String title;
    private String createTime;
    /**
     * readCount and supportCount are strings, not ints, so any arithmetic or sorting by count
     * needs parsing and a null check first.
     */
    private String readCount;
    private String supportCount;

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getReadCount() {
        return readCount;
    }

    public String getSupportCount() {
        return supportCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }

    public void setSupportCount(String supportCount) {
        this.supportCount = supportCount;
    }
}
