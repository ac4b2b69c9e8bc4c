/*
 * Tests text for emptiness: isEmpty is true for null, zero length or either of two values from
 * StringDecoder, and isNotEmpty also rejects a third.
 */
package com.talsavel.youzy.youzy.youlib.utils;

import com.talsavel.aky.StringDecoder;

/**
 * detail: 字符串相关工具类
 */
public final class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        if (str == null) {
            return true;
        } else {
            if(str.length() == 0) return true;
            if ("".equals(str)) {
                return true;
            } else if (StringDecoder.decode("").equals(str)) {
                return true;
            } else if (StringDecoder.decode("").equals(str)) {
                return true;
            }
            return false;
        }
    }

    public static boolean isNotEmpty(String str){
        if (StringDecoder.decode("").equals(str)) return false;
        return !isEmpty(str);
    }

}
