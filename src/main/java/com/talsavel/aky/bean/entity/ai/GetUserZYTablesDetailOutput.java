/*
 * Detail view of one stored table: the same id, name, number and creationTime fields as
 * GetUserZYTablesOutput, plus the colleges in that table. Each college can carry its own list of
 * majors through RecommendDataCollegeWithIdDto.getUserZYTableMajors.
 */
package com.talsavel.aky.bean.entity.ai;

import java.util.List;

public class GetUserZYTablesDetailOutput {
    /**
     * creationTime is kept as text, so any ordering or date handling requires the caller to parse
     * it.
     */
    private String creationTime;
    private String id;
    private List<RecommendDataCollegeWithIdDto> userZYTableCollegeMajors;
    private String zhiYuanTableName;
    private int zhiYuanTableNumber;

    public String getCreationTime() {
        return this.creationTime;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Unlike DoRecommendCollegeMajorOutput.getMajors, this returns null when nothing was set.
     */
    public List<RecommendDataCollegeWithIdDto> getUserZYTableCollegeMajors() {
        return this.userZYTableCollegeMajors;
    }

    public String getZhiYuanTableName() {
        return this.zhiYuanTableName;
    }

    public int getZhiYuanTableNumber() {
        return this.zhiYuanTableNumber;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserZYTableCollegeMajors(List<RecommendDataCollegeWithIdDto> userZYTableCollegeMajors) {
        this.userZYTableCollegeMajors = userZYTableCollegeMajors;
    }

    public void setZhiYuanTableName(String zhiYuanTableName) {
        this.zhiYuanTableName = zhiYuanTableName;
    }

    public void setZhiYuanTableNumber(int zhiYuanTableNumber) {
        this.zhiYuanTableNumber = zhiYuanTableNumber;
    }
}
