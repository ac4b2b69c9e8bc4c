/*
 * Pairs a list of CollegeHotDto with a list of MajorHotDto so both hot lists travel as one object.
 * Both lists are kept by reference and start out null.
 */
package com.talsavel.aky.bean.entity.search;

import java.util.List;

public class HotCollegeAndMajor {
    private List<CollegeHotDto> collegeHots;
    private List<MajorHotDto> majorHots;

    public List<CollegeHotDto> getCollegeHots() {
        return collegeHots;
    }

    public List<MajorHotDto> getMajorHots() {
        return majorHots;
    }

    public void setCollegeHots(List<CollegeHotDto> collegeHots) {
        this.collegeHots = collegeHots;
    }

    public void setMajorHots(List<MajorHotDto> majorHots) {
        this.majorHots = majorHots;
    }
}
