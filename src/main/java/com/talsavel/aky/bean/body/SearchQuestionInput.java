/*
 * Holds a keyword search over questions, limited by an optional category id and paged by
 * pageIndex. pageIndex is 0 until setPageIndex is called.
 */
package com.talsavel.aky.bean.body;

import com.talsavel.aky.StringDecoder;

public class SearchQuestionInput {
    private String keyword, categoryId;
    private int pageIndex;

    public String getCategoryId() {
        return categoryId;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public String toString() {
        // The two string fields are each followed by a quote, and pageIndex is followed directly
        // by the closing brace.
        return StringDecoder.decode("")+keyword+"'"+StringDecoder.decode("")+categoryId+"'"
        +StringDecoder.decode("")+pageIndex+"}";
    }
}
