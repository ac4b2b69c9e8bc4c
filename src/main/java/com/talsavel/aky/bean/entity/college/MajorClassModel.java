package com.talsavel.aky.bean.entity.college;

/**
 * A large major class (code and name) offered as a filter choice.
 */
public class MajorClassModel {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
