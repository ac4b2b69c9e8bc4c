/*
 * Read-only pair of an industry name and its integer salary figure.
 */
package com.talsavel.aky.bean.entity.job;

public class IndustrySalaryViewDto {
    private String name;
    private int salary;

    public String getName() {
        return name;
    }

    public int getSalary() {
        return salary;
    }
}
