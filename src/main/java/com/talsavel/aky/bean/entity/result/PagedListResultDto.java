/*
 * Generic read-only page whose totalCount is stored apart from items, so it need not equal
 * items.size().
 */
package com.talsavel.aky.bean.entity.result;

import java.util.List;

/**
 * 分页数据
 */
public class PagedListResultDto<T> {
    private int totalCount;
    private List<T> items;

    public int getTotalCount() {
        return totalCount;
    }

    public List<T> getItems() {
        return items;
    }
}
