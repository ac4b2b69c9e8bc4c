/*
 * Models a top-level category of an expandable job list, holding its name, its code and a list of
 * ChildrenBean entries. It reports TYPE_TITLE as its level and item type, while its children
 * report TYPE_CONTENT.
 */
package com.talsavel.aky.bean.entity.job;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talsavel.aky.mvvm.ui.job.look.adapter.LookJobAdapter;

import java.util.List;

public class QueryAllJobDto extends AbstractExpandableItem<ChildrenBean> implements MultiItemEntity {
    private String name;
    private String code;
    private List<ChildrenBean> children;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * children is kept apart from the expandable base's sub items, so setting it here does not by
     * itself give the entry expandable children.
     */
    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    @Override
    public int getLevel() {
        return LookJobAdapter.TYPE_TITLE;
    }

    @Override
    public int getItemType() {
        return LookJobAdapter.TYPE_TITLE;
    }


}
