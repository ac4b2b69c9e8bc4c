/*
 * Holds one college entry of a saved table, together with the majors picked under it, as a flat
 * bean of strings, ints and string lists. Each setter stores the passed value unchanged and each
 * getter returns it, so lists are shared by reference with whoever set them. toString writes out
 * every field once, ending with the nested UserZYTableMajor list, whose elements print through
 * their own toString.
 */
package com.talsavel.aky.bean.body.ai;

import com.talsavel.aky.StringDecoder;

import java.util.List;

public class UserZYTableCMView {
    private String belong;
    private List<String> categories;
    private String cityName;
    private String collegeCode;
    private String collegeName;
    /**
     * This is a primitive int, so a rank that was never set reads as 0 and cannot be told apart
     * from a real 0.
     */
    private int collegeRankOfEdu;
    /**
     * Like the rank, this defaults to 0 when unset, and no range is checked anywhere in this
     * class.
     */
    private int comScore;
    private String dataKey;
    private String enrollCollegeName;
    private List<String> features;
    private List<String> level;
    private List<String> lineType;
    private String logoUrl;
    private String natureType;
    private String provinceCode;
    private String provinceName;
    private String provinceType;
    /**
     * This list is null until setUserZYTableMajors is called, so any code that iterates it must
     * handle null as well as an empty list.
     */
    private List<UserZYTableMajor> userZYTableMajors;
    /**
     * This also defaults to 0 when unset, and it is kept separately from the year field of each
     * nested major.
     */
    private int year;

    public String getBelong() {
        return belong;
    }

    public List<String> getCategories() {
        return categories;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCollegeCode() {
        return collegeCode;
    }

    public String getCollegeName() {
        return collegeName;
    }

    public int getCollegeRankOfEdu() {
        return collegeRankOfEdu;
    }

    public int getComScore() {
        return comScore;
    }

    public String getDataKey() {
        return dataKey;
    }

    public String getEnrollCollegeName() {
        return enrollCollegeName;
    }

    public List<String> getFeatures() {
        return features;
    }

    public List<String> getLevel() {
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

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getProvinceType() {
        return provinceType;
    }

    public List<UserZYTableMajor> getUserZYTableMajors() {
        return userZYTableMajors;
    }

    public int getYear() {
        return year;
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

    public void setCollegeRankOfEdu(int collegeRankOfEdu) {
        this.collegeRankOfEdu = collegeRankOfEdu;
    }

    public void setComScore(int comScore) {
        this.comScore = comScore;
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

    /**
     * The reference is stored as given with no copy and no null check. Adding a major to the
     * caller's list afterwards therefore also changes this view and its toString.
     */
    public void setUserZYTableMajors(List<UserZYTableMajor> userZYTableMajors) {
        this.userZYTableMajors = userZYTableMajors;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public String toString() {
        // The order here is fixed by hand: year first, then the strings, the two ints, natureType,
        // provinceType and dataKey, and last the four string lists and the majors. It does not
        // follow the order the fields are declared in, so a new field must be added here
        // explicitly. Each String value is followed by a quote, while the ints and lists are not.
        // Null strings and lists print as null, so an unset view prints year as 0 and collegeCode
        // as null.
        return StringDecoder.decode("") + year +
                StringDecoder.decode("") + collegeCode + "'" +
                StringDecoder.decode("") + collegeName + "'" +
                StringDecoder.decode("") + enrollCollegeName + "'" +
                StringDecoder.decode("") + logoUrl + "'" +
                StringDecoder.decode("") + provinceCode + "'" +
                StringDecoder.decode("") + provinceName + "'" +
                StringDecoder.decode("") + cityName + "'" +
                StringDecoder.decode("") + belong + "'" +
                StringDecoder.decode("") + collegeRankOfEdu +
                StringDecoder.decode("") + comScore +
                StringDecoder.decode("") + natureType + "'" +
                StringDecoder.decode("") + provinceType + "'" +
                StringDecoder.decode("") + dataKey + "'" +
                StringDecoder.decode("") + categories +
                StringDecoder.decode("") + features +
                StringDecoder.decode("") + lineType +
                StringDecoder.decode("") + level +
                StringDecoder.decode("") + userZYTableMajors +
                "}";
    }
}
