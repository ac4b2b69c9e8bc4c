/*
 * Mutable code and name pair for a major class; both fields have setters, so entries can be built
 * in code.
 */
package com.talsavel.aky.bean.entity.college;

public class MajorClassModel {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
