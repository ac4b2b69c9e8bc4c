/*
 * Holds the criteria of a paged enrollment data search with no college code: a year, keywords, a
 * sort number, a page index and five string lists of filter values. Setters store values as given
 * and getters return them, with no checks, and toString renders every field behind a StringDecoder
 * label.
 */
package com.talsavel.aky.bean.body.college;

import com.talsavel.aky.StringDecoder;

import java.util.List;

public class SearchEnrollDataInput{

    /**
     * The int fields year, sort and pageIndex read as 0 when never set.
     */
    private int year;
    private String keywords;
    private int sort;
    private int pageIndex;
    /**
     * Each list is kept as the caller's reference, so unset lists stay null and set ones share
     * state with the caller.
     */
    private List<String> examMode;
    private List<String> learnMode;
    private List<String> degree;
    private List<String> lineType;
    private List<String> majorCode;

    public int getYear() {
        return year;
    }

    public String getKeywords() {
        return keywords;
    }

    public int getSort() {
        return sort;
    }

    public int getPageIndex() {
        return pageIndex;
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

    public void setYear(int year) {
        this.year = year;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * A null argument resets the filter to unset, while an empty list is stored as empty.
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

    /**
     * The output opens with a label and the year; keywords is the only value followed by a quote,
     * and a null list prints as null.
     */
    @Override
    public String toString() {
        return StringDecoder.decode("") + year +
                StringDecoder.decode("") + keywords + "'" +
                StringDecoder.decode("") + sort +
                StringDecoder.decode("") + pageIndex +
                StringDecoder.decode("") + examMode +
                StringDecoder.decode("") + learnMode +
                StringDecoder.decode("") + degree +
                StringDecoder.decode("") + lineType +
                StringDecoder.decode("") + majorCode +
                '}';
    }
}
