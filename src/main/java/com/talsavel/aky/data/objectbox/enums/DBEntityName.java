package com.talsavel.aky.data.objectbox.enums;

/**
 * 键值记录（DBEntity）的键名，以枚举常量名为键
 */
public enum DBEntityName {
}
