/*
 * Describes one major by code, name and education level, plus two further names held in largeName
 * and middleName. All five are Strings with plain accessors. None is checked or given a default,
 * so unset values read as null.
 */
package com.talsavel.aky.bean.entity.login;

public class UserMajorView {
    private String code;
    private String eduLevel;
    private String largeName;
    private String middleName;
    private String name;

    public String getCode() {
        return code;
    }

    public String getEduLevel() {
        return eduLevel;
    }

    public String getLargeName() {
        return largeName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEduLevel(String eduLevel) {
        this.eduLevel = eduLevel;
    }

    public void setLargeName(String largeName) {
        this.largeName = largeName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setName(String name) {
        this.name = name;
    }

}
