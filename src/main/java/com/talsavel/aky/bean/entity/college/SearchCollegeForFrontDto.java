package com.talsavel.aky.bean.entity.college;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A college as the college search lists it: code, names, place, kind and feature labels.
 */
public class SearchCollegeForFrontDto implements MultiItemEntity {

    private String code;
    private String cnName;
    private String logoUrl;
    private String natureType;
    private List<String> categories;
    private String cityName;
    private String provinceName;
    private String belong;
    private List<String> features;

    public String getCode() {
        return code;
    }

    public String getCnName() {
        return cnName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getNatureType() {
        return natureType;
    }

    public List<String> getCategories() {
        return categories;
    }

    public String getCityName() {
        return cityName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getBelong() {
        return belong;
    }

    public List<String> getFeatures() {
        return features;
    }

    /**
     * Colleges are the type-1 rows of the mixed search results.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
