/*
 * Holds one major row inside a college entry of a table. Apart from year and majorRankOfEdu, every
 * field is a String, including counts such as planNum, examNum and exemptNum, so numeric values
 * stay as text and are never parsed or checked here. Setters store values as they come and getters
 * return them unchanged. toString writes all 31 fields once each, in an order set by hand rather
 * than by declaration order.
 */
package com.talsavel.aky.bean.body.ai;

import com.talsavel.aky.StringDecoder;

public class UserZYTableMajor {
    private String cost;
    private String dataKey;
    private String degree;
    private String departmentCode;
    private String departmentName;
    private String examMode;
    /**
     * This is kept as text like the other counts, so comparing or summing it means parsing it
     * first, and non-numeric or empty text is not rejected.
     */
    private String examNum;
    /**
     * This is a String count like examNum and gets the same handling.
     */
    private String exemptNum;
    private String foreignLanguage;
    private String instructor;
    private String integrated;
    private String largeMajorName;
    private String learnMode;
    /**
     * This is stored as a String, so a value such as a fractional or range length is kept exactly
     * as supplied.
     */
    private String learnYear;
    private String major1;
    private String major2;
    private String majorCode;
    // 专业名称
    private String majorName;
    /**
     * This is the only int here besides year. An unset value reads as 0 and prints as 0 in
     * toString, with no quote after it.
     */
    private int majorRankOfEdu;
    private String majorRemark;
    private String middleMajorName;
    // 招生计划人数
    private String planNum;
    /**
     * This is held as text alongside planNum and is not checked against it. The class keeps no
     * rule that the parts add up to any total.
     */
    private String planNumMinority;
    /**
     * This is the same kind of String count as planNumMinority, printed right after it in
     * toString.
     */
    private String planNumRetire;
    private String politics;
    private String remarks;
    private String researchDirection;
    private String secondarySubjects;
    private String specialPlan;
    private String subjectLevel;
    /**
     * This is a primitive int defaulting to 0. It is the first value toString writes.
     */
    private int year;

    public String getCost() {
        return cost;
    }

    public String getDataKey() {
        return dataKey;
    }

    public String getDegree() {
        return degree;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getExamMode() {
        return examMode;
    }

    public String getExamNum() {
        return examNum;
    }

    public String getExemptNum() {
        return exemptNum;
    }

    public String getForeignLanguage() {
        return foreignLanguage;
    }

    public String getInstructor() {
        return instructor;
    }

    public String getIntegrated() {
        return integrated;
    }

    public String getLargeMajorName() {
        return largeMajorName;
    }

    public String getLearnMode() {
        return learnMode;
    }

    public String getLearnYear() {
        return learnYear;
    }

    public String getMajor1() {
        return major1;
    }

    public String getMajor2() {
        return major2;
    }

    public String getMajorCode() {
        return majorCode;
    }

    public String getMajorName() {
        return majorName;
    }

    public int getMajorRankOfEdu() {
        return majorRankOfEdu;
    }

    public String getMajorRemark() {
        return majorRemark;
    }

    public String getMiddleMajorName() {
        return middleMajorName;
    }

    public String getPlanNum() {
        return planNum;
    }

    public String getPlanNumMinority() {
        return planNumMinority;
    }

    public String getPlanNumRetire() {
        return planNumRetire;
    }

    public String getPolitics() {
        return politics;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getResearchDirection() {
        return researchDirection;
    }

    public String getSecondarySubjects() {
        return secondarySubjects;
    }

    public String getSpecialPlan() {
        return specialPlan;
    }

    public String getSubjectLevel() {
        return subjectLevel;
    }

    public int getYear() {
        return year;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setExamMode(String examMode) {
        this.examMode = examMode;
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

    public void setInstructor(String instructor) {
        this.instructor = instructor;
    }

    public void setIntegrated(String integrated) {
        this.integrated = integrated;
    }

    public void setLargeMajorName(String largeMajorName) {
        this.largeMajorName = largeMajorName;
    }

    public void setLearnMode(String learnMode) {
        this.learnMode = learnMode;
    }

    public void setLearnYear(String learnYear) {
        this.learnYear = learnYear;
    }

    public void setMajor1(String major1) {
        this.major1 = major1;
    }

    public void setMajor2(String major2) {
        this.major2 = major2;
    }

    public void setMajorCode(String majorCode) {
        this.majorCode = majorCode;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    /**
     * Any int is accepted here, including negative values, and it is stored without a range check.
     */
    public void setMajorRankOfEdu(int majorRankOfEdu) {
        this.majorRankOfEdu = majorRankOfEdu;
    }

    public void setMajorRemark(String majorRemark) {
        this.majorRemark = majorRemark;
    }

    public void setMiddleMajorName(String middleMajorName) {
        this.middleMajorName = middleMajorName;
    }

    /**
     * The text is stored exactly as given, whether null, empty or padded. Any parsing into a
     * number must happen in the caller.
     */
    public void setPlanNum(String planNum) {
        this.planNum = planNum;
    }

    public void setPlanNumMinority(String planNumMinority) {
        this.planNumMinority = planNumMinority;
    }

    /**
     * This is stored as given, just like planNum, with no check against the other plan counts.
     */
    public void setPlanNumRetire(String planNumRetire) {
        this.planNumRetire = planNumRetire;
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

    /**
     * This is stored as given. It is one of the last values toString writes, just before
     * specialPlan.
     */
    public void setSecondarySubjects(String secondarySubjects) {
        this.secondarySubjects = secondarySubjects;
    }

    public void setSpecialPlan(String specialPlan) {
        this.specialPlan = specialPlan;
    }

    public void setSubjectLevel(String subjectLevel) {
        this.subjectLevel = subjectLevel;
    }

    /**
     * Any int is stored, and the value is not checked against the year of the enclosing
     * UserZYTableCMView.
     */
    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public String toString() {
        // Every String field is followed by a quote, and the two ints, year and majorRankOfEdu,
        // are not. dataKey comes last, and its closing quote is joined with the final brace. Null
        // fields print as null, so a freshly built object prints 0 for year, null for
        // departmentCode, and so on. When this object sits in a UserZYTableCMView list, this text
        // appears inside that view's own toString output.
        return StringDecoder.decode("") + year +
                StringDecoder.decode("") + departmentCode + "'" +
                StringDecoder.decode("") + departmentName + "'" +
                StringDecoder.decode("") + largeMajorName + "'" +
                StringDecoder.decode("") + middleMajorName + "'" +
                StringDecoder.decode("") + majorCode + "'" +
                StringDecoder.decode("") + majorName + "'" +
                StringDecoder.decode("") + majorRankOfEdu +
                StringDecoder.decode("") + majorRemark + "'" +
                StringDecoder.decode("") + subjectLevel + "'" +
                StringDecoder.decode("") + degree + "'" +
                StringDecoder.decode("") + examMode + "'" +
                StringDecoder.decode("") + learnMode + "'" +
                StringDecoder.decode("") + researchDirection + "'" +
                StringDecoder.decode("") + planNum + "'" +
                StringDecoder.decode("") + planNumMinority + "'" +
                StringDecoder.decode("") + planNumRetire + "'" +
                StringDecoder.decode("") + exemptNum + "'" +
                StringDecoder.decode("") + examNum + "'" +
                StringDecoder.decode("") + learnYear + "'" +
                StringDecoder.decode("") + cost + "'" +
                StringDecoder.decode("") + instructor + "'" +
                StringDecoder.decode("") + politics + "'" +
                StringDecoder.decode("") + foreignLanguage + "'" +
                StringDecoder.decode("") + major1 + "'" +
                StringDecoder.decode("") + major2 + "'" +
                StringDecoder.decode("") + integrated + "'" +
                StringDecoder.decode("") + secondarySubjects + "'" +
                StringDecoder.decode("") + specialPlan + "'" +
                StringDecoder.decode("") + remarks + "'" +
                StringDecoder.decode("") + dataKey + "'}";
    }
}
