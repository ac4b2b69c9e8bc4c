package com.talsavel.aky.bean.body;

/**
 * 分页查询用户关注
 */
public class GetUserAttentionByPageInput {
    private int pageIndex;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public String toString() {
        return "GetUserAttentionByPageInput{pageIndex=" + pageIndex + '}';
    }
}
