/*
 * Holds a voucher, its signature, a permission value and a trial expiry time, all as Strings with
 * plain getters and setters and no checks. The expiry is stored as text and is never parsed here.
 * toString prints sourceSign, permission, voucher and tiYanExpireTime in that order, which differs
 * from declaration order, each after a StringDecoder.decode result and followed by a quote.
 */
package com.talsavel.aky.bean.body;

import com.talsavel.aky.StringDecoder;

public class PermissionChangeBean {
    /**
     * 凭证
     */
    private String voucher;

    /**
     * 凭证签名
     */
    private String sourceSign;

    /**
     * 权限
     */
    private String permission;

    /**
     * 体验到期时间
     */
    private String tiYanExpireTime;

    public String getPermission() {
        return permission;
    }

    public String getSourceSign() {
        return sourceSign;
    }

    public String getTiYanExpireTime() {
        return tiYanExpireTime;
    }

    public String getVoucher() {
        return voucher;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public void setSourceSign(String sourceSign) {
        this.sourceSign = sourceSign;
    }

    public void setTiYanExpireTime(String tiYanExpireTime) {
        this.tiYanExpireTime = tiYanExpireTime;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }

    @Override
    public String toString() {
        return
                StringDecoder.decode("") + sourceSign + '\'' +
                StringDecoder.decode("") + permission + '\'' +
                StringDecoder.decode("") + voucher + '\'' +
                StringDecoder.decode("") + tiYanExpireTime + '\'' +
                '}'
                ;
    }
}
