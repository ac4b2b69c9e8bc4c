package com.talsavel.aky.bean.entity.college;

/**
 * A count of master's or doctoral degree points of one type.
 */
public class ShuoOrBoPointView {

    private String type;
    private int number;

    public String getType() {
        return type;
    }

    public int getNumber() {
        return number;
    }
}
