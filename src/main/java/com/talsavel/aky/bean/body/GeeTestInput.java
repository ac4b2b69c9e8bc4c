package com.talsavel.aky.bean.body;

/**
 * 极验证初始化入参
 */
public class GeeTestInput {

    /**
     * 客户端类型
     */
    private String clientType;

    /**
     * 客户端IP
     */
    private String ipAddress;

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }
}
