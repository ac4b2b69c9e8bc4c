/*
 * Gathers the filters for a paged search of one college's enrollment data: a college code, paging
 * values, a year, five string lists of filter values, free keywords and a sort number. Each setter
 * stores its value as given and each getter returns it, with no checking and no defaults beyond
 * Java's own. toString concatenates every field after a label from StringDecoder.
 */
package com.talsavel.aky.bean.body.college;

import com.talsavel.aky.StringDecoder;

import java.util.List;

public class SearchCollegeEnrollDataInput {

    private String collegeCode;
    private int pageIndex;
    private int pageSize;
    /**
     * An int, so an unset year reads as 0 rather than null.
     */
    private int year;
    /**
     * The five list fields keep the exact list the caller passed, not a copy, so later changes the
     * caller makes to that list show through the getter; a list never set is null.
     */
    private List<String> examMode;
    private List<String> learnMode;
    private List<String> degree;
    private List<String> lineType;
    private List<String> majorCode;
    private String keywords;
    /**
     * Reads as 0 when the request sets no sort.
     */
    private int sort;

    public String getCollegeCode() {
        return collegeCode;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getYear() {
        return year;
    }

    public List<String> getExamMode() {
        return examMode;
    }

    public List<String> getLearnMode() {
        return learnMode;
    }

    public List<String> getDegree() {
        return degree;
    }

    public List<String> getLineType() {
        return lineType;
    }

    public List<String> getMajorCode() {
        return majorCode;
    }

    public String getKeywords() {
        return keywords;
    }

    public int getSort() {
        return sort;
    }

    public void setCollegeCode(String collegeCode) {
        this.collegeCode = collegeCode;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * Assigns the reference directly, so passing null returns the filter to its unset state while
     * an empty list is kept as empty.
     */
    public void setExamMode(List<String> examMode) {
        this.examMode = examMode;
    }

    public void setLearnMode(List<String> learnMode) {
        this.learnMode = learnMode;
    }

    public void setDegree(List<String> degree) {
        this.degree = degree;
    }

    public void setLineType(List<String> lineType) {
        this.lineType = lineType;
    }

    public void setMajorCode(List<String> majorCode) {
        this.majorCode = majorCode;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Lists render through their own toString and null fields as null; the quotes after majorCode
     * and keywords become part of the output.
     */
    @Override
    public String toString() {
        return StringDecoder.decode("") + collegeCode + "'" +
                StringDecoder.decode("") + pageIndex +
                StringDecoder.decode("") + pageSize +
                StringDecoder.decode("") + year +
                StringDecoder.decode("") + examMode +
                StringDecoder.decode("") + learnMode +
                StringDecoder.decode("") + degree +
                StringDecoder.decode("") + lineType +
                StringDecoder.decode("") + majorCode + "'" +
                StringDecoder.decode("") + keywords + "'" +
                StringDecoder.decode("") + sort +
                '}';
    }
}
