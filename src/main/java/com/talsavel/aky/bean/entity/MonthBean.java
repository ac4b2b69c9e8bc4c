/*
 * Describes one calendar month: its year and month numbers, a point type, the list of DayBean
 * entries for its days, and flags for current-month, new-month and selected state, all read and
 * set through plain accessors.
 */
package com.talsavel.aky.bean.entity;

import java.util.List;

public class MonthBean {

    // 年份  月份
    private int year, month, pointType;

    // 一个月中的天数
    private List<DayBean> dayBeans;

    // 是否当月的日历
    private boolean isCurrentMonth;

    /**
     * The boolean getters keep the is prefix (isNewMonth, isSelected), while the setters drop it
     * (setNewMonth, setSelected).
     */
    private boolean isNewMonth;

    private boolean isSelected;

    public List<DayBean> getDayBeans() {
        return dayBeans;
    }

    public int getMonth() {
        return month;
    }

    public int getPointType() {
        return pointType;
    }

    public int getYear() {
        return year;
    }

    public boolean isCurrentMonth() {
        return isCurrentMonth;
    }

    public boolean isNewMonth() {
        return isNewMonth;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCurrentMonth(boolean currentMonth) {
        isCurrentMonth = currentMonth;
    }

    public void setDayBeans(List<DayBean> dayBeans) {
        this.dayBeans = dayBeans;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setNewMonth(boolean newMonth) {
        isNewMonth = newMonth;
    }

    public void setPointType(int pointType) {
        this.pointType = pointType;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
