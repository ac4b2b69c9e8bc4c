/*
 * Holds a brief record of a college shown for a major: city, code, name, faculty, level, nature
 * type, province, a logo URL and two string lists. The lists are features and lineType. Each field
 * has a plain getter and setter and stays null until set. The list setters store the caller's
 * list, and the getters return that same reference.
 */
package com.talsavel.aky.bean.entity.major;

import java.util.List;

public class MajorCollegeBriefDto {
    /**
     * cityName : 哈尔滨市
     * collegeCode : 10102
     * collegeName : 哈尔滨工业大学
     * faculty : C9
     * features : []
     * level : 本科(985,211)
     * lineType : ["普通类一批次"]
     * logoUrl :
     * natureType : 公办
     * provinceName : 黑龙江
     */

    private String cityName;
    /**
     * Kept as text, like the major code, so any leading zeros survive.
     */
    private String collegeCode;
    private String collegeName;
    private String faculty;
    /**
     * The sample shows this list can be empty. It is null if never set, so callers must handle
     * both cases.
     */
    private List<String> features;
    private String level;
    /**
     * The sample shows one entry, but the type allows any number.
     */
    private List<String> lineType;
    /**
     * May be an empty string, as in the sample, so a caller needs to check it before loading an
     * image.
     */
    private String logoUrl;
    private String natureType;
    private String provinceName;

    public String getCityName() {
        return cityName;
    }

    public String getCollegeCode() {
        return collegeCode;
    }

    public String getCollegeName() {
        return collegeName;
    }

    public String getFaculty() {
        return faculty;
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes this object.
     */
    public List<String> getFeatures() {
        return features;
    }

    public String getLevel() {
        return level;
    }

    public List<String> getLineType() {
        return lineType;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getNatureType() {
        return natureType;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCollegeCode(String collegeCode) {
        this.collegeCode = collegeCode;
    }

    public void setCollegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    public void setFaculty(String faculty) {
        this.faculty = faculty;
    }

    /**
     * Stores the reference without copying, so later edits by the caller show up here.
     */
    public void setFeatures(List<String> features) {
        this.features = features;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLineType(List<String> lineType) {
        this.lineType = lineType;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setNatureType(String natureType) {
        this.natureType = natureType;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
}
