/*
 * Holds a job name with a salary range of two ints, the same shape as BriefPostSalaryDto. The
 * setters do not check that salaryMin stays at or below salaryMax.
 */
package com.talsavel.aky.bean.entity.job;

public class PostJobInfo {
    private int salaryMax;
    private int salaryMin;
    private String name;


    public int getSalaryMax() {
        return salaryMax;
    }

    public int getSalaryMin() {
        return salaryMin;
    }

    public String getName() {
        return name;
    }

    public void setSalaryMax(int salaryMax) {
        this.salaryMax = salaryMax;
    }

    public void setSalaryMin(int salaryMin) {
        this.salaryMin = salaryMin;
    }

    public void setName(String name) {
        this.name = name;
    }
}
