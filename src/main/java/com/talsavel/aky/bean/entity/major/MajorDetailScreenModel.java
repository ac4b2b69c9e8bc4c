/*
 * Models one entry in a major-detail filter list: a name, an int value, a screen flag and a select
 * flag. The constructor sets only the name and the screen flag.
 */
package com.talsavel.aky.bean.entity.major;

public class MajorDetailScreenModel {
    private String name;
    /**
     * Not set by the constructor, so it stays 0 until setValue is called.
     */
    private int value;
    private boolean isScreen = false;
    /**
     * Every new instance starts unselected; only setSelect changes it.
     */
    private boolean isSelect = false;

    public MajorDetailScreenModel(String name,boolean isScreen) {
        this.name = name;
        this.isScreen = isScreen;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public boolean isScreen() {
        return isScreen;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScreen(boolean screen) {
        isScreen = screen;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
