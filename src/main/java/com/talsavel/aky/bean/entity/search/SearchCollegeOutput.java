/*
 * Plain data holder for one college in a search result. It holds identifiers (id, numId, code,
 * gbCode), the name, province and city, eduLevel, natureType, belong, three string lists, logo and
 * VR URLs, a disable flag, and lastOperator and updatedAt. Values are stored exactly as given,
 * with no validation or copying. Every object field starts as null, while numId starts at 0 and
 * isDisable starts as false.
 */
package com.talsavel.aky.bean.entity.search;

import java.util.List;

public class SearchCollegeOutput {
    private String belong;
    /**
     * categories, entranceType and features are each a List<String>. Their setters keep the
     * caller's list, so later changes to that list show through the getters, and an unset list is
     * returned as null.
     */
    private List<String> categories;
    private String cityName;
    private String cnName;
    private String code;
    private String eduLevel;
    private List<String> entranceType;
    private List<String> features;
    private String gbCode;
    private String id;
    /**
     * The field is named isDisable, but its accessors are isDisable() and setDisable(), which is
     * the JavaBean pattern for a boolean property named disable.
     */
    private boolean isDisable;
    private String lastOperator;
    private String logoUrl;
    private String natureType;
    /**
     * numId is an int that sits beside the String id, so the two identifiers are set and read
     * separately. An unset numId reads as 0, not null.
     */
    private int numId;
    private String provinceCode;
    private String provinceName;
    private String updatedAt;
    private String vrUrl;

    public String getBelong() {
        return belong;
    }

    public List<String> getCategories() {
        return categories;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCnName() {
        return cnName;
    }

    public String getCode() {
        return code;
    }

    public String getEduLevel() {
        return eduLevel;
    }

    public List<String> getEntranceType() {
        return entranceType;
    }

    public List<String> getFeatures() {
        return features;
    }

    public String getGbCode() {
        return gbCode;
    }

    public String getId() {
        return id;
    }

    public String getLastOperator() {
        return lastOperator;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getNatureType() {
        return natureType;
    }

    public int getNumId() {
        return numId;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getVrUrl() {
        return vrUrl;
    }

    public boolean isDisable() {
        return isDisable;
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

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDisable(boolean disable) {
        isDisable = disable;
    }

    public void setEduLevel(String eduLevel) {
        this.eduLevel = eduLevel;
    }

    public void setEntranceType(List<String> entranceType) {
        this.entranceType = entranceType;
    }

    public void setFeatures(List<String> features) {
        this.features = features;
    }

    public void setGbCode(String gbCode) {
        this.gbCode = gbCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastOperator(String lastOperator) {
        this.lastOperator = lastOperator;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setNatureType(String natureType) {
        this.natureType = natureType;
    }

    public void setNumId(int numId) {
        this.numId = numId;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setVrUrl(String vrUrl) {
        this.vrUrl = vrUrl;
    }
}
