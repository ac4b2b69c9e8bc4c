/*
 * Data holder for one major in search results. It implements MultiItemEntity with item type 2 and
 * adds a mutable isCheck flag, so a list screen can track which majors are chosen on the same
 * objects it displays.
 */
package com.talsavel.aky.bean.entity.search;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SearchTargetMajor implements MultiItemEntity {

    private String code;
    private String eduLevel;
    private String id;
    private String largeName;
    private String middleName;
    private String name;

    //是否选中
    private boolean isCheck;


    public String getCode() {
        return code;
    }

    public String getEduLevel() {
        return eduLevel;
    }

    public String getId() {
        return id;
    }

    public String getLargeName() {
        return largeName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Writes isCheck, which starts as false. The flag lives in the object itself, so every list
     * that holds the same instance sees the change.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }


    public void setCode(String code) {
        this.code = code;
    }

    public void setEduLevel(String eduLevel) {
        this.eduLevel = eduLevel;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLargeName(String largeName) {
        this.largeName = largeName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getItemType() {
        // Returns 2, which separates majors from SearchJobDto items, which return 3, when both sit
        // in one multi-item list.
        return 2;
    }
}
