package com.talsavel.aky.bean.entity.live;

import com.talsavel.aky.StringDecoder;

import java.util.List;

/**
 * Holds a college's category and feature lists, logo URL, and province code and name, with plain
 * accessors and a toString that prints them all.
 */
public class PolyvChannelCollegeInfoBiefDto {
    private List<String> categories;
    private List<String> features;
    private String logoUrl;
    private String provinceCode;
    private String provinceName;

    public List<String> getCategories() {
        return categories;
    }

    public List<String> getFeatures() {
        return features;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public void setFeatures(List<String> features) {
        this.features = features;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    @Override
    public String toString() {
        // Joins decoded label strings with the fields in the order features, provinceCode,
        // provinceName, categories, logoUrl, closing each value with a single quote. Null fields
        // print as "null", and lists print in List.toString form such as [a, b].
        return StringDecoder.decode("") + features + '\'' +
                StringDecoder.decode("") + provinceCode + '\'' +
                StringDecoder.decode("") + provinceName + '\'' +
                StringDecoder.decode("") + categories + '\'' + StringDecoder.decode("")
                + logoUrl + '\'' +
                StringDecoder.decode("");
    }
}
