/*
 * Holds the name for one category heading row in a combined search list; every instance returns
 * item type 0 to a multi-type adapter.
 */
package com.talsavel.aky.bean.entity.search;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 综合搜索列表中一个分类的标题行
 */
public class TitleSearchModel implements MultiItemEntity {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
