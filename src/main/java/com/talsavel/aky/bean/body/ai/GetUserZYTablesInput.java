package com.talsavel.aky.bean.body.ai;

//分页获取学生志愿表
public class GetUserZYTablesInput {
    private int pageIndex;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public String toString() {
        return "GetUserZYTablesInput{pageIndex=" + pageIndex + '}';
    }
}
