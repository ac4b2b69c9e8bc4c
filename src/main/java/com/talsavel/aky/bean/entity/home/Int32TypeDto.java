/*
 * Wraps a single int result, which reads zero when left unset.
 */
package com.talsavel.aky.bean.entity.home;

/**
 * 整数结果
 */
public class Int32TypeDto {
    private int value;

    public int getValue() {
        return value;
    }
}
