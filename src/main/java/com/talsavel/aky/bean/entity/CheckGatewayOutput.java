/*
 * Holds a gateway check result as an int status, a result string, a vCode string and an error
 * message, each with a plain getter and setter and no other logic.
 */
package com.talsavel.aky.bean.entity;

public class CheckGatewayOutput {

    private int status;
    private String result;
    /**
     * The accessors are named getvCode and setvCode with a lowercase v, so under JavaBeans naming
     * the property is vCode; renaming either changes that property name.
     */
    private String vCode;
    private String error_msg;

    public String getError_msg() {
        return error_msg;
    }

    public String getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public String getvCode() {
        return vCode;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setvCode(String vCode) {
        this.vCode = vCode;
    }
}
