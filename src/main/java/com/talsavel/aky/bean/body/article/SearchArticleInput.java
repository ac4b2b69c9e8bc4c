/*
 * Holds the paging and filter values of an article search request. pageIndex, pageSize, pageType
 * and keywords are stored through setters and read back through getters, and toString joins them
 * into one line for display.
 */
package com.talsavel.aky.bean.body.article;

import com.talsavel.aky.StringDecoder;

public class SearchArticleInput{

    private int pageIndex;
    private int pageSize;
    private String pageType;
    private String keywords;

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    /**
     * Each StringDecoder.decode result is placed in front of a field value. A null pageType or
     * keywords prints as the text null followed by a quote.
     */
    @Override
    public String toString() {
        return StringDecoder.decode("") + pageType + "'"
                + StringDecoder.decode("") + pageIndex + StringDecoder.decode("") + pageSize +
                ", keywords='" + keywords + '\'' +
                '}';
    }
}
