/*
 * Read-only category whose id is a String rather than a number, plus a display name.
 */
package com.talsavel.aky.bean.entity.baike;

/**
 * 百科问题分类
 */
public class QuestionCategoryDto {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
