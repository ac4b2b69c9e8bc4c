/*
 * Gathers the results of one combined search into five lists: colleges as
 * SearchCollegeForFrontDto, majors as SearchTargetMajor, and articles, functions and jobs as plain
 * strings. Each list is stored and returned by reference, with no copying or null checks, so a
 * list stays null until its setter is called.
 */
package com.talsavel.aky.bean.entity.search;

import com.talsavel.aky.bean.entity.college.SearchCollegeForFrontDto;

import java.util.List;

public class GlobalDto {
    private List<String> articles;
    private List<SearchCollegeForFrontDto> colleges;
    private List<String> functions;
    private List<String> jobs;
    /**
     * Its elements are SearchTargetMajor objects, which implement MultiItemEntity with item type
     * 2, unlike the plain-string lists beside it.
     */
    private List<SearchTargetMajor> majors;

    public List<String> getArticles() {
        return articles;
    }

    public List<SearchCollegeForFrontDto> getColleges() {
        return colleges;
    }

    public List<String> getFunctions() {
        return functions;
    }

    public List<String> getJobs() {
        return jobs;
    }

    public List<SearchTargetMajor> getMajors() {
        return majors;
    }

    public void setArticles(List<String> articles) {
        this.articles = articles;
    }

    public void setColleges(List<SearchCollegeForFrontDto> colleges) {
        this.colleges = colleges;
    }

    public void setFunctions(List<String> functions) {
        this.functions = functions;
    }

    public void setJobs(List<String> jobs) {
        this.jobs = jobs;
    }

    public void setMajors(List<SearchTargetMajor> majors) {
        this.majors = majors;
    }
}
