/*
 * Plain data holder for one college entry in a hot list, carrying a code, a name, a logo URL and
 * two lists of tag strings. HotCollegeAndMajor groups these with MajorHotDto items.
 */
package com.talsavel.aky.bean.entity.search;

import java.util.List;

public class CollegeHotDto {
    /**
     * The list setters keep the caller's list reference, so later changes to that list show
     * through the getters.
     */
    private List<String> categories;
    private String cnName;
    private String code;
    private List<String> features;
    private String logoUrl;

    public List<String> getCategories() {
        return categories;
    }

    public String getCnName() {
        return cnName;
    }

    public String getCode() {
        return code;
    }

    public List<String> getFeatures() {
        return features;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFeatures(List<String> features) {
        this.features = features;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }
}
