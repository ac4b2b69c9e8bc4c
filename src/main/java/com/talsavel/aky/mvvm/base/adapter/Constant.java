/*
 * Lists the load-more states a list adapter can report: complete, failed, or no more data.
 */
package com.talsavel.aky.mvvm.base.adapter;

/**
 * 列表适配器相关常量
 */
public class Constant {

    /**
     * 加载更多的状态
     */
    public enum AdapterStatus {
        complete, fail, noMore
    }
}
