/*
 * Holds one row pairing a college major with a line type, subject scores and a total for a year.
 * It also carries names and codes for the college, department and major, plus degree, learning
 * mode, exam mode and remarks. All fields except year are Strings, and every accessor reads or
 * writes one field directly, so values are never parsed, checked or derived here. Unset strings
 * stay null and year stays 0.
 */
package com.talsavel.aky.bean.entity.college;

public class CollegeFSLine {
    /**
     * year : 0
     * collegeName : string
     * collegeCode : string
     * majorName : string
     * majorCode : string
     * departmentName : string
     * departmentCode : string
     * learnMode : string
     * lineType : string
     * degree : string
     * remarks : string
     * researchDirection : string
     * major1Score : string
     * major2Score : string
     * totalScore : string
     * majorRemark : string
     * politicsScore : string
     * foreignLanguageScore : string
     * integratedScore : string
     * examMode : string
     * enrollCollegeName : string
     * majorCodeView : string
     */

    private String collegeName;
    private String collegeCode;
    private String majorName;
    private String majorCode;
    private String departmentName;
    private String departmentCode;
    private String learnMode;
    /**
     * lineType is a single String here, whereas CollegeDetails and EnrollDataStatus hold lineType
     * as a List<String>, so values moved between them need conversion.
     */
    private String lineType;
    private String degree;
    private String remarks;
    private String researchDirection;
    /**
     * Subject scores are stored as strings exactly as set; anything that compares them to a
     * threshold or sums them must parse each value and handle null.
     */
    private String major1Score;
    private String major2Score;
    /**
     * totalScore is not computed from the subject scores, so changing a single score does not
     * change it.
     */
    private String totalScore;
    private String majorRemark;
    private String politicsScore;
    private String foreignLanguageScore;
    private String integratedScore;
    private String examMode;
    /**
     * enrollCollegeName and collegeName are separate fields and may differ; nothing links them.
     */
    private String enrollCollegeName;
    /**
     * majorCodeView is independent of majorCode; setting one leaves the other unchanged.
     */
    private String majorCodeView;
    /**
     * Primitive int defaulting to 0, so a row whose year was never set cannot be told apart from
     * one set to 0.
     */
    private int year;

    public String getCollegeName() {
        return collegeName;
    }

    public String getCollegeCode() {
        return collegeCode;
    }

    public String getMajorName() {
        return majorName;
    }

    public String getMajorCode() {
        return majorCode;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }

    public String getLearnMode() {
        return learnMode;
    }

    public String getLineType() {
        return lineType;
    }

    public String getDegree() {
        return degree;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getResearchDirection() {
        return researchDirection;
    }

    public String getMajor1Score() {
        return major1Score;
    }

    public String getMajor2Score() {
        return major2Score;
    }

    /**
     * Returns the stored string unchanged, which may be null or non-numeric.
     */
    public String getTotalScore() {
        return totalScore;
    }


    public String getMajorRemark() {
        return majorRemark;
    }

    public String getPoliticsScore() {
        return politicsScore;
    }

    public String getForeignLanguageScore() {
        return foreignLanguageScore;
    }

    public String getIntegratedScore() {
        return integratedScore;
    }

    public String getExamMode() {
        return examMode;
    }



    public String getEnrollCollegeName() {
        return enrollCollegeName;
    }

    public String getMajorCodeView() {
        return majorCodeView;
    }

    public int getYear() {
        return year;
    }

    /**
     * Stores the name as given; collegeCode is not looked up or updated from it.
     */
    public void setCollegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    public void setCollegeCode(String collegeCode) {
        this.collegeCode = collegeCode;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public void setMajorCode(String majorCode) {
        this.majorCode = majorCode;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    public void setLearnMode(String learnMode) {
        this.learnMode = learnMode;
    }

    public void setLineType(String lineType) {
        this.lineType = lineType;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setResearchDirection(String researchDirection) {
        this.researchDirection = researchDirection;
    }

    public void setMajor1Score(String major1Score) {
        this.major1Score = major1Score;
    }

    public void setMajor2Score(String major2Score) {
        this.major2Score = major2Score;
    }

    /**
     * Only replaces totalScore; score parts such as major1Score and politicsScore keep their
     * values.
     */
    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }


    public void setMajorRemark(String majorRemark) {
        this.majorRemark = majorRemark;
    }

    public void setPoliticsScore(String politicsScore) {
        this.politicsScore = politicsScore;
    }

    public void setForeignLanguageScore(String foreignLanguageScore) {
        this.foreignLanguageScore = foreignLanguageScore;
    }

    public void setIntegratedScore(String integratedScore) {
        this.integratedScore = integratedScore;
    }

    public void setExamMode(String examMode) {
        this.examMode = examMode;
    }


    public void setEnrollCollegeName(String enrollCollegeName) {
        this.enrollCollegeName = enrollCollegeName;
    }


    public void setMajorCodeView(String majorCodeView) {
        this.majorCodeView = majorCodeView;
    }

    /**
     * Takes any int without a range check.
     */
    public void setYear(int year) {
        this.year = year;
    }
}
