package com.talsavel.aky.bean.entity;

/**
 * 各类数据的缓存版本
 */
public class CacheVersionDto {
    private String College;
    private String Major;
    private String PCL;
    private String Other;

    public String getCollege() {
        return College;
    }

    public String getMajor() {
        return Major;
    }

    public String getPCL() {
        return PCL;
    }

    public String getOther() {
        return Other;
    }
}
