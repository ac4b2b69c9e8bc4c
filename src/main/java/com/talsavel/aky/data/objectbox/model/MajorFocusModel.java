/*
 * Plain ObjectBox entity with a nullable Long key, holding a major's code, name, level and the
 * names of its education level, middle class and large class. It has only fields and accessors.
 */
package com.talsavel.aky.data.objectbox.model;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class MajorFocusModel{

    /**
     * Boxed Long, so the id can be null; ObjectBox treats a null or 0 id as an object that has not
     * been stored yet.
     */
    @Id
    private Long id;
    private String eduLevel; //专业性质
    /**
     * A primitive int, so it reads 0 until set, while the String fields read null.
     */
    private int level;
    private String majorCode;
    private String majorName;
    private String middleName;  //专业中类
    private String bigName; //专业大类

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public String getMajorCode() {
        return majorCode;
    }

    public void setEduLevel(String eduLevel) {
        this.eduLevel = eduLevel;
    }

    public int getLevel() {
        return level;
    }

    public String getMajorName() {
        return majorName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getBigName() {
        return bigName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getEduLevel() {
        return eduLevel;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setBigName(String bigName) {
        this.bigName = bigName;
    }

    public void setMajorCode(String majorCode) {
        this.majorCode = majorCode;
    }
}
