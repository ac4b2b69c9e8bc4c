/*
 * Carries one int day value through a plain getter and setter.
 */
package com.talsavel.aky.bean.entity;

public class DayBean {

    // 日期
    private int day;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }
}
