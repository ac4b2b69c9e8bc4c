/*
 * Describes one popup row: a title, two int image values and a checked flag, with setters that let
 * any of them change after creation.
 */
package com.talsavel.aky.bean.body;

public class CustomPopupModel {
    private String title;
    private int leftImg;
    private int leftNoCheckImg;
    private boolean isCheck;

    /**
     * The no-arg form leaves title null, both image values 0 and isCheck false until the setters
     * run.
     */
    public CustomPopupModel() {
    }

    public int getLeftImg() {
        return leftImg;
    }

    public int getLeftNoCheckImg() {
        return leftNoCheckImg;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setLeftImg(int leftImg) {
        this.leftImg = leftImg;
    }

    public void setLeftNoCheckImg(int leftNoCheckImg) {
        this.leftNoCheckImg = leftNoCheckImg;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Sets all four values in one call, in the order title, leftImg, leftNoCheckImg, isCheck.
     */
    public CustomPopupModel(String title, int leftImg, int leftNoCheckImg, boolean isCheck) {
        this.title = title;
        this.leftImg = leftImg;
        this.leftNoCheckImg = leftNoCheckImg;
        this.isCheck = isCheck;
    }
}
