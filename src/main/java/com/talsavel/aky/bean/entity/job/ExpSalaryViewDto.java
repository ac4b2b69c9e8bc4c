/*
 * One point of a salary-by-experience series: year is a String label rather than a number, with an
 * int salary and the sampleCount behind it.
 */
package com.talsavel.aky.bean.entity.job;

public class ExpSalaryViewDto {
    private String year;
    private int salary;
    private int sampleCount;

    public int getSalary() {
        return salary;
    }

    public int getSampleCount() {
        return sampleCount;
    }

    public String getYear() {
        return year;
    }

    public void setSalary(int salary) {
        this.salary = salary;
    }

    public void setSampleCount(int sampleCount) {
        this.sampleCount = sampleCount;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
