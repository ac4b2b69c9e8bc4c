/*
 * Collects the search criteria of a paged college listing: a keyword, nine string lists of filters
 * such as province names, codes and types or education levels, a sort number and a page index.
 * Values enter through setters and leave through getters unchanged, with no validation and no
 * defaults beyond Java's own. toString builds a one-line rendering by placing a StringDecoder
 * label before each field it prints.
 */
package com.talsavel.aky.bean.body.college;

import com.talsavel.aky.StringDecoder;

import java.util.List;

public class SearchCollegeForFrontInput {

    private String keyword;
    /**
     * Every list field holds the caller's own list reference; a list never set stays null, which a
     * reader must tell apart from an empty list.
     */
    private List<String> provinceNames;
    private List<String> provinceTypes;
    private List<String> natureTypes;
    private List<String> eduLevels;
    private List<String> categories;
    private List<String> features;
    private List<String> entranceType;
    private List<String> lineTypes;
    private List<String> provinceCodes;
    /**
     * Both ints default to 0 when the request leaves them out.
     */
    private int sort;
    private int pageIndex;

    public String getKeyword() {
        return keyword;
    }

    public List<String> getProvinceNames() {
        return provinceNames;
    }

    public List<String> getProvinceTypes() {
        return provinceTypes;
    }

    public List<String> getNatureTypes() {
        return natureTypes;
    }

    public List<String> getEduLevels() {
        return eduLevels;
    }

    public List<String> getCategories() {
        return categories;
    }

    public List<String> getFeatures() {
        return features;
    }

    public List<String> getEntranceType() {
        return entranceType;
    }

    public List<String> getLineTypes() {
        return lineTypes;
    }

    public int getSort() {
        return sort;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public List<String> getProvinceCodes() {
        return provinceCodes;
    }

    /**
     * Stores the reference without copying, so getProvinceCodes returns the same list object.
     */
    public void setProvinceCodes(List<String> provinceCodes) {
        this.provinceCodes = provinceCodes;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setProvinceNames(List<String> provinceNames) {
        this.provinceNames = provinceNames;
    }

    public void setProvinceTypes(List<String> provinceTypes) {
        this.provinceTypes = provinceTypes;
    }

    public void setNatureTypes(List<String> natureTypes) {
        this.natureTypes = natureTypes;
    }

    public void setEduLevels(List<String> eduLevels) {
        this.eduLevels = eduLevels;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public void setFeatures(List<String> features) {
        this.features = features;
    }

    public void setEntranceType(List<String> entranceType) {
        this.entranceType = entranceType;
    }

    public void setLineTypes(List<String> lineTypes) {
        this.lineTypes = lineTypes;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * Each list prints through its own toString and a null one as null; only keyword gets a
     * closing quote, being the one string field.
     */
    @Override
    public String toString() {
        return StringDecoder.decode("") + keyword + "'" +
                StringDecoder.decode("") + provinceNames +
                StringDecoder.decode("") + provinceTypes +
                StringDecoder.decode("") + natureTypes +
                StringDecoder.decode("") + eduLevels +
                StringDecoder.decode("") + categories +
                StringDecoder.decode("") + features +
                StringDecoder.decode("") + entranceType +
                StringDecoder.decode("") + lineTypes +
                StringDecoder.decode("") + sort +
                StringDecoder.decode("") + pageIndex +
                '}';
    }
}
