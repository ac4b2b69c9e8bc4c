/*
 * Collects about a dozen order-request values in a mutable holder that has only getters and
 * setters. Every field starts at its Java default until a setter runs, and nothing is validated or
 * derived here. No toString is declared, so printing an instance shows the default class name and
 * hash text from Object.
 */
package com.talsavel.aky.bean.body;

public class CreateAppOrderInputCreateAppOrderInput {

    private int appPayType;

    private int bussType;

    /**
     * Explicitly false, which matches the Java default; a new instance is not marked as a test
     * until setTest(true) is called.
     */
    private boolean isTest = false;

    private String mobile;

    private int payDeviceType;

    /**
     * Kept as a double and passed through without rounding or scale, so a price such as 19.9 is
     * held as the nearest binary double value.
     */
    private double price;

    private String provinceCode;

    private String provinceName;

    /**
     * A separate int; nothing in this class multiplies it by price or checks that it is positive.
     */
    private int quantity;

    private String remark;

    private String spbillCreateIp;

    private String userRemark;

    public int getAppPayType() {
        return appPayType;
    }

    public int getBussType() {
        return bussType;
    }

    public String getMobile() {
        return mobile;
    }

    public int getPayDeviceType() {
        return payDeviceType;
    }

    public double getPrice() {
        return price;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getRemark() {
        return remark;
    }

    public String getSpbillCreateIp() {
        return spbillCreateIp;
    }

    public String getUserRemark() {
        return userRemark;
    }

    /**
     * JavaBeans naming reads isTest() and setTest as a property called test, while the field
     * itself is named isTest.
     */
    public boolean isTest() {
        return isTest;
    }

    public void setAppPayType(int appPayType) {
        this.appPayType = appPayType;
    }

    public void setBussType(int bussType) {
        this.bussType = bussType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPayDeviceType(int payDeviceType) {
        this.payDeviceType = payDeviceType;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSpbillCreateIp(String spbillCreateIp) {
        this.spbillCreateIp = spbillCreateIp;
    }

    public void setTest(boolean test) {
        isTest = test;
    }

    public void setUserRemark(String userRemark) {
        this.userRemark = userRemark;
    }
}
