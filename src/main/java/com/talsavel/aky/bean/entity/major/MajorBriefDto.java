/*
 * Holds a brief record of a major: code, education level, id, large and middle category names, and
 * name. Every field is a String with a plain getter and setter, and each stays null until it is
 * set.
 */
package com.talsavel.aky.bean.entity.major;

public class MajorBriefDto {
    /**
     * code : 170501
     * eduLevel : 普通专科（高职）
     * id : c8457ede-ffdf-4c95-6304-08d8120f4d60
     * largeName : 农学
     * middleName : 植物生产类
     * name : 大数据技术
     */

    private String code;
    private String eduLevel;
    /**
     * Also held as text; the sample shows a hyphenated GUID-form value.
     */
    private String id;
    private String largeName;
    private String middleName;
    private String name;

    public String getCode() {
        return code;
    }

    public String getEduLevel() {
        return eduLevel;
    }

    public String getId() {
        return id;
    }

    public String getLargeName() {
        return largeName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEduLevel(String eduLevel) {
        this.eduLevel = eduLevel;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLargeName(String largeName) {
        this.largeName = largeName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setName(String name) {
        this.name = name;
    }
}
