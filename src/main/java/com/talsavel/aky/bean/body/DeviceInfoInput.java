/*
 * Holds four device-related strings with accessors and a one-line text form; three of them start
 * with non-null defaults while deviceNo starts null.
 */
package com.talsavel.aky.bean.body;

import com.talsavel.aky.StringDecoder;

/**
 * 上传设备信息
 */
public class DeviceInfoInput {
    /**
     * deviceId and ip start as empty strings rather than null, so their getters return non-null
     * values until a setter stores null.
     */
    private String deviceId = "";
    private String ip = "";
    /**
     * The initial value comes from StringDecoder.decode when the object is constructed; setDevice
     * replaces it.
     */
    private String device = StringDecoder.decode("");
    private String deviceNo;

    public String getDevice() {
        return device;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getIp() {
        return ip;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") +
                deviceId + "'" +
                StringDecoder.decode("") + ip + "'" +
                StringDecoder.decode("") + device + "'" +
                StringDecoder.decode("") + deviceNo + "'" +
                '}';
    }
}
