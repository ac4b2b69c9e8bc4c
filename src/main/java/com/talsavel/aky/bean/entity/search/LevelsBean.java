package com.talsavel.aky.bean.entity.search;

/**
 * One level of a job's place in the job tree: a 4-digit code for the large group, a 6-digit
 * code for the middle group.
 */
public class LevelsBean {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
