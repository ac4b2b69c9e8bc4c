/*
 * Read-only name and string value pair; no setter or constructor fills them.
 */
package com.talsavel.aky.bean.entity;

/**
 * 名称与字符串值的筛选项
 */
public class TypeStringValueModel {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
