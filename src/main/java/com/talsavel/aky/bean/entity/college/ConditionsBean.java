package com.talsavel.aky.bean.entity.college;

/**
 * One search condition of colleges: the name shown and the value sent.
 */
public class ConditionsBean {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
