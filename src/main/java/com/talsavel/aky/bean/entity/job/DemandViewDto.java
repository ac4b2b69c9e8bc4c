/*
 * Read-only pair of a city name and an integer demand count.
 */
package com.talsavel.aky.bean.entity.job;

public class DemandViewDto {
    private String city;
    private int count;

    public String getCity() {
        return city;
    }

    public int getCount() {
        return count;
    }
}
