/*
 * Mutable filter option pairing a display name with an int value; both fields have setters, so
 * options can be built in code.
 */
package com.talsavel.aky.bean.entity.ai;

/**
 * 智能推荐的筛选项（省份、院校类别、院校特色）
 */
public class ScreenModel {
    private String name;
    private int value;

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
