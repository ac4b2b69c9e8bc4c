/*
 * Carries a full user profile update: identity, province, college and major, graduate majors as
 * plain strings, personal details, exam year and status, and a masking flag. Every field starts at
 * its Java default and is set only through setters. The ints are 0 until assigned, isMasking is
 * false, and the strings and the list are null.
 */
package com.talsavel.aky.bean.body;

import com.talsavel.aky.StringDecoder;

import java.util.List;

public class UpdateUserInfoInput {
    private String id, provinceCode, collegeCode, collegeName,
            majorCode, majorName, realName, avatarUrl, birthday;
    /**
     * Unlike UpdateUserBasicInfoInput, graduate majors here are plain strings rather than
     * UserMajorView objects.
     */
    private List<String> graduateMajors;
    private int sex, kyYear, examinationStatus;
    /**
     * The getter is named isMasking and the setter setMasking, so any tooling that maps bean
     * properties by name sees a property called masking.
     */
    private boolean isMasking;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCollegeCode() {
        return collegeCode;
    }

    public String getCollegeName() {
        return collegeName;
    }

    public int getExaminationStatus() {
        return examinationStatus;
    }

    public List<String> getGraduateMajors() {
        return graduateMajors;
    }

    public String getId() {
        return id;
    }

    public int getKyYear() {
        return kyYear;
    }

    public String getMajorCode() {
        return majorCode;
    }

    public String getMajorName() {
        return majorName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getRealName() {
        return realName;
    }

    public int getSex() {
        return sex;
    }

    public boolean isMasking() {
        return isMasking;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCollegeCode(String collegeCode) {
        this.collegeCode = collegeCode;
    }

    public void setCollegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    public void setExaminationStatus(int examinationStatus) {
        this.examinationStatus = examinationStatus;
    }

    public void setGraduateMajors(List<String> graduateMajors) {
        this.graduateMajors = graduateMajors;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKyYear(int kyYear) {
        this.kyYear = kyYear;
    }

    public void setMajorCode(String majorCode) {
        this.majorCode = majorCode;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public void setMasking(boolean masking) {
        // Assigns without a this prefix because the parameter name, masking, differs from the
        // field name.
        isMasking = masking;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    @Override
    public String toString() {
        // Fields print after decoded labels in this order: id, provinceCode, collegeCode,
        // collegeName, majorCode, majorName, graduateMajors, realName, sex, avatarUrl, kyYear,
        // isMasking, birthday, examinationStatus. Only id, provinceCode, majorName, realName,
        // avatarUrl and birthday get a trailing quote, and examinationStatus is closed by "'}".
        return StringDecoder.decode("")+id+"'"+StringDecoder.decode("")+provinceCode+"'"
        +StringDecoder.decode("")+collegeCode+StringDecoder.decode("")+collegeName
        +StringDecoder.decode("")+majorCode+StringDecoder.decode("")+majorName+"'"+StringDecoder.decode("")+
        graduateMajors+StringDecoder.decode("")+realName+"'"+StringDecoder.decode("")+sex
        +StringDecoder.decode("")+avatarUrl+"'"+StringDecoder.decode("")+kyYear+StringDecoder.decode("")+isMasking
        +StringDecoder.decode("")+birthday+"'"+StringDecoder.decode("")+examinationStatus+"'}";
    }
}
