/*
 * Holds one followed college, stored by ObjectBox and shown as a row in a multi-type list. The ID
 * and fourteen string fields are persisted. The three lists and the item type are transient, so
 * they are never written and come back null or 0 after a load. The lists have separate stored
 * string columns (dbFeatures, dbCategories, dbLineTypes). This class keeps the two forms
 * independent, so setting one does not change the other. Accessors are plain gets and sets with no
 * checks.
 */
package com.talsavel.aky.data.objectbox.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;

import java.util.List;

/**
 * 关注院校的存贮实体类
 */
@Entity
public class CollegeFocusModel implements MultiItemEntity {

    /**
     * Nullable, so an object that has not been put can be told apart from a stored one; the cursor
     * writes the assigned ID back through setId after every put.
     */
    @Id
    private Long id_;

    private String collegeCode;
    private String collegeName;
    private String collegeEnrollCode;
    private String collegeSourceName;
    private String logoUrl;
    private String provinceCode;
    private String natureType;
    private String creationTime;
    private String collegeProvinceName;
    private String cityName;
    private String belong;
    /**
     * The stored forms of the lists; only these three columns reach the database, whatever the
     * transient lists hold.
     */
    private String dbFeatures;
    private String dbCategories;
    private String dbLineTypes;

    /**
     * Not persisted: after a load this is null until setFeatures is called, and setting it does
     * not touch dbFeatures.
     */
    @Transient
    private List<String> features;
    @Transient
    private List<String> categories;
    @Transient
    private List<String> lineTypes;
    /**
     * Row view type for the list adapter. Because it is transient, it is 0 on every object read
     * from the store until setType is called.
     */
    @Transient
    private int type;

    /**
     * The cursor calls this after each put with the ID the store returned.
     */
    public void setId(Long id) {
        this.id_ = id;
    }

    public String getNatureType() {
        return this.natureType;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public List<String> getFeatures() {
        return this.features;
    }

    public void setDbFeatures(String dbFeatures) {
        this.dbFeatures = dbFeatures;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getLogoUrl() {
        return this.logoUrl;
    }

    public void setDbCategories(String dbCategories) {
        this.dbCategories = dbCategories;
    }

    public String getDbCategories() {
        return this.dbCategories;
    }

    public void setDbLineTypes(String dbLineTypes) {
        this.dbLineTypes = dbLineTypes;
    }

    public String getCityName() {
        return this.cityName;
    }

    public String getCollegeEnrollCode() {
        return this.collegeEnrollCode;
    }

    public void setCollegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    public String getCreationTime() {
        return this.creationTime;
    }

    public void setCollegeProvinceName(String collegeProvinceName) {
        this.collegeProvinceName = collegeProvinceName;
    }

    public String getProvinceCode() {
        return this.provinceCode;
    }

    public String getCollegeCode() {
        return this.collegeCode;
    }

    public String getCollegeName() {
        return this.collegeName;
    }

    /**
     * The multi-type list adapter calls this to choose a layout for each row; it returns the value
     * last given to setType.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCollegeProvinceName() {
        return this.collegeProvinceName;
    }

    public void setBelong(String belong) {
        this.belong = belong;
    }

    public int getType() {
        return type;
    }

    public String getBelong() {
        return this.belong;
    }

    public Long getId() {
        return this.id_;
    }

    public void setNatureType(String natureType) {
        this.natureType = natureType;
    }

    public void setCollegeEnrollCode(String collegeEnrollCode) {
        this.collegeEnrollCode = collegeEnrollCode;
    }

    /**
     * Only updates the in-memory list; the stored column changes only through setDbFeatures.
     */
    public void setFeatures(List<String> features) {
        this.features = features;
    }

    public List<String> getCategories() {
        return this.categories;
    }

    public void setCollegeCode(String collegeCode) {
        this.collegeCode = collegeCode;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public String getDbFeatures() {
        return this.dbFeatures;
    }

    public List<String> getLineTypes() {
        return this.lineTypes;
    }

    public String getCollegeSourceName() {
        return this.collegeSourceName;
    }

    public void setCollegeSourceName(String collegeSourceName) {
        this.collegeSourceName = collegeSourceName;
    }

    public void setLineTypes(List<String> lineTypes) {
        this.lineTypes = lineTypes;
    }

    public String getDbLineTypes() {
        return this.dbLineTypes;
    }
}
