/*
 * Describes one college within a recommendation or a stored table: its location, codes, scores,
 * tag lists, and the majors chosen under it in userZYTableMajors. It is the element type of the
 * college list in GetUserZYTablesDetailOutput and the college half of
 * DoRecommendCollegeMajorOutput, so one class serves both places. All members are plain storage:
 * lists are held by reference and may be null, and int fields default to 0.
 */
package com.talsavel.aky.bean.entity.ai;

import java.util.List;

public class RecommendDataCollegeWithIdDto {
    private String belong;
    /**
     * categories, features, level and lineType are List<String> here, while
     * DoRecommendCollegeGroupOutput holds lists of the same names as ScreenModel or
     * TypeStringValueModel entries; this class has no conversion between the two shapes.
     */
    private List<String> categories;
    private String cityName;
    private String collegeCode;
    private String collegeName;
    /**
     * comScore, crossLevel and rankingOfEdu are ints that read as 0 when never set, so a caller
     * cannot tell an unset value from a real 0.
     */
    private int comScore;
    private int crossLevel;
    private String dataKey;
    /**
     * collegeName and enrollCollegeName are separate fields, and neither getter substitutes one
     * for the other.
     */
    private String enrollCollegeName;
    private List<String> features;
    private List<String> level;
    private List<String> lineType;
    private String logoUrl;
    private String natureType;
    /**
     * provinceCode, provinceName and provinceType are set one by one, so they agree only if the
     * code filling the object sets all three together.
     */
    private String provinceCode;
    private String provinceName;
    private String provinceType;
    private int rankingOfEdu;
    /**
     * This nested list is the class's only link to RecommendDataDepartmentMajorWithIdDto. It is
     * returned as stored, possibly null, without the lazy creation that
     * DoRecommendCollegeMajorOutput.getMajors performs.
     */
    private List<RecommendDataDepartmentMajorWithIdDto> userZYTableMajors;
    private int year;

    public String getBelong() {
        return this.belong;
    }

    public List<String> getCategories() {
        return this.categories;
    }

    public String getCityName() {
        return this.cityName;
    }

    public String getCollegeCode() {
        return this.collegeCode;
    }

    public String getCollegeName() {
        return this.collegeName;
    }

    public int getComScore() {
        return this.comScore;
    }

    public int getCrossLevel() {
        return this.crossLevel;
    }

    public String getDataKey() {
        return this.dataKey;
    }

    public String getEnrollCollegeName() {
        return this.enrollCollegeName;
    }

    public List<String> getFeatures() {
        return this.features;
    }

    public List<String> getLevel() {
        return this.level;
    }

    public List<String> getLineType() {
        return this.lineType;
    }

    public String getLogoUrl() {
        return this.logoUrl;
    }

    public String getNatureType() {
        return this.natureType;
    }

    public String getProvinceCode() {
        return this.provinceCode;
    }

    public String getProvinceName() {
        return this.provinceName;
    }

    public String getProvinceType() {
        return this.provinceType;
    }

    public int getRankingOfEdu() {
        return this.rankingOfEdu;
    }

    public List<RecommendDataDepartmentMajorWithIdDto> getUserZYTableMajors() {
        return this.userZYTableMajors;
    }

    public int getYear() {
        return this.year;
    }

    public void setBelong(String belong) {
        this.belong = belong;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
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

    public void setComScore(int comScore) {
        this.comScore = comScore;
    }

    public void setCrossLevel(int crossLevel) {
        this.crossLevel = crossLevel;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public void setEnrollCollegeName(String enrollCollegeName) {
        this.enrollCollegeName = enrollCollegeName;
    }

    public void setFeatures(List<String> features) {
        this.features = features;
    }

    public void setLevel(List<String> level) {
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

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setProvinceType(String provinceType) {
        this.provinceType = provinceType;
    }

    public void setRankingOfEdu(int rankingOfEdu) {
        this.rankingOfEdu = rankingOfEdu;
    }

    public void setUserZYTableMajors(List<RecommendDataDepartmentMajorWithIdDto> userZYTableMajors) {
        this.userZYTableMajors = userZYTableMajors;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
