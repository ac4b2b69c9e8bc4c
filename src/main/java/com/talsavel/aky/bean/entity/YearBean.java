/*
 * Groups the MonthBean list for one year with the year number, through plain getters and setters.
 */
package com.talsavel.aky.bean.entity;

import java.util.List;

/**
 * 年份Bean
 */

public class YearBean {
    // 年份
    private int year;

    // 各月份
    private List<MonthBean> monthBeans;

    /**
     * Returns the stored list reference itself, which is null until setMonthBeans is called.
     */
    public List<MonthBean> getMonthBeans() {
        return monthBeans;
    }

    public int getYear() {
        return year;
    }

    public void setMonthBeans(List<MonthBean> monthBeans) {
        this.monthBeans = monthBeans;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
