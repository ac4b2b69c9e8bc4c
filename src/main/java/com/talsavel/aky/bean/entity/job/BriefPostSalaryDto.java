/*
 * Pairs a post name with a salary range given as two ints. The setters accept any values, so
 * salaryMin is never checked against salaryMax.
 */
package com.talsavel.aky.bean.entity.job;

public class BriefPostSalaryDto {
    private String name;
    private int salaryMax;
    private int salaryMin;

    public String getName() {
        return name;
    }

    public int getSalaryMax() {
        return salaryMax;
    }

    public int getSalaryMin() {
        return salaryMin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSalaryMax(int salaryMax) {
        this.salaryMax = salaryMax;
    }

    public void setSalaryMin(int salaryMin) {
        this.salaryMin = salaryMin;
    }
}
