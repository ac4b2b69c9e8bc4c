/*
 * Describes one department as a top-level row for the adapter library's expandable list: it
 * extends the expandable-item base typed to CollegeDepartmentMajorBriefDto children and reports a
 * fixed item type and level of 0.
 */
package com.talsavel.aky.bean.entity.college;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CollegeDepartmentBriefDto extends AbstractExpandableItem<CollegeDepartmentMajorBriefDto> implements MultiItemEntity {
    /**
     * id : string
     * name : string
     * majorCount : string
     */

    private String id;
    private String name;
    /**
     * Kept as a string and set independently of majors, so the two can differ.
     */
    private String majorCount;
    private List<CollegeDepartmentMajorBriefDto> majors;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMajorCount() {
        return majorCount;
    }

    public List<CollegeDepartmentMajorBriefDto> getMajors() {
        return majors;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMajorCount(String majorCount) {
        this.majorCount = majorCount;
    }

    /**
     * Only assigns this field; it does not add the majors to the child list kept by the expandable
     * base class.
     */
    public void setMajors(List<CollegeDepartmentMajorBriefDto> majors) {
        this.majors = majors;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
