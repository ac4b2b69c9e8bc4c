/*
 * Describes one department-and-major entry: codes and names at several grouping levels, exam
 * subjects, plan figures held as text, a year, an id and a check flag. It is the element type of
 * RecommendDataCollegeWithIdDto.getUserZYTableMajors and DoRecommendCollegeMajorOutput.getMajors.
 * Apart from isCheck and year, every field is a String that starts as null and is stored and
 * returned unchanged.
 */
package com.talsavel.aky.bean.entity.ai;

public class RecommendDataDepartmentMajorWithIdDto {
    private String cost;
    private String dataKey;
    private String degree;
    /**
     * departmentCode and departmentName, like majorCode and majorName, are independent fields;
     * setting a code does not look up or change the matching name.
     */
    private String departmentCode;
    private String departmentName;
    private String examMode;
    /**
     * examNum and exemptNum are Strings, so reading them as numbers means parsing text that may be
     * null or non-numeric.
     */
    private String examNum;
    private String exemptNum;
    private String foreignLanguage;
    /**
     * id is stored as given, and no code here checks uniqueness, so a list of these objects can
     * hold two entries with the same id.
     */
    private String id;
    private String instructor;
    private String integrated;
    /**
     * isCheck is a primitive boolean that stays false until setCheck(true) is called; because the
     * accessors are isCheck() and setCheck, the JavaBeans property name is check.
     */
    private boolean isCheck;
    /**
     * largeMajorName, middleMajorName and majorName are three separate name levels; each is set on
     * its own, and none is derived from majorCode.
     */
    private String largeMajorName;
    private String learnMode;
    private String learnYear;
    /**
     * major1 and major2 are two independent slots, so either may be null while the other is set.
     */
    private String major1;
    private String major2;
    private String majorCode;
    private String majorName;
    private String majorRemark;
    private String middleMajorName;
    /**
     * planNum, planNumMinority and planNumRetire are kept as separate text values; nothing here
     * adds them up or checks that the parts fit within planNum.
     */
    private String planNum;
    private String planNumMinority;
    private String planNumRetire;
    private String politics;
    private String remarks;
    private String researchDirection;
    private String secondarySubjects;
    private String specialPlan;
    private String subjectLevel;
    /**
     * year is an int, so an unset year reads as 0; RecommendDataCollegeWithIdDto has its own year
     * field, and the two are not kept in step.
     */
    private int year;

    public String getCost() {
        return this.cost;
    }

    public String getDataKey() {
        return this.dataKey;
    }

    public String getDegree() {
        return this.degree;
    }

    public String getDepartmentCode() {
        return this.departmentCode;
    }

    public String getDepartmentName() {
        return this.departmentName;
    }

    public String getExamMode() {
        return this.examMode;
    }

    public String getExamNum() {
        return this.examNum;
    }

    public String getExemptNum() {
        return this.exemptNum;
    }

    public String getForeignLanguage() {
        return this.foreignLanguage;
    }

    public String getId() {
        return this.id;
    }

    public String getInstructor() {
        return this.instructor;
    }

    public String getIntegrated() {
        return this.integrated;
    }

    public String getLargeMajorName() {
        return this.largeMajorName;
    }

    public String getLearnMode() {
        return this.learnMode;
    }

    public String getLearnYear() {
        return this.learnYear;
    }

    public String getMajor1() {
        return this.major1;
    }

    public String getMajor2() {
        return this.major2;
    }

    public String getMajorCode() {
        return this.majorCode;
    }

    public String getMajorName() {
        return this.majorName;
    }

    public String getMajorRemark() {
        return this.majorRemark;
    }

    public String getMiddleMajorName() {
        return this.middleMajorName;
    }

    public String getPlanNum() {
        return this.planNum;
    }

    public String getPlanNumMinority() {
        return this.planNumMinority;
    }

    public String getPlanNumRetire() {
        return this.planNumRetire;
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

    public String getSpecialPlan() {
        return this.specialPlan;
    }

    public String getSubjectLevel() {
        return this.subjectLevel;
    }

    public int getYear() {
        return this.year;
    }

    /**
     * Returns the stored flag, which is false for a newly created object.
     */
    public boolean isCheck() {
        return this.isCheck;
    }

    public void setCheck(boolean check) {
        this.isCheck = check;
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

    public void setId(String id) {
        this.id = id;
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

    public void setMajorRemark(String majorRemark) {
        this.majorRemark = majorRemark;
    }

    public void setMiddleMajorName(String middleMajorName) {
        this.middleMajorName = middleMajorName;
    }

    /**
     * Stores the text exactly as passed, so an empty string and null remain distinct values.
     */
    public void setPlanNum(String planNum) {
        this.planNum = planNum;
    }

    public void setPlanNumMinority(String planNumMinority) {
        this.planNumMinority = planNumMinority;
    }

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
     * Accepts any int, including 0 or negative values, without a range check.
     */
    public void setYear(int year) {
        this.year = year;
    }
}
