/*
 * Plain data holder for one major in a search result. It holds a name and code, an education
 * level, large and middle class names, a level, a parent id, a child count, and the study length
 * in three string forms. Unlike SearchTargetMajor, it does not implement MultiItemEntity, so it
 * carries no item type.
 */
package com.talsavel.aky.bean.entity.search;

public class SearchMajorOutput {
    /**
     * childCount and level are ints that default to 0. parentId is a string that stays null when
     * unset, so a missing parent and an unset count look different to a caller.
     */
    private int childCount;
    private String code;
    private String eduLevel;
    private String largeClassName;
    /**
     * learnYear, learnYearArab and learnYearZh are three independent strings. Nothing here derives
     * one from another, so each must be set on its own.
     */
    private String learnYear;
    private String learnYearArab;
    private String learnYearZh;
    private int level;
    private String middleClassName;
    private String name;
    private String parentId;

    public int getChildCount() {
        return childCount;
    }

    public String getCode() {
        return code;
    }

    public String getEduLevel() {
        return eduLevel;
    }

    public String getLargeClassName() {
        return largeClassName;
    }

    public String getLearnYear() {
        return learnYear;
    }

    public String getLearnYearArab() {
        return learnYearArab;
    }

    public String getLearnYearZh() {
        return learnYearZh;
    }

    public int getLevel() {
        return level;
    }

    public String getMiddleClassName() {
        return middleClassName;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEduLevel(String eduLevel) {
        this.eduLevel = eduLevel;
    }

    public void setLargeClassName(String largeClassName) {
        this.largeClassName = largeClassName;
    }

    public void setLearnYear(String learnYear) {
        this.learnYear = learnYear;
    }

    public void setLearnYearArab(String learnYearArab) {
        this.learnYearArab = learnYearArab;
    }

    public void setLearnYearZh(String learnYearZh) {
        this.learnYearZh = learnYearZh;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMiddleClassName(String middleClassName) {
        this.middleClassName = middleClassName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
