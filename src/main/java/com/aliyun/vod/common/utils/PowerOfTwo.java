/*
 * Rounds a positive int up to a power of two, returning it unchanged when it already is one, by
 * building the next power as a binary string.
 */
package com.aliyun.vod.common.utils;

import android.util.Log;

public class PowerOfTwo {

    public static int roundUpToPowerOfTwo(int input) {
        if (isPowerOfTwo(input)) {
            return input;
        } else {
            String str = Integer.toBinaryString(input);
            android.util.Log.d("Math", "the result is : " + str);
            // "1" followed by as many zeros as input has binary digits
            StringBuilder sb = new StringBuilder("1");
            // Example: 5 is "101", three digits, so the string becomes "1000", parsed in base 2 as
            // 8.
            sb.append(String.format("%0" + str.length() + "d", 0));
            android.util.Log.d("Math", "the fun is : " + sb.toString());
            return Integer.parseInt(sb.toString(), 2);
        }
    }

    public static boolean isPowerOfTwo(int input) {
        return input > 0 && (input & (input - 1)) == 0;
    }
}
