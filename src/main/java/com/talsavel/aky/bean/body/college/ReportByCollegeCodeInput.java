/*
 * Holds a college code plus a page index and page size for a paged report request; values go in
 * through setters, come out through getters, and toString joins them after StringDecoder labels.
 */
package com.talsavel.aky.bean.body.college;

import com.talsavel.aky.StringDecoder;

public class ReportByCollegeCodeInput {

    private String collegeCode;
    /**
     * Both paging ints start at 0 and accept any value, since nothing here checks that the size is
     * positive or the index in range.
     */
    private int pageIndex;
    private int pageSize;

    public String getCollegeCode() {
        return collegeCode;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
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

    @Override
    public String toString() {
        return StringDecoder.decode("") + collegeCode + "'" +
                StringDecoder.decode("") + pageIndex +
                StringDecoder.decode("") + pageSize +
                '}';
    }
}
