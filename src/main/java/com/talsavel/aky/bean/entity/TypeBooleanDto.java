/*
 * Wraps a single boolean result; left unset, it reads false.
 */
package com.talsavel.aky.bean.entity;

/**
 * 布尔结果
 */
public class TypeBooleanDto {
    private boolean value;

    public boolean isValue() {
        return value;
    }
}
