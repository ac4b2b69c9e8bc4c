/*
 * Pairs one college with the list of its majors, plus a crossLevel number and an allShow flag.
 */
package com.talsavel.aky.bean.entity.ai;

import java.util.ArrayList;
import java.util.List;

public class DoRecommendCollegeMajorOutput {
    private RecommendDataCollegeWithIdDto college;
    private int crossLevel;
    /**
     * Because the getter is isAllShow() and the setter is setAllShow, JavaBeans-style tools see
     * this as a property named allShow.
     */
    private boolean isAllShow;
    private List<RecommendDataDepartmentMajorWithIdDto> majors;

    public RecommendDataCollegeWithIdDto getCollege() {
        return this.college;
    }

    public int getCrossLevel() {
        return this.crossLevel;
    }

    /**
     * Never returns null: a missing list is replaced by a new empty one stored in the field, so
     * items added to the returned list stay in this object.
     */
    public List<RecommendDataDepartmentMajorWithIdDto> getMajors() {
        if (this.majors == null) {
            this.majors = new ArrayList();
        }
        return this.majors;
    }

    public boolean isAllShow() {
        return this.isAllShow;
    }

    public void setAllShow(boolean isAllShow) {
        this.isAllShow = isAllShow;
    }

    public void setCollege(RecommendDataCollegeWithIdDto college) {
        this.college = college;
    }

    public void setCrossLevel(int crossLevel) {
        this.crossLevel = crossLevel;
    }

    public void setMajors(List<RecommendDataDepartmentMajorWithIdDto> majors) {
        this.majors = majors;
    }
}
