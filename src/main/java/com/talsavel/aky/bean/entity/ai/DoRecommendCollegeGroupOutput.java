/*
 * Groups the filter options and level counts that accompany a set of recommendation results:
 * several lists of ScreenModel entries, a list of TypeStringValueModel entries for lineType, and
 * plain int counters. The object only stores what its setters are given. Lists are kept by
 * reference, so later changes to a passed list show through the getters, and an unset list comes
 * back as null rather than empty.
 */
package com.talsavel.aky.bean.entity.ai;

import com.talsavel.aky.bean.entity.TypeStringValueModel;

import java.util.List;

public class DoRecommendCollegeGroupOutput {
    private List<ScreenModel> categories;
    private List<ScreenModel> crossLevel;
    private List<ScreenModel> features;
    /**
     * The level is held both as the int intLevel and as the String level; the two are set
     * separately and nothing here keeps them in step.
     */
    private int intLevel;
    private String level;
    /**
     * The three level counts and total are independent ints that start at 0, and each is stored as
     * given, without being summed into or checked against total.
     */
    private int level0Count;
    private int level1Count;
    private int level2Count;
    private List<TypeStringValueModel> lineType;
    private List<ScreenModel> province;
    private int total;

    public List<ScreenModel> getCategories() {
        return this.categories;
    }

    public List<ScreenModel> getCrossLevel() {
        return this.crossLevel;
    }

    public List<ScreenModel> getFeatures() {
        return this.features;
    }

    public int getIntLevel() {
        return this.intLevel;
    }

    public String getLevel() {
        return this.level;
    }

    public int getLevel0Count() {
        return this.level0Count;
    }

    public int getLevel1Count() {
        return this.level1Count;
    }

    public int getLevel2Count() {
        return this.level2Count;
    }

    public List<TypeStringValueModel> getLineType() {
        return this.lineType;
    }

    public List<ScreenModel> getProvince() {
        return this.province;
    }

    public int getTotal() {
        return this.total;
    }

    public void setCategories(List<ScreenModel> categories) {
        this.categories = categories;
    }

    public void setCrossLevel(List<ScreenModel> crossLevel) {
        this.crossLevel = crossLevel;
    }

    public void setFeatures(List<ScreenModel> features) {
        this.features = features;
    }

    public void setIntLevel(int intLevel) {
        this.intLevel = intLevel;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevel0Count(int level0Count) {
        this.level0Count = level0Count;
    }

    public void setLevel1Count(int level1Count) {
        this.level1Count = level1Count;
    }

    public void setLevel2Count(int level2Count) {
        this.level2Count = level2Count;
    }

    public void setLineType(List<TypeStringValueModel> lineType) {
        this.lineType = lineType;
    }

    public void setProvince(List<ScreenModel> province) {
        this.province = province;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
