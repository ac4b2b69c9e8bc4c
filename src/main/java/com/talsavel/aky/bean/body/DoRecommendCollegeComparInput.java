/*
 * Holds a year, a college code and a list of cKey strings for one comparison request, plus a text
 * form of all three.
 */
package com.talsavel.aky.bean.body;

import com.talsavel.aky.StringDecoder;

import java.util.List;

/**
 * 选择志愿 - 对比入参
 */
public class DoRecommendCollegeComparInput {
    private int year;
    private String collegeCode;
    /**
     * The accessors are getCKey and setCKey, and under JavaBeans naming that property is CKey, not
     * cKey, because its first two letters are capitals.
     */
    private List<String> cKey;

    public List<String> getCKey() {
        return cKey;
    }

    public String getCollegeCode() {
        return collegeCode;
    }

    public int getYear() {
        return year;
    }

    public void setCKey(List<String> CKey) {
        this.cKey = CKey;
    }

    public void setCollegeCode(String collegeCode) {
        this.collegeCode = collegeCode;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") +
                year +
                StringDecoder.decode("") + collegeCode + "'" +
                StringDecoder.decode("") + cKey +
                '}';
    }
}
