/*
 * Holds one enrolment-plan row as flat String fields and hands them out through getters. Every
 * value, counts and fees included, is kept as text, so anything doing arithmetic must parse it and
 * cope with empty or non-numeric values. Of the 29 fields, 22 also have setters; the other seven
 * (collegeName, collegeCode, majorCodeView, largeMajorName, middleMajorName, subjectLevel,
 * planNum) can only be filled from outside the class, for example by reflection-based JSON
 * mapping.
 */
package com.talsavel.aky.bean.entity.college;

/**
 * One enrolment-plan row of a college: a major of a department with its study mode, exam subjects and planned places.
 */
public class CollegePlan {

    /**
     * College identity; neither field has a setter, so a row built in code keeps both null.
     */
    private String collegeName;
    private String collegeCode;
    private String departmentName;
    private String majorName;
    /**
     * majorCode has a setter while majorCodeView does not; they are stored apart, so changing one
     * leaves the other as it was.
     */
    private String majorCode;
    private String majorCodeView;
    /**
     * Large and middle major group names are read-only here and stay null on rows built in code.
     */
    private String largeMajorName;
    private String middleMajorName;
    private String researchDirection;
    private String degree;
    private String examMode;
    private String learnMode;
    /**
     * Read-only, like the group names above.
     */
    private String subjectLevel;
    /**
     * Planned places as text. planNum has no setter, whereas exemptNum, noExemptNum, examNum,
     * planNumMinority and planNumRetire do; nothing here ties planNum to the sum of the others,
     * each is stored as given.
     */
    private String planNum;
    private String exemptNum;
    private String noExemptNum;
    private String examNum;
    private String planNumMinority;
    private String planNumRetire;
    /**
     * Study length and cost are free text, so their units and format are whatever the source
     * supplied.
     */
    private String learnYear;
    private String cost;
    private String instructor;
    /**
     * Exam subjects, one string per slot; a blank slot is kept as given, null or empty, with no
     * normalising.
     */
    private String politics;
    private String foreignLanguage;
    private String major1;
    private String major2;
    private String integrated;
    private String secondarySubjects;
    private String remarks;

    public String getCollegeName() {
        return collegeName;
    }

    public String getCollegeCode() {
        return collegeCode;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getMajorName() {
        return majorName;
    }

    public String getMajorCode() {
        return majorCode;
    }

    public String getMajorCodeView() {
        return majorCodeView;
    }

    public String getLargeMajorName() {
        return largeMajorName;
    }

    public String getMiddleMajorName() {
        return middleMajorName;
    }

    public String getResearchDirection() {
        return researchDirection;
    }

    public String getDegree() {
        return degree;
    }

    public String getExamMode() {
        return examMode;
    }

    public String getLearnMode() {
        return learnMode;
    }

    public String getSubjectLevel() {
        return subjectLevel;
    }

    /**
     * Returns the raw text; a caller adding up places must parse it first.
     */
    public String getPlanNum() {
        return planNum;
    }

    public String getExemptNum() {
        return exemptNum;
    }

    public String getNoExemptNum() {
        return noExemptNum;
    }

    public String getExamNum() {
        return examNum;
    }

    public String getPlanNumMinority() {
        return planNumMinority;
    }

    public String getPlanNumRetire() {
        return planNumRetire;
    }

    public String getLearnYear() {
        return learnYear;
    }

    public String getCost() {
        return cost;
    }

    public String getInstructor() {
        return instructor;
    }

    public String getPolitics() {
        return politics;
    }

    public String getForeignLanguage() {
        return foreignLanguage;
    }

    public String getMajor1() {
        return major1;
    }

    public String getMajor2() {
        return major2;
    }

    public String getIntegrated() {
        return integrated;
    }

    public String getSecondarySubjects() {
        return secondarySubjects;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * Setters exist only for department, major, count and exam-detail fields, letting a row be
     * built or edited in code; the college identity, group names, subjectLevel and planNum cannot
     * be set here.
     */
    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public void setMajorCode(String majorCode) {
        this.majorCode = majorCode;
    }

    public void setResearchDirection(String researchDirection) {
        this.researchDirection = researchDirection;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public void setExamMode(String examMode) {
        this.examMode = examMode;
    }

    public void setLearnMode(String learnMode) {
        this.learnMode = learnMode;
    }

    public void setExemptNum(String exemptNum) {
        this.exemptNum = exemptNum;
    }

    public void setNoExemptNum(String noExemptNum) {
        this.noExemptNum = noExemptNum;
    }

    public void setExamNum(String examNum) {
        this.examNum = examNum;
    }

    public void setPlanNumMinority(String planNumMinority) {
        this.planNumMinority = planNumMinority;
    }

    public void setPlanNumRetire(String planNumRetire) {
        this.planNumRetire = planNumRetire;
    }

    public void setLearnYear(String learnYear) {
        this.learnYear = learnYear;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setInstructor(String instructor) {
        this.instructor = instructor;
    }

    public void setPolitics(String politics) {
        this.politics = politics;
    }

    public void setForeignLanguage(String foreignLanguage) {
        this.foreignLanguage = foreignLanguage;
    }

    public void setMajor1(String major1) {
        this.major1 = major1;
    }

    public void setMajor2(String major2) {
        this.major2 = major2;
    }

    public void setIntegrated(String integrated) {
        this.integrated = integrated;
    }

    public void setSecondarySubjects(String secondarySubjects) {
        this.secondarySubjects = secondarySubjects;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
