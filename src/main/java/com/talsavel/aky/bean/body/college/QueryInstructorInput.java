/*
 * Bundles a college code, a department name and a page index for an instructor query. Setters
 * store each value as given, getters return it, and toString lists all three after labels from
 * StringDecoder.
 */
package com.talsavel.aky.bean.body.college;

import com.talsavel.aky.StringDecoder;

public class QueryInstructorInput {

    private String collegeCode;
    private String departmentName;
    /**
     * Defaults to 0 when no index is supplied; negative values are stored too, because the setter
     * checks nothing.
     */
    private int pageIndex;

    public String getCollegeCode() {
        return collegeCode;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setCollegeCode(String collegeCode) {
        this.collegeCode = collegeCode;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * Each string field is followed by a closing quote and the int is not, so a missing department
     * name shows as null'.
     */
    @Override
    public String toString() {
        return StringDecoder.decode("") + collegeCode + "'" +
                StringDecoder.decode("") + departmentName + "'" +
                StringDecoder.decode("") + pageIndex +
                '}';
    }
}
