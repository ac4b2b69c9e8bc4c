/*
 * Mutable "see more" row with a name and a position, reported to the multi-item adapter as item
 * type 6.
 */
package com.talsavel.aky.bean.entity.search;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 综合搜索列表中一个分类的“查看更多”行，position 为该分类页在 ViewPager 中的位置
 */
public class MoreSearchModel implements MultiItemEntity {
    private String name;
    private int position;

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int getItemType() {
        // Fixed for every instance, and distinct from the type 1 used by college and major rows.
        return 6;
    }
}
