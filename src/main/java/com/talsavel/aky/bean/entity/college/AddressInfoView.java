package com.talsavel.aky.bean.entity.college;

/**
 * An address of a college campus.
 */
public class AddressInfoView {

    private String address;

    public String getAddress() {
        return address;
    }
}
