/*
 * Carries the editable basic profile fields: nickname, gender, current college and major codes and
 * names, and a list of graduate majors. Every field starts at its Java default (null, or 0 for
 * gender) and is filled only through setters, so unset fields reach toString and getters as null
 * or 0.
 */
package com.talsavel.aky.bean.body;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.login.UserMajorView;

import java.util.List;

public class UpdateUserBasicInfoInput {
    private String nickname, collegeCode, collegeName, majorCode, majorName;
    private int gender;
    /**
     * The setter stores the caller's list reference, so later changes to that list remain visible
     * through this object.
     */
    private List<UserMajorView> graduateMajors;

    public String getCollegeCode() {
        return collegeCode;
    }

    public String getCollegeName() {
        return collegeName;
    }

    public int getGender() {
        return gender;
    }

    public List<UserMajorView> getGraduateMajors() {
        return graduateMajors;
    }

    public String getMajorCode() {
        return majorCode;
    }

    public String getMajorName() {
        return majorName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setCollegeCode(String collegeCode) {
        this.collegeCode = collegeCode;
    }

    public void setCollegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGraduateMajors(List<UserMajorView> graduateMajors) {
        this.graduateMajors = graduateMajors;
    }

    public void setMajorCode(String majorCode) {
        this.majorCode = majorCode;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public String toString() {
        // graduateMajors is printed via the list's toString, so its text depends on
        // UserMajorView's own toString. A quote follows every value except gender.
        return StringDecoder.decode("")+nickname+"'"+StringDecoder.decode("")+gender+StringDecoder.decode("")+collegeCode+
        "'"+StringDecoder.decode("")+collegeName+"'"+StringDecoder.decode("")+majorCode+"'"+StringDecoder.decode("")
        +majorName+"'"+StringDecoder.decode("")+graduateMajors+"'}";
    }
}
