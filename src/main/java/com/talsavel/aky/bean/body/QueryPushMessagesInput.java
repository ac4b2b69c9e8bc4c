/*
 * Holds the user number id, message type, page index and page size for a push message query, all
 * ints that default to 0. toString prints only pageIndex and pageSize, so userNumId and type do
 * not appear in its output.
 */
package com.talsavel.aky.bean.body;

import com.talsavel.aky.StringDecoder;

public class QueryPushMessagesInput {
    private int userNumId;

    private  int type;

    private  int pageIndex;

    private  int pageSize;

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getType() {
        return type;
    }

    public int getUserNumId() {
        return userNumId;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserNumId(int userNumId) {
        this.userNumId = userNumId;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + pageIndex +
                StringDecoder.decode("") + pageSize +
                '}';
    }
}
