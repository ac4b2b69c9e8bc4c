/*
 * Holds one record tying a college, department and major to score rules and totals, per-subject
 * scores, several mode strings and an int year. Every field except year is a String, and each
 * accessor reads or writes one field directly, so the class does no parsing, validation or
 * computing of values. Unset strings are null and year is 0 until setYear is called.
 */
package com.talsavel.aky.bean.entity.college;

public class CollegeEnter {

    /**
     * year : 0
     * collegeName : string
     * collegeCode : string
     * majorName : string
     * majorCode : string
     * departmentName : string
     * departmentCode : string
     * degree : string
     * primaryScoreRule : string
     * secondaryScoreRule : string
     * primaryTotalScore : string
     * secondaryTotalScore : string
     * researchDirection : string
     * remarks : string
     * major1Score : string
     * politicsScore : string
     * major2Score : string
     * foreignLanguageScore : string
     * integratedScore : string
     * comTotalScore : string
     * examMode : string
     * majorRemark : string
     * learnMode : string
     * enrollCollegeName : string
     * enterMode : string
     * majorCodeView : string
     * enterNum : string
     * zyMode : string
     */

    private String collegeName;
    /**
     * collegeCode, majorCode and departmentCode sit beside their names as independent strings;
     * nothing checks that a code matches its name.
     */
    private String collegeCode;
    private String majorName;
    private String majorCode;
    private String departmentName;
    private String departmentCode;
    private String degree;
    /**
     * The primary and secondary rule and total strings are four separate fields; no total here is
     * computed from a rule or from the subject scores.
     */
    private String primaryScoreRule;
    private String secondaryScoreRule;
    private String primaryTotalScore;
    private String secondaryTotalScore;
    /**
     * researchDirection, remarks and majorRemark are free strings with no length or format limits
     * applied here.
     */
    private String researchDirection;
    private String remarks;
    /**
     * The subject scores are strings, so a blank or non-numeric value is stored as is; code that
     * adds them must parse each one and handle null.
     */
    private String major1Score;
    private String politicsScore;
    private String major2Score;
    private String foreignLanguageScore;
    private String integratedScore;
    /**
     * comTotalScore is kept separately from the subject scores and is not recomputed when they
     * change, so setting one score leaves it stale unless the caller updates it too.
     */
    private String comTotalScore;
    private String examMode;
    private String majorRemark;
    private String learnMode;
    /**
     * enrollCollegeName is independent of collegeName; the two may hold different text and nothing
     * here reconciles them.
     */
    private String enrollCollegeName;
    private String enterMode;
    /**
     * majorCodeView is a separate string from majorCode and is not derived from it, so both must
     * be set when the code changes.
     */
    private String majorCodeView;
    /**
     * enterNum is a string, so counts need parsing before any arithmetic.
     */
    private String enterNum;
    private String zyMode;
    /**
     * The only primitive field: it cannot be null, so an unset year reads as 0.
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

    public String getDegree() {
        return degree;
    }

    public String getPrimaryScoreRule() {
        return primaryScoreRule;
    }

    public String getSecondaryScoreRule() {
        return secondaryScoreRule;
    }

    public String getPrimaryTotalScore() {
        return primaryTotalScore;
    }

    public String getSecondaryTotalScore() {
        return secondaryTotalScore;
    }

    public String getResearchDirection() {
        return researchDirection;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getMajor1Score() {
        return major1Score;
    }

    public String getPoliticsScore() {
        return politicsScore;
    }

    public String getMajor2Score() {
        return major2Score;
    }

    public String getForeignLanguageScore() {
        return foreignLanguageScore;
    }

    public String getIntegratedScore() {
        return integratedScore;
    }

    /**
     * Returns the stored total as set; it does not sum major1Score, politicsScore, major2Score,
     * foreignLanguageScore or integratedScore.
     */
    public String getComTotalScore() {
        return comTotalScore;
    }

    public String getExamMode() {
        return examMode;
    }

    public String getMajorRemark() {
        return majorRemark;
    }

    public String getLearnMode() {
        return learnMode;
    }

    public String getEnrollCollegeName() {
        return enrollCollegeName;
    }

    public String getEnterMode() {
        return enterMode;
    }

    public String getMajorCodeView() {
        return majorCodeView;
    }

    public String getEnterNum() {
        return enterNum;
    }

    public String getZyMode() {
        return zyMode;
    }

    public int getYear() {
        return year;
    }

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

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public void setPrimaryScoreRule(String primaryScoreRule) {
        this.primaryScoreRule = primaryScoreRule;
    }

    public void setSecondaryScoreRule(String secondaryScoreRule) {
        this.secondaryScoreRule = secondaryScoreRule;
    }

    public void setPrimaryTotalScore(String primaryTotalScore) {
        this.primaryTotalScore = primaryTotalScore;
    }

    public void setSecondaryTotalScore(String secondaryTotalScore) {
        this.secondaryTotalScore = secondaryTotalScore;
    }

    public void setResearchDirection(String researchDirection) {
        this.researchDirection = researchDirection;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setMajor1Score(String major1Score) {
        this.major1Score = major1Score;
    }

    public void setPoliticsScore(String politicsScore) {
        this.politicsScore = politicsScore;
    }

    public void setMajor2Score(String major2Score) {
        this.major2Score = major2Score;
    }

    public void setForeignLanguageScore(String foreignLanguageScore) {
        this.foreignLanguageScore = foreignLanguageScore;
    }

    public void setIntegratedScore(String integratedScore) {
        this.integratedScore = integratedScore;
    }

    /**
     * Overwrites the total only and leaves the subject score fields untouched.
     */
    public void setComTotalScore(String comTotalScore) {
        this.comTotalScore = comTotalScore;
    }

    public void setExamMode(String examMode) {
        this.examMode = examMode;
    }

    public void setMajorRemark(String majorRemark) {
        this.majorRemark = majorRemark;
    }

    public void setLearnMode(String learnMode) {
        this.learnMode = learnMode;
    }

    public void setEnrollCollegeName(String enrollCollegeName) {
        this.enrollCollegeName = enrollCollegeName;
    }

    public void setEnterMode(String enterMode) {
        this.enterMode = enterMode;
    }

    public void setMajorCodeView(String majorCodeView) {
        this.majorCodeView = majorCodeView;
    }

    public void setEnterNum(String enterNum) {
        this.enterNum = enterNum;
    }

    public void setZyMode(String zyMode) {
        this.zyMode = zyMode;
    }

    /**
     * Accepts any int, including 0 or negative values, without a range check.
     */
    public void setYear(int year) {
        this.year = year;
    }


}
