/*
 * Groups five independent lists of name and value conditions, one per filter dimension, each
 * returned straight from its field. Any list the source omits stays null rather than empty, so
 * callers must check before iterating.
 */
package com.talsavel.aky.bean.entity.college;

import java.util.List;

/**
 * The conditions colleges can be filtered by: provinces, categories, features, nature types and line types.
 */
public class GetCollegeConditionsOutput {

    private List<ConditionsBean> provinces;
    private List<ConditionsBean> categories;
    private List<ConditionsBean> features;
    private List<ConditionsBean> natureTypes;
    private List<ConditionsBean> lineTypes;

    public List<ConditionsBean> getProvinces() {
        return provinces;
    }

    public List<ConditionsBean> getCategories() {
        return categories;
    }

    public List<ConditionsBean> getFeatures() {
        return features;
    }

    public List<ConditionsBean> getNatureTypes() {
        return natureTypes;
    }

    public List<ConditionsBean> getLineTypes() {
        return lineTypes;
    }
}
