/*
 * Carries a college code and a page index for a college news query, stored and returned unchanged,
 * with toString joining both behind labels from StringDecoder.
 */
package com.talsavel.aky.bean.body.college;

import com.talsavel.aky.StringDecoder;

public class QueryCollegeNewsInput {

    private String collegeCode;
    private int pageIndex;

    public String getCollegeCode() {
        return collegeCode;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setCollegeCode(String collegeCode) {
        this.collegeCode = collegeCode;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * A null collegeCode appears as null followed by a quote; an unset pageIndex prints as 0.
     */
    @Override
    public String toString() {
        return StringDecoder.decode("") + collegeCode + "'" +
                StringDecoder.decode("") + pageIndex +
                '}';
    }
}
