/*
 * Encodes a string to bytes with a given charset, choosing the String API by platform level.
 */
package com.aliyun.vod.common.utils;

import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * 字符串、字节转换工具
 *
 */
public class StringBytesConverter {

    /**
     * 使用指定字符集将字符串编码为字节，失败时返回null
     *
     * @param str 要编码的字符串
     * @param charset 字符集
     * @return 编码后的字节
     */
    public static byte[] encode(String str, Charset charset) {
        // Below API 9 only the charset-name overload exists, which throws a checked exception; on
        // failure the stack trace is printed and null returned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            try {
                return str.getBytes(charset.name());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return null;
        }
        return str.getBytes(charset);
    }

}
