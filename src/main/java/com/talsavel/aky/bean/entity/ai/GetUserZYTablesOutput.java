/*
 * Summary of one stored table by id, name, number and creationTime, without the college list that
 * GetUserZYTablesDetailOutput adds.
 */
package com.talsavel.aky.bean.entity.ai;

public class GetUserZYTablesOutput {
    private String creationTime;
    private String id;
    private String zhiYuanTableName;
    /**
     * zhiYuanTableNumber is a primitive int, so an unset value reads as 0 and cannot be told apart
     * from a real 0.
     */
    private int zhiYuanTableNumber;

    public String getCreationTime() {
        return this.creationTime;
    }

    public String getId() {
        return this.id;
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

    public void setZhiYuanTableName(String zhiYuanTableName) {
        this.zhiYuanTableName = zhiYuanTableName;
    }

    public void setZhiYuanTableNumber(int zhiYuanTableNumber) {
        this.zhiYuanTableNumber = zhiYuanTableNumber;
    }
}
