/*
 * Persistent ObjectBox entity for one major entry, holding its codes, names, level, parent link,
 * gender counts and counts of sub-entries. Through MultiItemEntity it can also serve as an item in
 * a list adapter. MajorBriefDtoCursor.put reads it through the getters and writes the
 * store-assigned id back with setId, while MajorBriefDto_ describes each field to the store.
 */
package com.talsavel.aky.data.objectbox.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class MajorBriefDto implements MultiItemEntity{
    /**
     * Boxed so it can be null; MajorBriefDtoCursor.put sends null as 0 and then replaces it with
     * the id the store returns.
     */
    @Id
    private Long id;
    /**
     * Primitive int fields default to 0, and put always writes them, including when they are 0.
     */
    private int type;
    private int level;
    private int numId;
    /**
     * The String fields may stay null; put then gives that slot property id 0, so the field is
     * left out of the record.
     */
    private String parentId;
    private String name;
    private String code;
    private int typeId;
    private String year;
    private String degree;
    /**
     * Plain counts with no range check; put widens them to long before writing.
     */
    private int male;
    private int female;
    private String middleClassName; //中类名称
    private String largeClassName;  //大类名称
    private String objective;       //走向
    // 下级信息
    private int childrenCount;      // 下级数量
    private int allChildrenCount;   // 包含子级的所有下级数量

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getYear() {
        return year;
    }

    public String getObjective() {
        return objective;
    }

    public void setObjective(String objective) {
        this.objective = objective;
    }

    public void setFemale(int female) {
        this.female = female;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setNumId(int numId) {
        this.numId = numId;
    }

    public String getMiddleClassName() {
        return middleClassName;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getCode() {
        return code;
    }

    public int getFemale() {
        return female;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getMale() {
        return male;
    }

    public void setMale(int male) {
        this.male = male;
    }

    public void setAllChildrenCount(int allChildrenCount) {
        this.allChildrenCount = allChildrenCount;
    }

    public String getDegree() {
        return degree;
    }

    public Long getId() {
        return id;
    }

    public String getLargeClassName() {
        return largeClassName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setChildrenCount(int childrenCount) {
        this.childrenCount = childrenCount;
    }

    public int getAllChildrenCount() {
        return allChildrenCount;
    }

    public String getParentId() {
        return parentId;
    }

    public void setLargeClassName(String largeClassName) {
        this.largeClassName = largeClassName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getChildrenCount() {
        return childrenCount;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getLevel() {
        return level;
    }

    public void setMiddleClassName(String middleClassName) {
        this.middleClassName = middleClassName;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public int getNumId() {
        return numId;
    }

    /**
     * Always 0, so a multi-type adapter gives every MajorBriefDto the same item layout.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
