/*
 * Read-only timeline node of three strings; timeInterval is plain text and is not parsed or
 * ordered here.
 */
package com.talsavel.aky.bean.entity.home;

/**
 * 首页时间轴节点
 */
public class QueryTimeLineOutput {
    /**
     * 时间区间
     */
    private String timeInterval;
    /**
     * 节点标题
     */
    private String timeTitle;
    /**
     * 节点描述
     */
    private String timeDescription;

    public String getTimeInterval() {
        return timeInterval;
    }

    public String getTimeTitle() {
        return timeTitle;
    }

    public String getTimeDescription() {
        return timeDescription;
    }
}
