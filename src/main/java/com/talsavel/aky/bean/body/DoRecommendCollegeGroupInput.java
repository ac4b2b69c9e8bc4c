/*
 * Holds the filter values for a college-group request: one year, one college code and five string
 * lists. Setters store the caller's list itself, not a copy, so later changes to that list are
 * seen here, and any list that is never set stays null.
 */
package com.talsavel.aky.bean.body;

import com.talsavel.aky.StringDecoder;

import java.util.List;

/**
 * 选择志愿 - 学校入参
 */
public class DoRecommendCollegeGroupInput {
    private int year;
    private String collegeCode;
    private List<String> majorCode;
    /**
     * Named province here, while DoRecommendCollegeMajorInput names its matching list
     * provinceCode.
     */
    private List<String> province;
    private List<String> categories;
    private List<String> features;
    /**
     * Here crossLevel is a list of strings, whereas DoRecommendCollegeMajorInput keeps crossLevel
     * as a single int, so values do not carry over between the two classes.
     */
    private List<String> crossLevel;

    public List<String> getCategories() {
        return categories;
    }

    public String getCollegeCode() {
        return collegeCode;
    }

    public List<String> getCrossLevel() {
        return crossLevel;
    }

    public List<String> getFeatures() {
        return features;
    }

    public List<String> getMajorCode() {
        return majorCode;
    }

    public List<String> getProvince() {
        return province;
    }

    public int getYear() {
        return year;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public void setCollegeCode(String collegeCode) {
        this.collegeCode = collegeCode;
    }

    public void setCrossLevel(List<String> crossLevel) {
        this.crossLevel = crossLevel;
    }

    public void setFeatures(List<String> features) {
        this.features = features;
    }

    public void setMajorCode(List<String> majorCode) {
        this.majorCode = majorCode;
    }

    public void setProvince(List<String> province) {
        this.province = province;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public String toString() {
        // Prints year, then collegeCode followed by a single quote, then each list through
        // List.toString, so an empty list shows [] and an unset one shows null.
        return StringDecoder.decode("") +
                year +
                StringDecoder.decode("") + collegeCode + "'" +
                StringDecoder.decode("") + majorCode +
                StringDecoder.decode("") + province +
                StringDecoder.decode("") + categories +
                StringDecoder.decode("") + features +
                StringDecoder.decode("") + crossLevel +
                '}';
    }
}
