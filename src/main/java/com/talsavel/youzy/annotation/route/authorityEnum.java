/*
 * Route authority levels, each carrying the int returned by getAuthority: 0 for NONE and 1 for
 * LOGIN.
 */
package com.talsavel.youzy.annotation.route;

/**
 * 路由权限，取值为路由地址中的端口
 */
public enum authorityEnum {
    /** 无需登录 */
    NONE(0),
    /** 需要登录 */
    LOGIN(1);

    private final int authority;

    authorityEnum(int authority) {
        this.authority = authority;
    }

    public int getAuthority() {
        return authority;
    }
}
