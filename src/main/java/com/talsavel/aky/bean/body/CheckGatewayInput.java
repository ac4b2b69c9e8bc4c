/*
 * Holds three strings, a process id, a phone number and an access code, with accessors and a
 * one-line text form that puts a single quote after each value.
 */
package com.talsavel.aky.bean.body;

import com.talsavel.aky.StringDecoder;

/**
 * 校验网关手机号
 */
public class CheckGatewayInput {
    /**
     * The field is spelled process_id while its accessors are getProcessId and setProcessId, so
     * code that maps by field name and code that maps by accessor name see different names.
     */
    private String process_id;
    private String phone;

    private String accessCode;

    public String getAccessCode() {
        return accessCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getProcessId() {
        return process_id;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProcessId(String process_id) {
        this.process_id = process_id;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") +
                process_id + "'" +
                StringDecoder.decode("") + phone + "'" +
                StringDecoder.decode("") + accessCode + "'" +
                '}';
    }
}
