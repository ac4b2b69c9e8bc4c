/*
 * Holds one flat set of text values for a college, department and major entry, filled through
 * setters and read back through getters with no other logic. Every field is a String that starts
 * as null and is stored and returned exactly as passed, with no trimming, parsing or validation.
 * Callers reading any value must therefore handle null and whatever text format the filler used.
 * Unlike RecommendDataDepartmentMajorWithIdDto, it carries collegeName and logoUrl alongside the
 * major-level fields in one object rather than nesting them.
 */
package com.talsavel.aky.bean.entity.ai;

public class DoRecommendCollegeComparOutput {
    private String collegeName;
    private String cost;
    /**
     * dataKey also appears on RecommendDataCollegeWithIdDto and
     * RecommendDataDepartmentMajorWithIdDto, but nothing in these classes links the three, so any
     * matching by this key happens in the calling code.
     */
    private String dataKey;
    private String departmentName;
    private String examNum;
    private String exemptNum;
    private String foreignLanguage;
    private String integrated;
    private String learnYear;
    private String logoUrl;
    /**
     * major1 and major2 are two independent slots, and neither getter falls back to the other or
     * to majorName when it is null.
     */
    private String major1;
    private String major2;
    private String majorName;
    private String politics;
    private String remarks;
    private String researchDirection;
    private String secondarySubjects;
    private String subjectLevel;

    public String getCollegeName() {
        return this.collegeName;
    }

    public String getCost() {
        return this.cost;
    }

    public String getDataKey() {
        return this.dataKey;
    }

    public String getDepartmentName() {
        return this.departmentName;
    }

    /**
     * Returns the text exactly as stored, or null if the setter was never called; even when it
     * looks numeric, converting it is up to the caller.
     */
    public String getExamNum() {
        return this.examNum;
    }

    public String getExemptNum() {
        return this.exemptNum;
    }

    public String getForeignLanguage() {
        return this.foreignLanguage;
    }

    public String getIntegrated() {
        return this.integrated;
    }

    public String getLearnYear() {
        return this.learnYear;
    }

    public String getLogoUrl() {
        return this.logoUrl;
    }

    public String getMajor1() {
        return this.major1;
    }

    public String getMajor2() {
        return this.major2;
    }

    public String getMajorName() {
        return this.majorName;
    }

    public String getPolitics() {
        return this.politics;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public String getResearchDirection() {
        return this.researchDirection;
    }

    public String getSecondarySubjects() {
        return this.secondarySubjects;
    }

    public String getSubjectLevel() {
        return this.subjectLevel;
    }

    public void setCollegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setExamNum(String examNum) {
        this.examNum = examNum;
    }

    public void setExemptNum(String exemptNum) {
        this.exemptNum = exemptNum;
    }

    public void setForeignLanguage(String foreignLanguage) {
        this.foreignLanguage = foreignLanguage;
    }

    public void setIntegrated(String integrated) {
        this.integrated = integrated;
    }

    public void setLearnYear(String learnYear) {
        this.learnYear = learnYear;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setMajor1(String major1) {
        this.major1 = major1;
    }

    public void setMajor2(String major2) {
        this.major2 = major2;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public void setPolitics(String politics) {
        this.politics = politics;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setResearchDirection(String researchDirection) {
        this.researchDirection = researchDirection;
    }

    public void setSecondarySubjects(String secondarySubjects) {
        this.secondarySubjects = secondarySubjects;
    }

    public void setSubjectLevel(String subjectLevel) {
        this.subjectLevel = subjectLevel;
    }
}
