package com.talsavel.aky.bean.entity.college;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A major of a department, the child row under its department in the expandable list.
 */
public class CollegeDepartmentMajorBriefDto implements MultiItemEntity {

    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    /**
     * Majors are the type-1 rows under their department (type 0).
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
