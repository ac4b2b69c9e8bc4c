/*
 * Read-only pair of a city name and its integer salary figure.
 */
package com.talsavel.aky.bean.entity.job;

public class CitySalaryViewDto {
    private String city;
    private int salary;

    public String getCity() {
        return city;
    }

    public int getSalary() {
        return salary;
    }
}
