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

    public void setCity(String city) {
        this.city = city;
    }

    public void setSalary(int salary) {
        this.salary = salary;
    }
}
