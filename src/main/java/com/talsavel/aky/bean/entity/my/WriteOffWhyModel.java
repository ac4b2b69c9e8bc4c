/*
 * Selectable reason option whose text is fixed at construction while its check flag can be toggled
 * through setCheck.
 */
package com.talsavel.aky.bean.entity.my;

/**
 * 注销原因选项
 */
public class WriteOffWhyModel {
    /**
     * 是否选中
     */
    private boolean check;
    /**
     * 原因
     */
    private String info;

    /**
     * Both values come from the caller; nothing here keeps options exclusive.
     */
    public WriteOffWhyModel(boolean check, String info) {
        this.check = check;
        this.info = info;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * Changes only this object's flag.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getInfo() {
        return info;
    }
}
