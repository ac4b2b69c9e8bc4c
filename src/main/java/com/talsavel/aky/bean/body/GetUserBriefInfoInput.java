/*
 * Holds four boolean options and a machine code for a user-info request, and renders them as one
 * line of text.
 */
package com.talsavel.aky.bean.body;

import com.talsavel.aky.StringDecoder;

/**
 * 根据用户ID获取用户简要信息入参
 * @param isFillAreaName	是否获取地区名称
 * @param isFillPermission	是否获取权限信息
 * @param isEncryptMobile	是否加密手机号码
 * @param isMasking	是否屏蔽敏感字段
 */
public class GetUserBriefInfoInput {
    /**
     * All four flags start false, so each option stays off until its setter is called with true.
     */
    private boolean isFillAreaName;
    private boolean isFillPermission;
    private boolean isEncryptMobile;
    private boolean isMasking;
    private String machineCode;

    public String getMachineCode() {
        return machineCode;
    }

    /**
     * The doubled Is prefix means JavaBeans naming reads isIsEncryptMobile and setIsEncryptMobile
     * as a property named isEncryptMobile, matching the field; the other three flags follow the
     * same pattern.
     */
    public boolean isIsEncryptMobile() {
        return isEncryptMobile;
    }

    public boolean isIsFillAreaName() {
        return isFillAreaName;
    }

    public boolean isIsFillPermission() {
        return isFillPermission;
    }

    public boolean isIsMasking() {
        return isMasking;
    }

    public void setIsEncryptMobile(boolean encryptMobile) {
        isEncryptMobile = encryptMobile;
    }

    public void setIsFillAreaName(boolean fillAreaName) {
        isFillAreaName = fillAreaName;
    }

    public void setIsFillPermission(boolean fillPermission) {
        isFillPermission = fillPermission;
    }

    public void setIsMasking(boolean masking) {
        isMasking = masking;
    }

    public void setMachineCode(String machineCode) {
        this.machineCode = machineCode;
    }

    @Override
    public String toString() {
        // Prints the four flags as true or false in declaration order, then machineCode followed
        // by a single quote.
        return StringDecoder.decode("") +
                isFillAreaName +
                StringDecoder.decode("") + isFillPermission +
                StringDecoder.decode("") + isEncryptMobile +
                StringDecoder.decode("") + isMasking +
                StringDecoder.decode("") + machineCode + "'" +
                '}';
    }
}
