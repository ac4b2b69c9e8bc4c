/*
 * Holds the filters and paging values for a major-level request: year, college code, crossLevel,
 * sort, page index, five string lists and a keyword string. Values are stored as given with no
 * range checks. Ints default to 0, and lists and strings default to null until they are set. Lists
 * are kept by reference, so later edits made through the caller's list are visible here.
 */
package com.talsavel.aky.bean.body;

import com.talsavel.aky.StringDecoder;

import java.util.List;

/**
 * 选择志愿 - 专业入参
 */
public class DoRecommendCollegeMajorInput {
    private int year;
    private String collegeCode;
    /**
     * An int here, unlike the list of the same name in DoRecommendCollegeGroupInput.
     */
    private int crossLevel;
    /**
     * A bare int with no allowed range checked; an instance that never calls setSort holds 0.
     */
    private int sort;
    /**
     * Starts at 0 and nothing here advances it, so each further page needs its own setPageIndex
     * call.
     */
    private int pageIndex;
    private List<String> majorCode;
    private List<String> provinceCode;
    private List<String> categories;
    private List<String> features;
    private List<String> lineType;
    /**
     * Free-text keyword string, held separately from collegeCode.
     */
    private String collegeKeywords;

    public List<String> getCategories() {
        return categories;
    }

    public String getCollegeCode() {
        return collegeCode;
    }

    public String getCollegeKeywords() {
        return collegeKeywords;
    }

    public int getCrossLevel() {
        return crossLevel;
    }

    public List<String> getFeatures() {
        return features;
    }

    public List<String> getLineType() {
        return lineType;
    }

    public List<String> getMajorCode() {
        return majorCode;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public List<String> getProvinceCode() {
        return provinceCode;
    }

    public int getSort() {
        return sort;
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

    public void setCollegeKeywords(String collegeKeywords) {
        this.collegeKeywords = collegeKeywords;
    }

    public void setCrossLevel(int crossLevel) {
        this.crossLevel = crossLevel;
    }

    public void setFeatures(List<String> features) {
        this.features = features;
    }

    public void setLineType(List<String> lineType) {
        this.lineType = lineType;
    }

    public void setMajorCode(List<String> majorCode) {
        this.majorCode = majorCode;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setProvinceCode(List<String> provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order; collegeCode is followed by a single quote but
        // collegeKeywords is not, and the five lists appear through List.toString, or as null when
        // unset.
        return StringDecoder.decode("") +
                year +
                StringDecoder.decode("") + collegeCode + "'" +
                StringDecoder.decode("") + crossLevel +
                StringDecoder.decode("") + sort +
                StringDecoder.decode("") + pageIndex +
                StringDecoder.decode("") + majorCode +
                StringDecoder.decode("") + provinceCode +
                StringDecoder.decode("") + categories +
                StringDecoder.decode("") + features +
                StringDecoder.decode("") + lineType +
                StringDecoder.decode("") + collegeKeywords +
                '}';
    }
}
