/*
 * Collects the filters for listing colleges that offer a major: a major code, keywords, six lists
 * of String codes for features, nature, region, province, province codes and school categories,
 * and a page index. Callers set only the filters they need. Unset lists stay null rather than
 * empty, and pageIndex starts at 0. toString appends each value after a StringDecoder.decode
 * result.
 */
package com.talsavel.aky.bean.body;

import com.talsavel.aky.StringDecoder;

import java.util.List;

public class QueryMajorCollegeListInput {
    /**
     * 专业Code
     */
    private String majorCode;

    /**
     * 关键字
     */
    private String keywords;

    /**
     * 院校特征集合
     */
    private List<String> features;

    /**
     * 院校性质集合
     */
    private List<String> natureType;

    /**
     * 院校所在地区集合
     */
    private List<String> lineType;

    /**
     * 院校省份集合
     */
    private List<String> provinceType;

    /**
     * 记录的省份编码
     */
    private List<String> provinceCodes;

    /**
     * 记录办学类型
     */
    private List<String> categories;

    /**
     * 索引
     */
    private int pageIndex;

    /**
     * Getters return the stored list itself, not a copy, so changes made through the returned list
     * show up in this object.
     */
    public List<String> getCategories() {
        return categories;
    }

    public List<String> getFeatures() {
        return features;
    }

    public String getKeywords() {
        return keywords;
    }

    public List<String> getLineType() {
        return lineType;
    }

    public String getMajorCode() {
        return majorCode;
    }

    public List<String> getNatureType() {
        return natureType;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public List<String> getProvinceCodes() {
        return provinceCodes;
    }

    public List<String> getProvinceType() {
        return provinceType;
    }

    /**
     * Setters keep the caller's list reference, so later edits the caller makes to that list also
     * change this request.
     */
    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public void setFeatures(List<String> features) {
        this.features = features;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setLineType(List<String> lineType) {
        this.lineType = lineType;
    }

    public void setMajorCode(String majorCode) {
        this.majorCode = majorCode;
    }

    public void setNatureType(List<String> natureType) {
        this.natureType = natureType;
    }

    /**
     * There is no bounds check, so a negative or very large index is stored as given.
     */
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setProvinceCodes(List<String> provinceCodes) {
        this.provinceCodes = provinceCodes;
    }

    public void setProvinceType(List<String> provinceType) {
        this.provinceType = provinceType;
    }

    @Override
    public String toString() {
        // Lists print through their own toString, and a null list prints as null; the list and int
        // values have no trailing quote.
        return StringDecoder.decode("") + majorCode + '\'' +
                StringDecoder.decode("") + keywords + '\'' +
                StringDecoder.decode("") + features +
                StringDecoder.decode("") + natureType +
                StringDecoder.decode("") + lineType +
                StringDecoder.decode("") + provinceType +
                StringDecoder.decode("") + provinceCodes +
                StringDecoder.decode("") + categories +
                StringDecoder.decode("") + pageIndex +
                '}';
    }
}
