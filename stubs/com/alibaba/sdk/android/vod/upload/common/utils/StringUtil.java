package com.alibaba.sdk.android.vod.upload.common.utils;

/**
 * Stand-in for the Aliyun VOD upload SDK's string helper: null or empty.
 */
public class StringUtil {
    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
